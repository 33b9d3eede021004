/*
 * Connects ThankYouDialog's subtitle and two buttons to views in a given root and sends each
 * button's clicks to the dialog's matching handler. unbind reverses this by clearing the fields
 * and removing the listeners, and it may be called only once.
 */
package com.velvitra.lawnapp.ui.home.settings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;

public class ThankYouDialog_ViewBinding implements Unbinder {
    private ThankYouDialog target;

    private View btnPositiveView;
    private View btnNegativeView;

    @UiThread
    public ThankYouDialog_ViewBinding(ThankYouDialog target) {
        // When no view is given, the dialog window's decor view is used as the root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ThankYouDialog_ViewBinding(final ThankYouDialog target, View source) {
        this.target = target;

        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
        // The button is looked up once and used for both the field and the listener; the error
        // message names the method as well, so a missing id points to both.
        View view = Utils.findRequiredView(source, R.id.btn_positive, "field 'btnPositive' and method 'onBtnPositiveClick'");
        target.btnPositive = Utils.castView(view, R.id.btn_positive, "field 'btnPositive'", Button.class);
        btnPositiveView = view;
        // The debouncing listener drops a second click that arrives before the first one has been
        // handled, so a double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBtnPositiveClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_negative, "field 'btnNegative' and method 'onBtnNegativeClick'");
        target.btnNegative = Utils.castView(view, R.id.btn_negative, "field 'btnNegative'", Button.class);
        btnNegativeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBtnNegativeClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ThankYouDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.subtitle = null;
        target.btnPositive = null;
        target.btnNegative = null;

        // The stored views are kept so their listeners can be removed here, which releases the
        // anonymous listeners' reference to the dialog.
        btnPositiveView.setOnClickListener(null);
        btnPositiveView = null;
        btnNegativeView.setOnClickListener(null);
        btnNegativeView = null;
    }
}
