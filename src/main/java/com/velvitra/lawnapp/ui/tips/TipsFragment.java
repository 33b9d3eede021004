/*
 * Shows the tips library. onViewCreated wires the list to the injected adapter and asks the
 * presenter to load, and the presenter answers through the loader, data, no-content and error
 * callbacks. showData builds the rows as hero items, a tab row on tab 0 and the full feed. It
 * keeps the full feed in allFeedItems so tab changes refilter it locally without another load.
 * Clicks come back through ClickManager and are routed by item type to the in-app article screen,
 * the video player or an external browser.
 */
package com.velvitra.lawnapp.ui.tips;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.AdobeTrackingHelper;
import com.velvitra.lawnapp.analytics.LocalyticsHelper;
import com.velvitra.lawnapp.analytics.PageNames;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.dagger.components.TipsActivityComponent;
import com.velvitra.lawnapp.ui.tips.article.ArticleActivity;

import io.heady.ams.model.AmsContent;
import io.heady.ams.model.FeedItem;
import io.heady.ams.model.FeedTabItem;
import io.heady.ams.model.HeroItem;
import io.heady.ams.model.TipsItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The library tab: hero articles on top, then the feed filtered by the selected tab (0 latest,
 * 1 articles, 2 videos).
 */
public class TipsFragment extends BaseFragment<TipsPresenter> implements TipsView, TipsAdapter.ClickManager {

  private RecyclerView list;
  private View loader;
  private TextView message;

  @Inject TipsAdapter tipsAdapter;
  @Inject AdobeTrackingHelper adobeTrackingHelper;

  /**
   * The unfiltered feed from the last showData; every tab selection filters from this list, never
   * from what is currently shown.
   */
  private List<FeedItem> allFeedItems = new ArrayList<>();

  public static TipsFragment newInstance() {
    return new TipsFragment();
  }

  @Override
  protected void initializeDependencyInjector() {
    TipsActivityComponent.Initializer.init((BaseActivity) getActivity()).inject(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_tips;
  }

  @Override
  protected String getPageName() {
    return PageNames.TIPS;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    list = view.findViewById(R.id.tips_list);
    loader = view.findViewById(R.id.tips_loader);
    message = view.findViewById(R.id.tips_message);
    tipsAdapter.setClickManager(this);
    list.setLayoutManager(new LinearLayoutManager(getActivity()));
    list.setAdapter(tipsAdapter);
    presenter.loadAmsContent();
  }

  @Override
  public void showLoader() {
    loader.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoader() {
    loader.setVisibility(View.GONE);
  }

  @Override
  public void showData(AmsContent ams) {
    message.setVisibility(View.GONE);
    allFeedItems = ams.feedItems;
    tipsAdapter.swapData(new ArrayList<>());
    tipsAdapter.addHeroItems(ams.heroItems);
    // The tab row starts on 0, the latest tab, which matches adding the unfiltered feed right
    // after it.
    tipsAdapter.addFeedTab(new FeedTabItem(0));
    tipsAdapter.addFeedItems(allFeedItems);
  }

  @Override
  public void showNoContentMessage() {
    message.setText(R.string.tips_no_content);
    message.setVisibility(View.VISIBLE);
  }

  @Override
  public void showError(Throwable e) {
    message.setText(R.string.tips_error);
    message.setVisibility(View.VISIBLE);
  }

  @Override
  public void onFeedTabSelected(int position) {
    List<FeedItem> shown = new ArrayList<>();
    for (FeedItem item : allFeedItems) {
      boolean video = TipsItem.VIDEO.equalsIgnoreCase(item.type) || TipsItem.OWNED_VIDEO.equalsIgnoreCase(item.type);
      boolean article = TipsItem.ARTICLE.equalsIgnoreCase(item.type) || TipsItem.OWNED_CONTENT.equalsIgnoreCase(item.type);
      // Position 0 keeps everything, 1 keeps ARTICLE and OWNED_CONTENT, 2 keeps VIDEO and
      // OWNED_VIDEO; for items typed VIDEO, ARTICLE and something else, tab 0 shows three, tab 1
      // one and tab 2 one. Items of any other or null type show only on tab 0, and a position
      // above 2 gives an empty feed.
      if (position == 0 || (position == 1 && article) || (position == 2 && video)) {
        shown.add(item);
      }
    }
    tipsAdapter.swapFeedItems(shown);
  }

  @Override
  public void onHeroItemSelected(HeroItem heroItem) {
    LocalyticsHelper.logReadHeroArticle(heroItem.title);
    ArticleActivity.start(getActivity(), heroItem.linkedContent);
  }

  @Override
  public void onFeedItemSelected(FeedItem feedItem) {
    LocalyticsHelper.logReadFeedArticle(feedItem.title, feedItem.type, feedItem.source, feedItem.tags);
    // Owned articles and owned videos open inside the app; only a plain VIDEO goes to the player,
    // and every other type, ARTICLE included, opens its link externally.
    if (TipsItem.OWNED_CONTENT.equalsIgnoreCase(feedItem.type) || TipsItem.OWNED_VIDEO.equalsIgnoreCase(feedItem.type)) {
      ArticleActivity.start(getActivity(), feedItem.linkedContent);
    } else if (TipsItem.VIDEO.equalsIgnoreCase(feedItem.type)) {
      AdobeTrackingHelper.logAmsVideoPlayed(feedItem.title);
      startActivity(YoutubePlayerActivity.start(getActivity(), feedItem.videoLink));
    } else {
      openUrl(feedItem.link);
    }
  }

  @Override
  public void onProductCardSelected(FeedItem feedItem) {
    AdobeTrackingHelper.logProductCardTileEngage(feedItem.title, feedItem.productCardLink);
    openUrl(feedItem.productCardLink);
  }

  private void openUrl(String url) {
    // A null or empty link shows a short error toast instead of starting an activity with nothing
    // to open.
    if (TextUtils.isEmpty(url)) {
      Toast.makeText(getActivity(), R.string.something_went_wrong_error_message, Toast.LENGTH_SHORT).show();
    } else {
      // Carries the Adobe visitor parameters, as ArticleActivity's links do.
      startActivity(new Intent(Intent.ACTION_VIEW, AdobeTrackingHelper.appendUri(url, adobeTrackingHelper.getVisitorUrl())));
    }
  }
}
