package com.velvitra.lawnapp.ui.chat.start;

import com.velvitra.lawnapp.base.ui.BaseView;

/**
 * Contract between StartChatPresenter and the start chat screen.
 */
public interface StartChatView extends BaseView {

    void showLoading(boolean show);

    /**
     * The chat was accepted; location is the URL of the new chat session.
     */
    void chatStarted(String location, String userName);

    void showError(String errorMessage);
}
