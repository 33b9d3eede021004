/*
 * Shows a large bundle card. bind fetches the LcpBundleLargeCardItem at the position, keeps its
 * bundle in a delegate field, and gives the holder's product list a new LcpBundleProductsAdapter.
 * The buy button opens the bundle URL in a browser with the tracking helper's visitor URL
 * appended, then reports the click to the adapter. The dismiss button removes the card and asks
 * the adapter to add a dismissed card for the same URL. Both listeners are made in init and read
 * the lcpBundle field when clicked, so they act on the bundle from the most recent bind call.
 */
package com.velvitra.lawnapp.ui.home.tasks.delegate;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.velvitra.lawnapp.analytics.AdobeTrackingHelper;
import com.velvitra.lawnapp.core.data.model.lcp.LcpBundle;
import com.velvitra.lawnapp.core.data.model.lcp.LcpBundleLargeCardItem;
import com.velvitra.lawnapp.ui.home.tasks.LcpBundleProductsAdapter;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapterHolders.LcpBundleViewHolder;

import javax.inject.Inject;

public class LcpBundleDelegate implements AdapterDelegate<LcpBundleViewHolder> {

    private final TaskAdapter adapter;
    /**
     * One field shared by every holder this delegate serves. bind writes it, and the click lambdas
     * read it.
     */
    private LcpBundle lcpBundle;
    private LcpBundleProductsAdapter productsAdapter;
    private AdobeTrackingHelper adobeTrackingHelper;

    @Inject
    LcpBundleDelegate(TaskAdapter adapter, AdobeTrackingHelper adobeTrackingHelper) {
        this.adapter = adapter;
        this.adobeTrackingHelper = adobeTrackingHelper;
    }

    @Override
    public void init(LcpBundleViewHolder holder, View itemView, ViewGroup parent) {
        // init must run before bind, because bind attaches these stored listeners as they are.
        holder.buyBundleClickListener = v -> {
            openUrlInBrowser(itemView.getContext(), lcpBundle.bundleUrl);
            adapter.onBuyLargeLcpBundleClicked(lcpBundle.bundleUrl);
        };
        holder.dismissBundleClickListener = v -> {
            // The card is removed before its dismissed replacement is added. The URL comes from
            // the shared lcpBundle field at click time.
            adapter.removeItem(holder);
            adapter.addLcpBundleDismissedCard(lcpBundle.bundleUrl);
        };
    }

    @Override
    public void bind(LcpBundleViewHolder holder, int position) {
        LcpBundleLargeCardItem lcpBundleItem = (LcpBundleLargeCardItem) adapter.getItemAt(position);
        lcpBundle = lcpBundleItem.getLcpBundle();
        // A new products adapter is built on each bind, so the product list matches the bundle at
        // this position rather than one shown earlier by a recycled holder.
        productsAdapter = new LcpBundleProductsAdapter(lcpBundle);
        holder.productsRv.setAdapter(productsAdapter);
        holder.buyBundle.setOnClickListener(holder.buyBundleClickListener);
        holder.dismissBundle.setOnClickListener(holder.dismissBundleClickListener);
    }

    private void openUrlInBrowser(Context context, String url) {
        // The bundle URL goes through AdobeTrackingHelper.appendUri together with the helper's
        // current visitor URL before being opened.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                AdobeTrackingHelper.appendUri(url, adobeTrackingHelper.getVisitorUrl()));
        // resolveActivity returns null when no installed app handles the view intent. Starting the
        // intent anyway would throw ActivityNotFoundException, so a toast is shown instead.
        if (browserIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(browserIntent);
        } else {
            Toast.makeText(context, "Sorry, your phone doesn't have any App to open the link",
                    Toast.LENGTH_LONG).show();
        }
    }
}
