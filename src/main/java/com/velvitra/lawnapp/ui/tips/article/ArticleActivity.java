/*
 * Shows one owned-content article: a header image, titles, an HTML body in a WebView, an optional
 * video play button and a product card that appears after a delay. Injected values supply the
 * article ID and whether the screen came from a deep link. onCreate reads the HTML template and
 * asks ArticlePresenter to load the article, which answers through showArticle, showLoader,
 * hideLoader or showError. onStart and onStop work as a pair: the app-bar listener is added and
 * removed, and a product card still waiting when the screen stops is rescheduled on the next
 * start. Product links open either as app deep links or in a Custom Tab, with a tracking visitor
 * parameter appended.
 */
package com.velvitra.lawnapp.ui.tips.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.AdobeTrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.dagger.components.ArticleActivityComponent;
import com.velvitra.lawnapp.ui.home.HomeActivity;
import com.velvitra.lawnapp.ui.tips.YoutubePlayerActivity;
import com.velvitra.lawnapp.util.FileUtil;
import com.squareup.picasso.Picasso;

import io.heady.ams.model.OwnedContent;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ArticleActivity extends BaseActivity implements ArticleContract.ArticleView {

    @Inject
    ArticlePresenter articlePresenter;

    @Inject
    Picasso picasso;

    @Inject
    @Qualifiers.ArticleId
    String articleId;

    @Inject
    AdobeTrackingHelper adobeTrackingHelper;

    @Inject
    @Qualifiers.ArticleDeeplinkFlag
    boolean isFromDeeplink;

    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;

    @BindView(com.velvitra.lawnapp.base.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsing_toolbar;

    @BindView(R.id.article_image)
    ImageView image;

    @BindView(R.id.article_title)
    TextView title;

    @BindView(R.id.article_subtitle)
    TextView subtitle;

    @BindView(R.id.article_content)
    WebView webView;

    @BindView(R.id.product_tile_card)
    CardView product_tile_card;

    @BindView(R.id.product_tile_image)
    ImageView product_tile_image;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.progress_bar)
    ProgressBar loader;

    @BindView(R.id.try_again_btn)
    Button retry_api_call;

    @BindView(R.id.api_error_text)
    TextView api_error;

    @BindView(R.id.video_play_icon)
    ImageView video_play_icon;

    private ArticleActivityComponent component;

    /**
     * HTML template read in onCreate; its $$CONTENT$$ token is replaced by the article body.
     */
    private String contentHtml;

    private CustomTabsIntent customTabsIntent;
    /**
     * Kept so onStop can remove the same listener instance that onStart added.
     */
    private AppBarLayout.OnOffsetChangedListener appBarOffsetChangedListener;
    /**
     * Pending 1500 ms delay before the product card appears; it is cancelled in onStop.
     */
    private Subscription delayImageLoadingSubscription;
    /**
     * Content whose product card has been scheduled but not yet shown. If it is non-null at
     * onStart, the delay was cancelled by a stop and must run again.
     */
    private OwnedContent pendingProductCardContent;
    /**
     * Set when the toolbar title first fades in, so the engagement event is logged at most once
     * per activity instance.
     */
    private boolean hasEngaged;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article;
    }

    public static void start(Context context, String id) {
        start(context, id, false);
    }

    /**
     * Both extras are always put on the Intent; the two-argument start passes false for the
     * deep-link flag.
     */
    public static void start(Context context, String id, boolean isFromDeeplink) {
        context.startActivity(new Intent(context, ArticleActivity.class)
                .putExtra("article_id", id)
                .putExtra("is_from_deeplink", isFromDeeplink));
    }

    @Override
    protected void initializeDependencyInjector() {
        // The component is kept so getSystemService can hand it out later.
        component = ArticleActivityComponent.Initializer.init(this);
        component.inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        addAppBarOffsetChangedListener();
        if (pendingProductCardContent != null) {
            scheduleProductCard(pendingProductCardContent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolbar();
        // Must run before loadArticle, because showArticle replaces a token in contentHtml.
        initializePlaceholderHtmlContent();
        articlePresenter.loadArticle(articleId);
        trackingHelper.trackAppState("mylawn|lawncareplan|tips|article");
    }

    @Override
    protected void onStop() {
        // Stops the presenter before views are torn down. The delay is unsubscribed, but
        // pendingProductCardContent is left set so onStart can reschedule the card.
        articlePresenter.stop();
        removeAppBarOffsetChangedListener();
        if (delayImageLoadingSubscription != null) {
            delayImageLoadingSubscription.unsubscribe();
        }
        super.onStop();
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        // Callers asking for the ArticleActivityComponent service name get this activity's
        // component; any other name falls through to the default lookup.
        if (Injector.matchesService(name, ArticleActivityComponent.class)) {
            return component;
        }
        return super.getSystemService(name);
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened from a deep link, back opens HomeActivity on "library" and
        // finishes this screen instead of taking the default back action.
        if (isFromDeeplink) {
            HomeActivity.startWithDeeplink(this, "library");
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showArticle(final OwnedContent owned) {
        hideApiErrorLayout();
        picasso.load(owned.image).fit().centerCrop().into(image);
        title.setText(owned.title);
        subtitle.setText(owned.subtitle);
        toolbar_title.setText(owned.title);
        // The article body replaces every $$CONTENT$$ occurrence in the template.
        loadHtml(webView, contentHtml.replace("$$CONTENT$$", owned.bodyCopy));

        // The play button appears only for type ownedVideo, compared case-insensitively.
        // YoutubePlayerActivity receives videoLink and closes itself if the link has no v
        // parameter.
        if (owned.type != null && owned.type.equalsIgnoreCase("ownedVideo")) {
            video_play_icon.setVisibility(View.VISIBLE);
            video_play_icon.setOnClickListener( (v) -> {
                AdobeTrackingHelper.logAmsVideoPlayed(owned.title);
                Intent i = YoutubePlayerActivity.start(this, owned.videoLink);
                startActivity(i);
            });
        }

        // The product card is scheduled only when both the image and the link are present.
        if (owned.productTileImage != null && owned.productCardLink != null) {
            scheduleProductCard(owned);
        }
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
    public void showError(Throwable e) {
        showApiErrorLayout();
    }

    /**
     * Records the content first, so a stop before the delay fires leaves it pending. The card
     * appears after 1500 ms on the main thread, and an error from the delay shows the card as
     * well.
     */
    private void scheduleProductCard(OwnedContent owned) {
        pendingProductCardContent = owned;
        delayImageLoadingSubscription = Observable.just(1)
                .delay(1500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(i -> showProductCard(owned), e -> showProductCard(owned));
    }

    private void showProductCard(OwnedContent owned) {
        // Clearing the pending content here stops onStart from scheduling the card again.
        pendingProductCardContent = null;
        product_tile_card.setVisibility(View.VISIBLE);
        picasso.load(owned.productTileImage).fit().centerCrop().into(product_tile_image);

        product_tile_image.setOnClickListener(v -> {
            AdobeTrackingHelper.logProductCardTileEngage(owned.title, owned.productCardLink);
            openProductLink(owned.productCardLink);
        });
    }

    private void setUpToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    private void addAppBarOffsetChangedListener() {
        // pos is the app bar's vertical offset: zero when expanded and negative while collapsing.
        // The title fades in once the visible height drops below twice the minimum height. With a
        // height of 600 and a minimum of 150, pos -350 leaves 250, which is under 300, so the
        // title shows and the first engagement is logged.
        appBarOffsetChangedListener = (appbar, pos) -> {
            if ((collapsing_toolbar.getHeight() + pos) < (2 * ViewCompat.getMinimumHeight(collapsing_toolbar))) {
                toolbar_title.animate().alpha(1).setDuration(300);
                if (!hasEngaged) {
                    hasEngaged = true;
                    AdobeTrackingHelper.logOwnedContentEngage(title.getText().toString());
                }
            } else {
                toolbar_title.animate().alpha(0).setDuration(300);
            }
        };
        appBarLayout.addOnOffsetChangedListener(appBarOffsetChangedListener);
    }

    private void removeAppBarOffsetChangedListener() {
        if (appBarLayout != null && appBarOffsetChangedListener != null) {
            appBarLayout.removeOnOffsetChangedListener(appBarOffsetChangedListener);
        }
    }


    private void loadHtml(WebView webView, String data) {
        // The asset base URL lets relative references in the template resolve against the app's
        // assets.
        webView.loadDataWithBaseURL("file:///android_asset/article.html", data, "text/html", "utf-8", null);
    }

    private void initializePlaceholderHtmlContent() {
        try {
            contentHtml = FileUtil.readFile(getAssets().open("article.html"));
        } catch (IOException ex) {
            // If the asset cannot be read, a template from FileUtil is used instead, so an
            // IOException never leaves contentHtml unset.
            contentHtml = FileUtil.getArticleHTMLContent();
        }
    }

    private void initializeCustomTabsIntent() {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.color_primary));
        builder.setShowTitle(true);
        customTabsIntent = builder.build();
    }

    private void openProductLink(String url) {
        if (url != null) {
            // A link containing the app's deep-link scheme string opens through ACTION_VIEW, any
            // other link goes to a Custom Tab, and a null link shows an error toast.
            if (url.contains(getString(R.string.velvitra_deeplink_scheme))) {
                openUrl(url);
            } else {
                openUrlInChromeCustomTabs(url);
            }
        } else {
            Toast.makeText(this, getString(R.string.something_went_wrong_error_message), Toast.LENGTH_SHORT).show();
        }
    }

    private void openUrlInChromeCustomTabs(String url) {
        // The Custom Tabs intent is built on first use and reused afterwards.
        if (customTabsIntent == null) {
            initializeCustomTabsIntent();
        }
        try {
            customTabsIntent.launchUrl(this, AdobeTrackingHelper.appendUri(url, adobeTrackingHelper.getVisitorUrl()));
        } catch (Exception e) {
            // Any launch failure falls back to a plain ACTION_VIEW intent for the same URL.
            openUrl(url);
        }
    }

    private void openUrl(String url) {
        // As in the Custom Tab path, the tracking visitor URL is appended to the link through
        // appendUri.
        startActivity(new Intent(Intent.ACTION_VIEW, AdobeTrackingHelper.appendUri(url, adobeTrackingHelper.getVisitorUrl())));
    }

    private void showApiErrorLayout() {
        api_error.setVisibility(View.VISIBLE);
        retry_api_call.setVisibility(View.VISIBLE);
        api_error.setText(getString(R.string.dialog_error_message));
    }

    private void hideApiErrorLayout() {
        api_error.setVisibility(View.GONE);
        retry_api_call.setVisibility(View.GONE);
    }

    @OnClick(R.id.try_again_btn)
    void onRetryApiClicked() {
        // Hides the error views before reloading; the presenter's loader callbacks then drive the
        // progress bar.
        hideApiErrorLayout();
        articlePresenter.loadArticle(articleId);
    }
}
