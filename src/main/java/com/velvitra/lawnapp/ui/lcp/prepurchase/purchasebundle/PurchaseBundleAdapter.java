/*
 * Shows purchase bundles as selectable cards in a RecyclerView list, followed by one footer row
 * that reports "can't find my program" taps. Each card holder gets one click listener in
 * initViewHolder, and bindViewHolder points it at the row it currently shows. A click goes to
 * setSelectedViewIndex, which redraws the old and the new selected rows. selectedIndex is the only
 * selection state: getSelectedItem reads it, and the listener set through setSelectionListener
 * hears about every card click. The two annotated int fields declare the view types that the
 * delegator compares against when it creates holders.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchasebundle;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.Field;
import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseSupportAnnotatedAdapter;
import com.velvitra.lawnapp.core.data.model.lcp.PurchaseBundle;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class PurchaseBundleAdapter extends BaseSupportAnnotatedAdapter<PurchaseBundle> implements
		PurchaseBundleAdapterBinder {

	/**
	 * Prefix joined to each bundle's relative image path before the image is loaded.
	 */
	private final String imageBaseUrl;
	private final Picasso picasso;
	/**
	 * Adapter position of the selected card, or -1 when nothing is selected.
	 */
	private int selectedIndex = -1;

	private SelectionListener selectionListener;
	private CantFindProgramListener cantFindProgramListener;

	/**
	 * Card row type. Its value 0 is what getItemViewType returns and what the delegator matches,
	 * and initMethod makes the delegator call initViewHolder for each new card holder.
	 */
	@ViewType(layout = R.layout.item_card_purchase_bundle, views = {
			@ViewField(name = "image", id = R.id.image, type = ImageView.class),
			@ViewField(name = "title", id = butterknife.R.id.title, type = TextView.class),
			@ViewField(name = "subtitle", id = R.id.sub_title, type = TextView.class),
			@ViewField(name = "card", id = R.id.card, type = View.class)},
			fields = @Field(name = "selectorClickListener", type = SelectorClickListener.class),
			initMethod = true
	)
	public final int card = 0;

	/**
	 * Footer row type with value 1. It has no init method, so footer holders are set up only in
	 * bindViewHolder.
	 */
	@ViewType(layout = R.layout.item_footer_purchase_bundle, fields = {
			@Field(name = "cantFindProgramListener", type = CantFindProgramListener.class)
	})
	public final int footer = 1;

	@Inject
	public PurchaseBundleAdapter(Context context,
	                             Picasso picasso,
	                             String imageBaseUrl) {
		super(context);
		this.picasso = picasso;
		this.imageBaseUrl = imageBaseUrl;
	}

	/**
	 * Runs once per created card holder. The same listener instance is then reused for every
	 * bundle the holder later shows, and bindViewHolder updates its position.
	 */
	@Override
	public void initViewHolder(PurchaseBundleAdapterHolders.CardViewHolder card, View view,
	                           ViewGroup viewGroup) {
		card.selectorClickListener = new SelectorClickListener();
		card.itemView.setOnClickListener(card.selectorClickListener);
	}

	@Override
	public void bindViewHolder(PurchaseBundleAdapterHolders.CardViewHolder card, int index) {
		PurchaseBundle purchaseBundle = getItemAt(index);
		// The image URL is the base URL plus the bundle's path, and the mulch drawable shows both
		// while loading and on failure.
		picasso.load(imageBaseUrl + purchaseBundle.getImageUrl())
				.placeholder(R.drawable.ic_task_mulch)
				.error(R.drawable.ic_task_mulch)
				.into(card.image);
		card.title.setText(Html.fromHtml(purchaseBundle.getBundleName()));
		// Product names are joined with HTML line breaks, so the subtitle shows one product per
		// line.
		card.subtitle.setText(Html.fromHtml(convertListIntoString(purchaseBundle.getProductList())));
		// Keeps the reused listener pointing at this row, so a click selects the bundle now shown
		// rather than one bound earlier.
		card.selectorClickListener.position = index;
		// The selected state is recomputed on every bind, which is why setSelectedViewIndex only
		// has to notify the two affected rows.
		card.card.setSelected(index == selectedIndex);
	}

	@Override
	public void bindViewHolder(PurchaseBundleAdapterHolders.FooterViewHolder holder, int index) {
		// A footer tap goes straight to the listener set through setCantFindProgramListener.
		holder.itemView.setOnClickListener(cantFindProgramListener);
	}

	// One extra row for the footer
	@Override
	public int getItemCount() {
		return super.getItemCount() + 1;
	}

	@Override
	public int getItemViewType(int index) {
		// The last position is always the footer. With three bundles the count is 4, so index 3 is
		// the footer and indexes 0 to 2 are cards. With no bundles, index 0 is the footer.
		if (index == getItemCount() - 1) {
			return footer;
		}
		return card;
	}

	/**
	 * Appends "<br>" after each non-empty product name. ["A", "", "B"] gives "A<br>B<br>", and a
	 * null list gives an empty string.
	 */
	private String convertListIntoString(List<String> productList) {
		if (productList == null) {
			return "";
		}
		StringBuilder result = new StringBuilder();
		for (String product : productList) {
			if (!product.isEmpty()) {
				result.append(product).append("<br>");
			}
		}
		return result.toString();
	}

	public PurchaseBundle getSelectedItem() {
		// Returns null when nothing is selected, otherwise the bundle at the selected position.
		return selectedIndex == -1 ? null : items.get(selectedIndex);
	}

	/**
	 * Notifies the old row so its selected state is cleared, then the new row. Selecting 2 while 0
	 * was selected rebinds rows 0 and 2.
	 */
	public void setSelectedViewIndex(int index) {
		int oldIndex = selectedIndex;
		selectedIndex = index;
		notifyItemChanged(oldIndex);
		notifyItemChanged(selectedIndex);
	}

	public void setSelectionListener(SelectionListener selectionListener) {
		this.selectionListener = selectionListener;
	}

	/**
	 * Passing -1 redraws the previously selected row and makes getSelectedItem return null.
	 */
	public void clearSelectedIndex() {
		setSelectedViewIndex(-1);
	}

	public void setCantFindProgramListener(CantFindProgramListener cantFindProgramListener) {
		this.cantFindProgramListener = cantFindProgramListener;
	}

	/**
	 * There is one instance per card holder, and position stays -1 until the holder's first bind.
	 */
	class SelectorClickListener implements View.OnClickListener {
		int position = -1;

		@Override
		public void onClick(View view) {
			// Clicking the selected card again deselects it
			setSelectedViewIndex(selectedIndex == position ? -1 : position);
			// The listener gets the clicked position whether the click selected or deselected the
			// card, so the result has to be read from getSelectedItem.
			if (selectionListener != null) {
				selectionListener.onSelectItem(position);
			}
		}
	}

	/**
	 * Called with the clicked card position after the selection has already been updated.
	 */
	interface SelectionListener {
		void onSelectItem(int position);
	}

	/**
	 * Marker subtype of View.OnClickListener used as the footer's click handler; it adds no
	 * methods.
	 */
	interface CantFindProgramListener extends View.OnClickListener {
	}
}
