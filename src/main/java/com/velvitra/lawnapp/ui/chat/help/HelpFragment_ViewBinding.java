/*
 * Binds HelpFragment's list, message and send-button fields to views found in the source view, and
 * it routes send clicks to onBtnSendClick. unbind clears the fields and the listener.
 */
package com.velvitra.lawnapp.ui.chat.help;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;

/**
 * This class uses the ButterKnife annotations to provide view binding for the {@link HelpFragment}
 * class.
 */
public class HelpFragment_ViewBinding implements Unbinder {
    private HelpFragment target;

    private View sendButtonView;

    @UiThread
    public HelpFragment_ViewBinding(HelpFragment target, View source) {
        this.target = target;

        // Throws if the view is missing or has another type; the message names the field.
        target.list = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'list'", RecyclerView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onBtnSendClick'");
        target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
        // Kept so unbind can remove the click listener.
        sendButtonView = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the first has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBtnSendClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpFragment target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list = null;
        target.message = null;
        target.btnSend = null;

        sendButtonView.setOnClickListener(null);
        sendButtonView = null;
    }
}
