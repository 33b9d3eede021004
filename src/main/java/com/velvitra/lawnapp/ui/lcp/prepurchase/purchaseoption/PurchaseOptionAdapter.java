/*
 * Shows purchase categories as selectable cards in a RecyclerView, followed by one fixed footer
 * row, and keeps at most one card selected. The annotated view-type fields drive the delegator,
 * which inflates each row and calls back into initViewHolder and the bindViewHolder overloads
 * declared by the binder interface. A click on a card goes through its holder's
 * SelectorClickListener. That listener toggles selectedIndex, redraws the old and new rows, and
 * then notifies the registered SelectionListener. A click on the footer goes to the
 * PurchaseSomethingElseListener that the host set.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseoption;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.Field;
import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseSupportAnnotatedAdapter;
import com.velvitra.lawnapp.core.data.model.lcp.PurchaseCategory;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class PurchaseOptionAdapter extends BaseSupportAnnotatedAdapter<PurchaseCategory> implements PurchaseOptionAdapterBinder {

    /**
     * The delegator compares its viewType argument against these values, so card and footer must
     * stay distinct. Setting initMethod makes the delegator call initViewHolder once for each new
     * card holder.
     */
    @ViewType(layout = R.layout.item_card_purchase_type,
            views = {@ViewField(name = "image", id = R.id.image, type = ImageView.class),
                    @ViewField(name = "title", id = butterknife.R.id.title, type = TextView.class),
                    @ViewField(name = "card", id = R.id.card, type = View.class)},
            fields = {@Field(name = "selectorClickListener", type = SelectorClickListener.class)},
            initMethod = true)
    public final int card = 0;

    @ViewType(layout = R.layout.item_footer_purchase_type,
            fields = {@Field(name = "purchaseSomethingElseListener", type = PurchaseSomethingElseListener.class)})
    public final int footer = 1;

    private final Picasso picasso;
    private final String ImageBaseUrl;
    /**
     * A value of -1 means no card is selected. Any other value is an index into items, and it is
     * also the adapter position because the cards come before the footer.
     */
    private int selectedIndex = -1;
    private SelectionListener selectionListener;
    private PurchaseSomethingElseListener purchaseSomethingElseListener;

    @Inject public PurchaseOptionAdapter(Context context, Picasso picasso, String imageBaseUrl) {
        super(context);
        this.picasso = picasso;
        ImageBaseUrl = imageBaseUrl;
    }

    @Override
    public void initViewHolder(PurchaseOptionAdapterHolders.CardViewHolder holder, View itemView, ViewGroup parent) {
        // Each holder gets one listener, created once here. bindViewHolder only updates the
        // listener's position, so a recycled holder reuses it.
        holder.selectorClickListener = new SelectorClickListener();
        holder.itemView.setOnClickListener(holder.selectorClickListener);
    }

    @Override
    public void bindViewHolder(PurchaseOptionAdapterHolders.CardViewHolder holder, int position) {
        PurchaseCategory item = getItemAt(position);
        // The image path is appended to the injected base URL. The same drawable shows while the
        // image loads and if loading fails.
        picasso.load(ImageBaseUrl + item.getImageUrl()).placeholder(R.drawable.ic_task_mulch).error(R.drawable.ic_task_mulch).into(holder.image);
        holder.title.setText(item.displayName());
        // The position must be refreshed on every bind because the holder may have been recycled
        // from another row. The selected state is recomputed for the same reason.
        holder.selectorClickListener.position = position;
        holder.title.setSelected(position == selectedIndex);
        holder.card.setSelected(position == selectedIndex);
    }

    @Override public void bindViewHolder(PurchaseOptionAdapterHolders.FooterViewHolder holder, int position) {
        holder.itemView.setOnClickListener(purchaseSomethingElseListener);
    }

    public PurchaseCategory getSelectedItem() {
        // Returns null while nothing is selected, which the fragment uses to decide whether to
        // offer Next.
        return selectedIndex == -1 ? null : items.get(selectedIndex);
    }

    public void setSelectedViewIndex(int newSelectedIndex) {
        int oldIndex = selectedIndex;
        selectedIndex = newSelectedIndex;
        // Both the old and new rows are redrawn, so one loses its selected state and the other
        // gains it. For example, moving from 2 to 0 rebinds rows 2 and 0.
        notifyItemChanged(oldIndex);
        notifyItemChanged(newSelectedIndex);
    }

    public void clearSelectedIndex() {
        setSelectedViewIndex(-1);
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    interface SelectionListener {
        void onSelectItem(int position);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer always takes the last position. With 3 categories the count is 4, position 3
        // is the footer, and positions 0 to 2 are cards.
        if (position == getItemCount() - 1) {
            return footer;
        } else {
            return card;
        }
    }

    @Override
    public int getItemCount() {
        // Adds the footer row to the item count that comes from the base class's items.
        return super.getItemCount() + 1;
    }

    public void setPurchaseSomethingElseListener(PurchaseSomethingElseListener purchaseSomethingElseListener) {
        this.purchaseSomethingElseListener = purchaseSomethingElseListener;
    }

    interface PurchaseSomethingElseListener extends View.OnClickListener {
    }

    class SelectorClickListener implements View.OnClickListener {
        int position = -1;

        @Override public void onClick(View view) {
            // Clicking the selected card again deselects it (index -1), and clicking another card
            // moves the selection there. In both cases the listener still receives this card's
            // position.
            setSelectedViewIndex(selectedIndex == position ? -1 : position);
            if (selectionListener != null) {
                selectionListener.onSelectItem(position);
            }
        }
    }
}
