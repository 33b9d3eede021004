/*
 * Shows products as cards in a RecyclerView and allows at most one selected card. Selection is
 * tracked both as an index, which drives the highlight, and as a product id, which drives the
 * toggle on click. A click looks up the clicked product's index by id, redraws the old and new
 * cards, then calls the selection listener. swapData replaces the items using a DiffUtil pass
 * keyed on prodId.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseprod;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.annotatedadapter.annotation.Field;
import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseSupportAnnotatedAdapter;
import com.velvitra.lawnapp.core.data.model.home.Product;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class PurchaseProdAdapter extends BaseSupportAnnotatedAdapter<Product>
        implements PurchaseProdAdapterBinder {

    /**
     * View type 0 ties the card layout, its three views and a per-holder click listener together;
     * the delegator inflates this layout for type 0.
     */
    @ViewType(
            layout = R.layout.item_card_purchase_product,
            initMethod = true,
            views = {
                    @ViewField(id = R.id.image, name = "image", type = ImageView.class),
                    @ViewField(id = R.id.card, name = "card", type = View.class),
                    @ViewField(id = butterknife.R.id.title, name = "title", type = TextView.class)
            },
            fields = {@Field(name = "selectorClickListener", type = SelectorClickListener.class)}
    )
    public final int card = 0;

    private final Picasso picasso;
    /**
     * -1 means no card is selected; selectedProductId is empty in that state.
     */
    private int selectedIndex = -1;
    private String selectedProductId = "";
    private SelectionListener selectionListener;

    @Inject
    public PurchaseProdAdapter(Context context, Picasso picasso) {
        super(context);
        this.picasso = picasso;
    }


    @Override
    public void initViewHolder(PurchaseProdAdapterHolders.CardViewHolder holder, View itemView, ViewGroup parent) {
        // One listener per holder, made once; binding only swaps its productId, so recycled
        // holders reuse it.
        holder.selectorClickListener = new SelectorClickListener();
        holder.itemView.setOnClickListener(holder.selectorClickListener);
    }

    @Override
    public void bindViewHolder(PurchaseProdAdapterHolders.CardViewHolder holder, int index) {
        Product product = getItemAt(index);

        // Falls back to the mulch drawable when the thumbnail fails to load.
        picasso.load(product.thumbnailImage).error(R.drawable.ic_task_mulch).into(holder.image);
        holder.selectorClickListener.productId = product.prodId;
        holder.title.setText(Html.fromHtml(product.displayName));
        // Set on every bind so a recycled card never keeps an old highlight.
        holder.card.setSelected(index == selectedIndex);
    }

    public Product getSelectedItem() {
        // Returns null when nothing is selected.
        return selectedIndex == -1 ? null : items.get(selectedIndex);
    }

    public void setSelectedViewIndex(int index) {
        int oldIndex = selectedIndex;
        selectedIndex = index;
        // Both positions are redrawn so the old card loses its highlight and the new one gains it;
        // moving from 2 to 5 redraws 2 and 5.
        notifyItemChanged(oldIndex);
        notifyItemChanged(index);
    }

    public void setSelectedProduct(String productId) {
        // An empty id clears the selection. Otherwise the first item whose prodId matches is
        // selected, and if none matches, both selection fields stay as they were.
        if (productId.isEmpty()) {
            selectedProductId = "";
            setSelectedViewIndex(-1);
        } else {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                if (items.get(i).prodId.equals(productId)) {
                    selectedProductId = productId;
                    setSelectedViewIndex(i);
                    break;
                }
            }
        }
    }

    @Override
    public void swapData(@Nullable List<Product> data) {
        // Null data is ignored and the current items are kept.
        if (data != null) {
            // The callback reads items directly, so the diff must run before items is cleared;
            // clearing first would make the old list look empty.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                    new ProductDiffCallback(items, data)
            );
            diffResult.dispatchUpdatesTo(this);
            items.clear();
            items.addAll(data);
        }
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void clearSelectedIndex() {
        selectedProductId = "";
        setSelectedViewIndex(-1);
    }

    /**
     * Rows match by prodId and count as unchanged when displayName is equal, so a new thumbnail
     * alone does not trigger a rebind.
     */
    public static class ProductDiffCallback extends DiffUtil.Callback {

        private final List<Product> mOldProductList;
        private final List<Product> mNewProductList;

        public ProductDiffCallback(List<Product> oldProductList, List<Product> newProductList) {
            this.mOldProductList = oldProductList;
            this.mNewProductList = newProductList;
        }

        @Override
        public int getOldListSize() {
            return mOldProductList.size();
        }

        @Override
        public int getNewListSize() {
            return mNewProductList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return mOldProductList.get(oldItemPosition).prodId.equals(mNewProductList
                    .get(newItemPosition).prodId);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return mOldProductList.get(oldItemPosition).displayName.equals(mNewProductList
                    .get(newItemPosition).displayName);
        }
    }

    class SelectorClickListener implements View.OnClickListener {
        public String productId;

        @Override
        public void onClick(View v) {
            // Toggle: clicking the selected product passes an empty id and clears it; clicking
            // product B while A is selected selects B.
            String newProductId = productId.equals(selectedProductId) ? "" : productId;
            setSelectedProduct(newProductId);
            // Runs after the state change on select and deselect alike, so the listener can read
            // getSelectedItem.
            if (selectionListener != null) {
                selectionListener.onSelectItem();
            }

        }
    }

    interface SelectionListener {
        void onSelectItem();
    }
}
