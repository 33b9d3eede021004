/*
 * Shows geocoded Address results as one line of text per row: the delegator inflates the single
 * row layout for view type 0 and calls back into bindViewHolder, which joins all address lines
 * with ", " in a reused StringBuilder. Row clicks are wired per position through setUpListener
 * from the base adapter.
 */
package com.velvitra.lawnapp.ui.home.search;

import android.app.Application;
import android.location.Address;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseSupportAnnotatedAdapter;

import javax.inject.Inject;

public class SearchAdapter extends BaseSupportAnnotatedAdapter<Address> implements SearchAdapterBinder {

    public static final String SEPARATOR = ", ";
    public static final int AVG_CHARACTERS = 30;

    /**
     * Shared by every bind and cleared with setLength(0) before use; AVG_CHARACTERS only sets its
     * starting capacity.
     */
    private final StringBuilder sb = new StringBuilder(AVG_CHARACTERS);

    @Inject
    public SearchAdapter(Application app) {
        super(app.getApplicationContext());
    }

    @ViewType(layout = R.layout.item_search_address,
            views = { @ViewField(id = R.id.text, name = "text", type = TextView.class) }
    )
    public final int address = 0;

    @Override
    public void bindViewHolder(SearchAdapterHolders.AddressViewHolder holder, int position) {
        Address item = getItemAt(position);
        int maxLines = item.getMaxAddressLineIndex();
        sb.setLength(0);
        // getMaxAddressLineIndex returns -1 when the address has no lines, which leaves the text
        // empty; an index of 2 gives "line0, line1, line2".
        if (maxLines > -1) {
            sb.append(item.getAddressLine(0));
        }

        // maxLines is the index of the last line, so it is included
        for (int i = 1; i <= maxLines; ++i) {
            sb.append(SEPARATOR).append(item.getAddressLine(i));
        }

        holder.text.setText(sb.toString());

        setUpListener(holder.itemView, position);
    }
}
