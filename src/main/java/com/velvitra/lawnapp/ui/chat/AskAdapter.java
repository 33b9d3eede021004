package com.velvitra.lawnapp.ui.chat;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseSupportAnnotatedAdapter;
import com.velvitra.lawnapp.core.data.model.chat.Ask;

/**
 * The Ask list: ways to reach Velvitra (e-mail, call) and help topics under a category title.
 * Taps are reported through the item click listener.
 */
public class AskAdapter extends BaseSupportAnnotatedAdapter<Ask> implements AskAdapterBinder {

    /**
     * The values 0 and 1 are the view types AskAdapterAdapterDelegator switches on.
     */
    @ViewType(layout = R.layout.item_ask,
            views = {
                    @ViewField(id = R.id.icon, name = "icon", type = ImageView.class),
                    @ViewField(id = R.id.title, name = "title", type = TextView.class),
                    @ViewField(id = R.id.subtitle, name = "subtitle", type = TextView.class),
                    @ViewField(id = R.id.divider, name = "divider", type = View.class)
            })
    public static final int ask = 0;

    @ViewType(layout = R.layout.item_profile_title,
            views = {
                    @ViewField(id = R.id.title, name = "title", type = TextView.class)
            })
    public static final int title = 1;

    private final Resources res;

    public AskAdapter(Context context, Resources res) {
        super(context);
        this.res = res;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemAt(position).isCategoryTitle() ? title : ask;
    }

    @Override
    public void bindViewHolder(AskAdapterHolders.AskViewHolder holder, int position) {
        Ask item = getItemAt(position);
        holder.title.setText(res.getString(item.getTitle()));
        // 0 means the entry has no subtitle or icon.
        if (item.getSubTitle() != 0) {
            holder.subtitle.setText(res.getString(item.getSubTitle()));
            holder.subtitle.setVisibility(View.VISIBLE);
        } else {
            holder.subtitle.setVisibility(View.GONE);
        }
        if (item.getIcon() != 0) {
            holder.icon.setImageResource(item.getIcon());
        } else {
            holder.icon.setImageDrawable(null);
        }
        // INVISIBLE keeps the divider's space, as in the settings list.
        holder.divider.setVisibility(item.isShowDivider() ? View.VISIBLE : View.INVISIBLE);
        setUpListener(holder);
    }

    @Override
    public void bindViewHolder(AskAdapterHolders.TitleViewHolder holder, int position) {
        holder.title.setText(res.getString(getItemAt(position).getTitle()));
    }
}
