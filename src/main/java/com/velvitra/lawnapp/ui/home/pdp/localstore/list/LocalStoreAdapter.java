/*
 * Shows nearby stores in a RecyclerView, one row per store followed by a single footer row with
 * the terms text. The annotated-adapter library reads the ViewType annotations and dispatches
 * through LocalStoreAdapterAdapterDelegator, which calls initViewHolder once per new store row and
 * a bindViewHolder overload on each bind. Each store row owns one call listener and one directions
 * listener; binding only changes which store they point at. Taps log an analytics event, then
 * launch the dialer or a maps URL.
 */
package com.velvitra.lawnapp.ui.home.pdp.localstore.list;

import android.app.Application;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.Field;
import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseSupportAnnotatedAdapter;
import com.velvitra.lawnapp.core.data.model.LocalStoreResponse;

import javax.inject.Inject;

public class LocalStoreAdapter extends BaseSupportAnnotatedAdapter<LocalStoreResponse.Store> implements LocalStoreAdapterBinder {

    /**
     * Filled by DirectionsClickListener with latitude, longitude and store name, in that order.
     */
    public static final String GOOGLE_MAPS_URL = "http://maps.google.com/maps?daddr=%s,%s (%s)";
    /**
     * Street on the first line, then city, state and postal code; e.g. 1 Main St, Springfield, OH,
     * 45000 gives "1 Main St" and then "Springfield, OH 45000".
     */
    public static final String ADDRESS_FORMAT = "%s\n%s, %s %s";
    public static final String TEL_URL = "tel:%s";

    /**
     * Store row type; initMethod = true makes the delegator call initViewHolder after creating
     * each holder, which is where the two listener fields are filled.
     */
    @ViewType(
        layout = R.layout.item_local_store,
        fields = {
            @Field(name = "callStoreClickListener", type = CallStoreClickListener.class),
            @Field(name = "directionsClickListener", type = DirectionsClickListener.class)
        },
        views = {
            @ViewField(id = R.id.index, name = "index", type = TextView.class),
            @ViewField(id = R.id.store_name, name = "storeName", type = TextView.class),
            @ViewField(id = R.id.store_address, name = "storeAddress", type = TextView.class),
            @ViewField(id = R.id.call_store, name = "callStore", type = TextView.class),
            @ViewField(id = R.id.miles, name = "miles", type = TextView.class),
            @ViewField(id = R.id.get_directions, name = "getDirections", type = TextView.class),
            @ViewField(id = R.id.divider, name = "divider", type = View.class),
        },
        initMethod = true
    )
    public final int store;

    /**
     * Footer type has no fields and no init method, so its holder only binds the terms view.
     */
    @ViewType(
            layout = R.layout.item_local_store_footer,
            views = {
                @ViewField(id = R.id.price_spider_tos, name = "priceSpiderTos", type = TextView.class)
            }
    )
    public final int footer;

    private final TrackingHelper trackingHelper;

    @Inject
    public LocalStoreAdapter(Application application,
                             TrackingHelper trackingHelper) {
        super(application.getApplicationContext());
        // The delegator compares each incoming viewType against these two fields, so store and
        // footer must stay distinct.
        this.store = 0;
        this.footer = 1;
        this.trackingHelper = trackingHelper;
    }

    @Override
    public void initViewHolder(LocalStoreAdapterHolders.StoreViewHolder storeViewHolder,
                               View convertView,
                               ViewGroup parent) {
        storeViewHolder.callStoreClickListener = new CallStoreClickListener();
        storeViewHolder.directionsClickListener = new DirectionsClickListener();
    }

    @Override
    public void bindViewHolder(LocalStoreAdapterHolders.StoreViewHolder store, int position) {
        // Positions reaching this overload are below the store count, because getItemViewType
        // routes the last position to the footer.
        LocalStoreResponse.Store s = getItemAt(position);
        store.callStoreClickListener.store = s;
        store.directionsClickListener.store = s;
        store.callStore.setOnClickListener(store.callStoreClickListener);
        store.getDirections.setOnClickListener(store.directionsClickListener);
        store.index.setText(String.valueOf(position + 1));
        store.storeName.setText(s.StoreName);
        store.storeAddress.setText(String.format(ADDRESS_FORMAT, s.Address1,
                s.City, s.State, s.PostalCode));
        store.miles.setText(String.valueOf(s.DistanceMi));

        // With n stores the item count is n + 1, so the test is position < n - 1 and every store
        // row but the last shows a divider; e.g. with 3 stores, positions 0 and 1 show it and
        // position 2 hides it.
        store.divider.setVisibility(position < getItemCount() - 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindViewHolder(LocalStoreAdapterHolders.FooterViewHolder footerViewHolder, int position) {
        footerViewHolder.priceSpiderTos.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public int getItemViewType(int position) {
        // The last position (count - 1) is the footer and every earlier one is a store; with no
        // stores the count is 1 and position 0 is the footer.
        return position < getItemCount() - 1 ? store : footer;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, added even when the store list is empty.
        return super.getItemCount() + 1;
    }

    /**
     * Holds the store of its row, replaced on each bind; onClick reads whichever store is set at
     * tap time.
     */
    class CallStoreClickListener implements View.OnClickListener {
        private LocalStoreResponse.Store store;

        @Override
        public void onClick(View v) {
            // Logs the call action with the store name and the list context before the dialer
            // opens.
            trackingHelper.trackActionWithData("List |  Find a local store | Call a store",
                    "a.callstore", String.format("%s | %s", this.store.StoreName, "list"));
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call. The rows have the application's context, so the dialer opens in a new task.
            v.getContext().startActivity(new Intent(Intent.ACTION_DIAL).setData(
                    Uri.parse(String.format(TEL_URL, this.store.Phone))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    class DirectionsClickListener implements View.OnClickListener {
        private LocalStoreResponse.Store store;

        @Override
        public void onClick(View v) {
            trackingHelper.trackActionWithData("List |  Find a local store | Directions",
                    "a.storedirections", String.format("%s | %s", this.store.StoreName, "list"));
            final String url = String.format(GOOGLE_MAPS_URL, this.store.Latitude,
                    this.store.Longitude, this.store.StoreName);
            // ACTION_VIEW hands the URL to whichever app handles it; startActivity throws
            // ActivityNotFoundException if no app does.
            v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
