/*
 * Callbacks a chat presenter uses to drive the screen: a loading indicator, opening hours,
 * availability and error text.
 */
package com.velvitra.lawnapp.ui.chat;

import com.velvitra.lawnapp.base.ui.BaseView;
import com.velvitra.lawnapp.core.data.model.chat.ChatHours;

public interface ChatView extends BaseView {

    void showLoading(boolean show);

    void showChatHours(ChatHours chatHours);

    void showAvailability(boolean availability);

    void showError(String errorMessage);
}
