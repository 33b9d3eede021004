package com.velvitra.lawnapp.base.ui;

/**
 * Marker for the views a {@link BasePresenter} drives. Each screen's view interface declares its
 * own methods; fragments implementing one get bound to their presenter by {@link BaseFragment}.
 */
public interface BaseView {
}
