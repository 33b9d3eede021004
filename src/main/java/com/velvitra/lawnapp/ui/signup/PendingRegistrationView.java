/*
 * Callback the presenter uses to close the pending-registration screen.
 */
package com.velvitra.lawnapp.ui.signup;

import com.velvitra.lawnapp.base.ui.BaseView;

interface PendingRegistrationView extends BaseView {
    void closeScreen();
}
