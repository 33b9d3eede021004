/*
 * Marker view contract for the store list; it adds nothing to BaseView.
 */
package com.velvitra.lawnapp.ui.home.pdp.localstore.list;

import com.velvitra.lawnapp.base.ui.BaseView;

public interface StoreListView extends BaseView {
}
