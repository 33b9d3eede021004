/*
 * Shows a dismissed bundle card. Its buy button opens the item's bundle URL in a browser, with the
 * tracking helper's visitor URL appended, and reports the click to the adapter. The item is
 * resolved from the holder's position when the button is clicked, so the delegate keeps no
 * per-bundle state between binds.
 */
package com.velvitra.lawnapp.ui.home.tasks.delegate;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.velvitra.lawnapp.analytics.AdobeTrackingHelper;
import com.velvitra.lawnapp.core.data.model.lcp.LcpBundleSmallCardItem;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapterHolders.LcpBundleDismissedViewHolder;

import javax.inject.Inject;

public class LcpBundleDismissedDelegate implements AdapterDelegate<LcpBundleDismissedViewHolder> {

    private final TaskAdapter adapter;
    private AdobeTrackingHelper adobeTrackingHelper;

    @Inject
    LcpBundleDismissedDelegate(TaskAdapter adapter, AdobeTrackingHelper adobeTrackingHelper) {
        this.adapter = adapter;
        this.adobeTrackingHelper = adobeTrackingHelper;
    }

    @Override
    public void bind(LcpBundleDismissedViewHolder holder, int position) {
        // A new lambda is attached on every bind. It captures the holder rather than the bound
        // position, so it stays correct after the row moves.
        holder.buyBundle.setOnClickListener(v -> {
            // The item is looked up by the holder's position at click time, so the lookup follows
            // moves made after binding. While a layout update is pending, that position is -1, and
            // the click is ignored.
            int clickedPosition = holder.getAdapterPosition();
            if (clickedPosition == -1) {
                return;
            }
            LcpBundleSmallCardItem lcpBundleItem =
                    (LcpBundleSmallCardItem) adapter.getItemAt(adapter.adjustedPosition(clickedPosition));
            openUrlInBrowser(v.getContext(), lcpBundleItem.getBundleUrl());
            // The browser is opened before the click is reported to the adapter.
            adapter.onBuySmallLcpBundleClicked(lcpBundleItem.getBundleUrl());
        });
    }

    private void openUrlInBrowser(Context context, String url) {
        // The same URL building as the large card: appendUri combines the bundle URL with the
        // helper's visitor URL.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                AdobeTrackingHelper.appendUri(url, adobeTrackingHelper.getVisitorUrl()));
        // A null result means no installed app can view the URL. A toast replaces startActivity,
        // which would otherwise throw ActivityNotFoundException.
        if (browserIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(browserIntent);
        } else {
            Toast.makeText(context, "Sorry, your phone doesn't have any app to open the link",
                    Toast.LENGTH_LONG).show();
        }
    }
}
