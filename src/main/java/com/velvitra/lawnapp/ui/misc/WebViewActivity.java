/*
 * Shows one page in a WebView inside an activity with a back-arrow toolbar, and takes its title
 * and address from the launching intent. A WebViewClient ties the progress spinner to page loads.
 * A connectivity check decides whether loading starts at all. Back navigation, whether from the
 * toolbar arrow or the device key, steps through the page history before leaving.
 */
package com.velvitra.lawnapp.ui.misc;

import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.base.ui.util.Dialogs;
import com.velvitra.lawnapp.dagger.components.UtilityComponent;

import javax.inject.Inject;

/**
 * Shows one web page in the app, for example the privacy policy, under a toolbar with the given
 * title. Started with the extras "title" and "url".
 */
public class WebViewActivity extends BaseActivity {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";

    /**
     * Read once in onCreate to decide whether the page is requested.
     */
    @Inject
    ConnectivityManager connectivityManager;

    private WebView webView;
    private ProgressBar progress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initializeDependencyInjector() {
        UtilityComponent.Initializer.init(this).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(com.velvitra.lawnapp.base.R.id.toolbar);
        webView = findViewById(R.id.web_view);
        progress = findViewById(R.id.progress);

        setUpSupportActionBar(toolbar, getIntent().getStringExtra(EXTRA_TITLE), R.drawable.ic_arrow_back_white);

        // The spinner shows when a page starts loading and hides when it finishes, and this also
        // covers pages reached by following links inside the WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progress.setVisibility(View.GONE);
            }
        });

        // Without a connection the page is not requested; the dialog says why it stays empty.
        if (!VelvitraApiClient.isNetworkConnected(connectivityManager)) {
            progress.setVisibility(View.GONE);
            Dialogs.createSimpleDialog(this, getString(R.string.dialog_error_title),
                    getString(R.string.no_connection_error), getString(R.string.dialog_btn_ok)).show();
            return;
        }
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow reports android.R.id.home. Routing it through onBackPressed
        // gives it the same history-first behaviour as the device back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back walks the page history first and leaves the screen once there is none.
     */
    @Override
    public void onBackPressed() {
        // webView is assigned in onCreate; the null check lets back fall through to the default
        // handling before that.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
