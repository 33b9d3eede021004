/*
 * Drives the subscribe-now card in the task list. init wires each new holder once, with two click
 * listeners and a horizontal image strip; bind sets the subtitle link and loads the card item's
 * image URLs into the strip. The subtitle's last ten characters act as a learn-more link. The
 * subscribe and already-purchased buttons log a tracking action carrying the user's completed quiz
 * ID, then hand off to the task adapter. One injected ProductListAdapter serves every holder, so
 * each bind replaces its whole URL list.
 */
package com.velvitra.lawnapp.ui.home.tasks.delegate;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.AdobeTrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.core.data.model.User;
import com.velvitra.lawnapp.core.data.model.home.SubscribeNow;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapterHolders;
import com.velvitra.lawnapp.ui.widget.OverlapItemDecoration;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class SubscribeNowDelegate implements
        AdapterDelegate<TaskAdapterHolders.SubscribeNowViewHolder> {

    private final TaskAdapter adapter;

    private Resources resources;
    private Picasso picasso;
    private BaseActivity context;
    private ProductListAdapter adapterProd;
    private SessionManager sessionManager;

    @Inject
    SubscribeNowDelegate(TaskAdapter adapter, Resources res, @Qualifiers.Lspaas Picasso picasso,
                         BaseActivity context, ProductListAdapter adapterProd, SessionManager sessionManager) {
        this.adapter = adapter;
        this.resources = res;
        this.picasso = picasso;
        this.context = context;
        this.adapterProd = adapterProd;
        this.sessionManager = sessionManager;
    }

    @Override
    public void init(TaskAdapterHolders.SubscribeNowViewHolder holder, View convertView, ViewGroup parent) {
        // Listeners are created once per holder and only attached in bind, so rebinding reuses
        // them instead of allocating new ones.
        holder.alreadyPurchasedNowClickListener = new AlreadyPurchasedNowClickListener();
        holder.subscribeNowClickListener = new SubscribeNowClickListener();
        holder.productListRv.addItemDecoration(new OverlapItemDecoration());
        // The third argument turns on reverse layout, so position 0 sits at the end of the row and
        // later URLs extend toward the start.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true);
        layoutManager.setStackFromEnd(true);
        holder.productListRv.setLayoutManager(layoutManager);
        // The same adapter instance is attached to every holder's RecyclerView, so the strip
        // reflects whichever item was bound last.
        holder.productListRv.setAdapter(adapterProd);
    }

    @Override
    public void bind(TaskAdapterHolders.SubscribeNowViewHolder holder, int position) {
        // BufferType.SPANNABLE keeps the spans. The movement method is what routes taps to the
        // ClickableSpan, and the transparent highlight hides the press highlight over the link.
        holder.subtitle.setText(getSpannableString(), TextView.BufferType.SPANNABLE);
        holder.subtitle.setMovementMethod(LinkMovementMethod.getInstance());
        holder.subtitle.setHighlightColor(Color.TRANSPARENT);
        holder.btn_subscribe.setOnClickListener(holder.subscribeNowClickListener);
        holder.alreadyPurchased.setOnClickListener(holder.alreadyPurchasedNowClickListener);
        // The item is looked up by the holder's current adapter position rather than the position
        // argument. It must be a SubscribeNow, or the cast throws ClassCastException.
        SubscribeNow note = (SubscribeNow) adapter.getItemAt(holder.getAdapterPosition());
        // A null list is handled inside swapData, so a card without image URLs still shows one
        // cell.
        adapterProd.swapData(note.getImgUrlList());
    }

    private Spannable getSpannableString() {

        // The subtitle must be at least 10 characters long, or the span start below goes negative
        // and setSpan throws. For a 40-character string, the spans cover characters 30 to 40.
        Spannable sct = new SpannableString(resources.getString(R.string.subscribe_now_subtitle));

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                HashMap<String, String> params = new HashMap<>();
                // Both keys carry the same completed quiz ID. The session must hold a user with a
                // lawn state, or this dereference throws.
                params.put("a.SubscribeLearnMore", sessionManager.getUser().lawnState().completedQuizId());
                params.put("a.completedQuizID", sessionManager.getUser().lawnState().completedQuizId());

                AdobeTrackingHelper.logAction("DTC| Subscribe Learn More", params);
                adapter.learnMoreClicked();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                // super is not called, so neither the default link color nor the underline is
                // applied; the link keeps the text's own color and shows only the bold style.
                textPaint.setUnderlineText(false);
            }
        };

        // The last 10 characters of the subtitle form the bold, clickable link
        sct.setSpan(new StyleSpan(Typeface.BOLD), sct.length() - 10, sct.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sct.setSpan(clickableSpan, sct.length() - 10, sct.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sct;
    }

    /**
     * Non-static, so it can reach the delegate's session manager and task adapter.
     */
    public class SubscribeNowClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            User user = sessionManager.getUser();
            // When the date check fails, no tracking action is logged and control goes straight to
            // the adapter's expired handler.
            if (user.isApplicationEndDateValid()) {
                HashMap<String, String> params = new HashMap<>();
                params.put("a.SubscribeNow", user.lawnState().completedQuizId());
                params.put("a.completedQuizID", user.lawnState().completedQuizId());

                AdobeTrackingHelper.logAction("DTC | Subscription Now", params);
                adapter.subscribeNowClicked();
            } else {
                adapter.isApplicationEndDateExpired();
            }
        }
    }

    /**
     * Unlike the subscribe listener, this one logs and notifies the adapter without any date
     * check.
     */
    public class AlreadyPurchasedNowClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            User user = sessionManager.getUser();
            HashMap<String, String> params = new HashMap<>();
            params.put("a.dismissbundle", user.lawnState().completedQuizId());
            params.put("a.completedQuizID", user.lawnState().completedQuizId());

            AdobeTrackingHelper.logAction("DTC | Subscribe Now Dismiss", params);
            adapter.alreadyPurchasedClicked();
        }
    }

    /**
     * Static, so it holds no reference to the delegate and needs its own Picasso instance.
     */
    public static class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductViewHolder> {
        private java.util.List<String> urlList = new ArrayList<>();
        private Picasso picasso;

        public ProductListAdapter(Picasso picasso) {
            this.picasso = picasso;
        }

        void swapData(java.util.List<String> list) {
            // The removal is reported while urlList still has its old size. For example, replacing
            // 3 URLs with 2 reports removed(0, 3), then inserted(0, 2).
            notifyItemRangeRemoved(0, urlList.size());
            urlList.clear();
            if (list != null) {
                urlList.addAll(list);
                notifyItemRangeInserted(0, urlList.size());
            } else {
                // A null list leaves exactly one entry, the literal string below, so the strip
                // still shows one cell.
                urlList.add("dummy_url");
                notifyItemInserted(0);
            }
        }

        @NonNull
        @Override
        public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ProductViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_subscribe_product, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
            // fit waits until the view is measured. The same drawable is shown while loading and
            // if the load fails.
            picasso.load(urlList.get(position))
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.ic_pdp_placeholder)
                    .error(R.drawable.ic_pdp_placeholder)
                    .into(holder.productImg);
        }

        @Override
        public int getItemCount() {
            return urlList.size();
        }

        class ProductViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.product_image)
            ImageView productImg;

            ProductViewHolder(@NonNull View itemView) {
                super(itemView);
                // Fills productImg through the matching ViewBinding class, which throws if the
                // layout lacks the product_image view.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
