package com.velvitra.lawnapp.ui.chat.help;

import com.velvitra.lawnapp.base.ui.BaseView;
import com.velvitra.lawnapp.core.data.model.chat.Event;

/**
 * Contract between HelpPresenter and the chat conversation screen.
 */
public interface HelpView extends BaseView {

    void showLoading();

    void addEvent(Event event);

    void enableMessage(boolean enable);

    void messageSent();

    void messageFailed();

    void chatEnded();

    void showError(String errorMessage);
}
