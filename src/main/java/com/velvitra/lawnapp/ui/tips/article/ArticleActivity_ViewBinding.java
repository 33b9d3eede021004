/*
 * Finds each view of the article screen in a view tree and stores it in the matching field of
 * ArticleActivity, and wires the retry button to the activity's onRetryApiClicked through a
 * debouncing click listener. The one-argument constructor searches the window's decor view.
 * unbind() then nulls every field it set and removes the click listener. unbind() works once only:
 * it clears target first, so a second call throws.
 */
package com.velvitra.lawnapp.ui.tips.article;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velvitra.lawnapp.R;

/**
 * Binds the article screen's views and its retry button. Every lookup is required.
 */
public class ArticleActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind() sets it to null; unbind() uses that null to tell that the bindings are
   * already gone.
   */
  private ArticleActivity target;

  /**
   * Kept apart from the activity's retry_api_call field, which unbind() nulls, so that the click
   * listener can still be removed afterwards.
   */
  private View viewTryAgainBtn;

  @UiThread
  public ArticleActivity_ViewBinding(ArticleActivity target) {
    // The search covers the whole window, so setContentView must have run before this; any
    // required view that is missing makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleActivity_ViewBinding(final ArticleActivity target, View source) {
    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    // This id comes from the base module's R class, while every other id here comes from this
    // module's R.
    target.toolbar = Utils.findRequiredViewAsType(source, com.velvitra.lawnapp.base.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsing_toolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.article_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.article_subtitle, "field 'subtitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.article_content, "field 'webView'", WebView.class);
    target.product_tile_card = Utils.findRequiredViewAsType(source, R.id.product_tile_card, "field 'product_tile_card'", CardView.class);
    target.product_tile_image = Utils.findRequiredViewAsType(source, R.id.product_tile_image, "field 'product_tile_image'", ImageView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'loader'", ProgressBar.class);
    // The view is found once as a plain View so that the same reference can be cast into the
    // field, kept for unbind() and given the listener; the description string names both the field
    // and the method for the error message if the view is absent.
    view = Utils.findRequiredView(source, R.id.try_again_btn, "field 'retry_api_call' and method 'onRetryApiClicked'");
    target.retry_api_call = Utils.castView(view, R.id.try_again_btn, "field 'retry_api_call'", Button.class);
    viewTryAgainBtn = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap does not start two retries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryApiClicked();
      }
    });
    target.api_error = Utils.findRequiredViewAsType(source, R.id.api_error_text, "field 'api_error'", TextView.class);
    target.video_play_icon = Utils.findRequiredViewAsType(source, R.id.video_play_icon, "field 'video_play_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleActivity target = this.target;
    // A second unbind() fails loudly here instead of calling setOnClickListener on a null view
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.collapsing_toolbar = null;
    target.image = null;
    target.title = null;
    target.subtitle = null;
    target.webView = null;
    target.product_tile_card = null;
    target.product_tile_image = null;
    target.toolbar_title = null;
    target.loader = null;
    target.retry_api_call = null;
    target.api_error = null;
    target.video_play_icon = null;

    // The anonymous listener captures target, so removing it stops the button from keeping a
    // reference to the activity.
    viewTryAgainBtn.setOnClickListener(null);
    viewTryAgainBtn = null;
  }
}
