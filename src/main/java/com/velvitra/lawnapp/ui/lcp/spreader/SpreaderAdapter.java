/*
 * Shows spreaders as selectable cards followed by two fixed rows, a "don't know" row and a footer
 * that opens an explanation dialog. getItemCount adds two to the item count, getItemViewType gives
 * the last two positions to those rows, and the delegator routes each holder back to the matching
 * bindViewHolder overload. Selection is one index shared by the card click listeners and the
 * public setters; each change redraws the old and the new position. The footer click records
 * tracking and Localytics events before showing the dialog.
 */
package com.velvitra.lawnapp.ui.lcp.spreader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hannesdorfmann.annotatedadapter.annotation.Field;
import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.LocalyticsHelper;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseSupportAnnotatedAdapter;
import com.velvitra.lawnapp.base.ui.util.Dialogs;
import com.velvitra.lawnapp.core.data.model.lcp.Spreader;
import com.velvitra.lawnapp.ui.lcp.spreader.SpreaderAdapterHolders.CardViewHolder;
import com.velvitra.lawnapp.ui.lcp.spreader.SpreaderAdapterHolders.Dntknow_spreaderViewHolder;
import com.velvitra.lawnapp.ui.lcp.spreader.SpreaderAdapterHolders.FooterViewHolder;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

import javax.inject.Inject;

public class SpreaderAdapter extends BaseSupportAnnotatedAdapter<Spreader>
        implements SpreaderAdapterBinder {

    public static final String WHAT_IS_A_SPREADER = "what_is_a_spreader";
    private final Picasso picasso;
    private final TrackingHelper trackingHelper;
    private final SessionManager sessionManager;
    /**
     * Card rows, type 0; initMethod makes the delegator call initViewHolder once for each new card
     * holder, which is where its click listener is attached.
     */
    @ViewType(layout = R.layout.item_card_spreader, views = {
            @ViewField(id = R.id.image, name = "image", type = ImageView.class),
            @ViewField(id = butterknife.R.id.title, name = "title", type = TextView.class),
            @ViewField(id = R.id.card, name = "card", type = View.class)
    }, fields = @Field(name = "selectorClickListener", type = SelectorClickListener.class),
            initMethod = true)
    public final int card = 0;
    /**
     * Row type 1 has no child views; its click listener is attached at bind time rather than at
     * creation.
     */
    @ViewType(layout = R.layout.item_donot_know_spreader,
            fields = @Field(name = "clickListener", type = DontKnowSpreaderClickListener.class))
    public final int dntknow_spreader = 1;

    /**
     * Footer row, type 2, whose only view is the "what is a spreader" link.
     */
    @ViewType(layout = R.layout.item_footer_spreader, views = {
            @ViewField(id = R.id.what_is_a_spreader,
                    name = "whatIsASpreader", type = TextView.class)
    })
    public final int footer = 2;

    /**
     * Index into items, with -1 meaning nothing is selected; item indexes equal card positions
     * because the extra rows always come after the cards.
     */
    private int selectedIndex = -1;

    private DontKnowSpreaderClickListener dontKnowSpreaderClickListener;

    @Inject
    public SpreaderAdapter(Context context, Picasso picasso,
                           TrackingHelper trackingHelper, SessionManager sessionManager) {
        super(context);
        this.picasso = picasso;
        this.trackingHelper = trackingHelper;
        this.sessionManager = sessionManager;
    }

    @Override
    public void bindViewHolder(Dntknow_spreaderViewHolder vh, int position) {
        // Set on every bind, so a listener supplied through setDontKnowSpreaderClickListener takes
        // effect the next time this row is bound.
        vh.itemView.setOnClickListener(this.dontKnowSpreaderClickListener);
    }

    @Override
    public int getItemViewType(int position) {
        int itemType;
        // For example, three spreaders give a count of 5: positions 0 to 2 are cards, 3 is the
        // "don't know" row and 4 is the footer. With no spreaders, position 0 is the "don't know"
        // row and 1 the footer.
        if (position == getItemCount() - 2) {
            itemType = dntknow_spreader;
        } else if (position == getItemCount() - 1) {
            itemType = footer;
        } else {
            itemType = card;
        }
        return itemType;
    }

    @Override
    public void initViewHolder(CardViewHolder vh, View itemView, ViewGroup viewGroup) {
        // One listener per holder, reused when the holder is recycled; bind updates its position.
        vh.selectorClickListener = new SelectorClickListener();
        vh.itemView.setOnClickListener(vh.selectorClickListener);
    }

    @Override
    public void bindViewHolder(CardViewHolder vh, int position) {
        Spreader item = getItemAt(position);

        picasso.load(item.getImageUrl())
                .placeholder(R.drawable.spreader_placeholder)
                .fit()
                .centerInside()
                .into(vh.image);
        vh.title.setText(item.spreaderName());

        // A recycled holder must carry its current position, or a click would toggle the item it
        // showed before.
        vh.selectorClickListener.position = position;
        // Title and card are both marked selected only for the row at the selected index, so rows
        // redrawn after a selection change show the new state.
        vh.title.setSelected(position == selectedIndex);
        vh.card.setSelected(position == selectedIndex);

    }

    @Override
    public void bindViewHolder(FooterViewHolder vh, int position) {
        final Context context = vh.itemView.getContext();

        vh.whatIsASpreader.setOnClickListener(v -> {
            trackingHelper.spreaderInfoPromptEvent();
            // The tracked app state differs depending on whether the signed-in user already has a
            // lawn care plan.
            trackingHelper.trackAppState(sessionManager.getUser().hasLawnCarePlan()
                    ? "mylawn|additionallawn|whatisspreader" : "mylawn|onboard|spreader|whatisspreader");
            HashMap<String, String> locAttributesMap = new HashMap<String, String>();
            locAttributesMap.put(WHAT_IS_A_SPREADER, WHAT_IS_A_SPREADER);
            LocalyticsHelper.tagEvents(WHAT_IS_A_SPREADER, locAttributesMap);
            Dialogs.createSimpleDialog(context, context.getString(R.string.what_is_a_spreader),
                    context.getString(R.string.what_is_a_spreader_content),
                    context.getString(R.string.got_it)).show();
        });

    }

    @Override
    public int getItemCount() {
        // The two extra rows are added on top of the spreader items, so positions past the items
        // never reach getItemAt.
        return super.getItemCount() + 2;
    }

    public @Nullable
    Spreader getSelectedItem() {
        // Returns null when nothing is selected; otherwise the spreader at the selected card
        // position.
        return this.selectedIndex == -1 ? null : this.items.get(this.selectedIndex);
    }

    public void setSelectedViewIndex(int index) {
        final int previous = this.selectedIndex;
        this.selectedIndex = index;

        // Redraws the previously selected row and the new one, so only one card shows as selected
        // at a time.
        this.notifyItemChanged(previous);
        this.notifyItemChanged(this.selectedIndex);
    }

    public void setSelectedSpreader(Spreader spreader) {
        // Linear search using equals; if no item matches, the current selection stays unchanged.
        for (int i = 0, s = items.size(); i < s; i++) {
            if (this.items.get(i).equals(spreader)) {
                setSelectedViewIndex(i);
                return;
            }
        }
    }

    public void clearSelectedIndex() {
        setSelectedViewIndex(-1);
    }

    /**
     * Set the listener for the donot know spreader option item
     */
    public void setDontKnowSpreaderClickListener(DontKnowSpreaderClickListener listener) {
        this.dontKnowSpreaderClickListener = listener;
    }

    /**
     * Listener for clicks on the donot know spreader option item
     */
    interface DontKnowSpreaderClickListener extends View.OnClickListener {
    }

    /**
     * Toggles selection: clicking the selected card clears it, while clicking any other card
     * selects that one. For example, with index 2 selected, clicking card 2 sets -1 and clicking
     * card 0 sets 0.
     */
    class SelectorClickListener implements View.OnClickListener {
        /**
         * Holds -1 until bindViewHolder assigns the card's position.
         */
        int position = -1;

        @Override
        public void onClick(View view) {
            SpreaderAdapter.this.setSelectedViewIndex(
                    SpreaderAdapter.this.selectedIndex == position ? -1 : position);
        }
    }
}
