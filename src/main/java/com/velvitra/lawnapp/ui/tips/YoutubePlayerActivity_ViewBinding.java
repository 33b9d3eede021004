/*
 * Binds YoutubePlayerActivity's player view and close button from a root view, and routes
 * debounced clicks on the close button to onCloseClicked. unbind undoes this once: it nulls the
 * activity's fields, detaches the click listener and throws IllegalStateException if called again.
 */
package com.velvitra.lawnapp.ui.tips;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.youtube.player.YouTubePlayerView;
import com.velvitra.lawnapp.R;

public class YoutubePlayerActivity_ViewBinding implements Unbinder {
  private YoutubePlayerActivity target;

  private View view7f0b00ba;

  @UiThread
  public YoutubePlayerActivity_ViewBinding(YoutubePlayerActivity target) {
    // Without an explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YoutubePlayerActivity_ViewBinding(final YoutubePlayerActivity target, View source) {
    this.target = target;

    View view;
    target.playerview = Utils.findRequiredViewAsType(source, R.id.youtube_player_view, "field 'playerview'", YouTubePlayerView.class);
    view = Utils.findRequiredView(source, R.id.close_button, "field 'close_button' and method 'onCloseClicked'");
    target.close_button = Utils.castView(view, R.id.close_button, "field 'close_button'", AppCompatImageView.class);
    view7f0b00ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YoutubePlayerActivity target = this.target;
    // target is nulled just below, so a second unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerview = null;
    target.close_button = null;

    // The close view is kept in a field so its click listener can be removed here.
    view7f0b00ba.setOnClickListener(null);
    view7f0b00ba = null;
  }
}
