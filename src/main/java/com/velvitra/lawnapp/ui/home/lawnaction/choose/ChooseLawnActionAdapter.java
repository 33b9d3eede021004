/*
 * Binds a list of Product items into rows of one layout, each with an image and a name, for a
 * RecyclerView, and loads the images with Picasso. The AnnotatedAdapter annotation on the item
 * field describes that row layout and its two views. The delegator creates holders from it and
 * calls back into initViewHolder and bindViewHolder through the binder interface. A qualified
 * Picasso instance and a Context come in through the injected constructor.
 */
package com.velvitra.lawnapp.ui.home.lawnaction.choose;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseSupportAnnotatedAdapter;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.core.data.model.home.Product;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class ChooseLawnActionAdapter extends BaseSupportAnnotatedAdapter<Product> implements ChooseLawnActionAdapterBinder {

    private final Picasso picasso;

    /**
     * View type id for the only row kind, set to 0 in the constructor; the delegator's
     * onCreateViewHolder switches on that same value, so the two must match.
     */
    @ViewType(initMethod = true, layout = R.layout.item_choose_feed_seed_weed, views = {
        @ViewField(id = R.id.image, name = "image", type = ImageView.class),
        @ViewField(id = R.id.text, name = "text", type = TextView.class)
    })
    public final int item;

    @Inject
    public ChooseLawnActionAdapter(Context context, @Qualifiers.Lspaas Picasso picasso) {
        super(context);
        item = 0;
        this.picasso = picasso;
    }

    @Override
    public void initViewHolder(final ChooseLawnActionAdapterHolders.ItemViewHolder holder, View view, ViewGroup parent) {
        // Runs once per created holder, not on each rebind, so whatever the base class's
        // setUpListener attaches is set up once per holder.
        setUpListener(holder);
    }

    @Override
    public void bindViewHolder(final ChooseLawnActionAdapterHolders.ItemViewHolder holder, int position) {
        final Product item = getItemAt(position);

        if (!TextUtils.isEmpty(item.getProductImage())) {
            // Visibility is reset here because a recycled holder may still be GONE from an earlier
            // row that had no image.
            holder.image.setVisibility(View.VISIBLE);

            // fit() waits until the ImageView has been measured, and centerInside then scales the
            // image to lie fully inside it; the placeholder shows until the load ends.
            picasso.load(item.getProductImage())
                    .placeholder(R.drawable.ic_pdp_placeholder)
                    .fit()
                    .centerInside()
                    .into(holder.image, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {
                            // On a failed load the product is flagged first, then the web image
                            // URL is tried with the same placeholder and scaling; this second load
                            // has no callback of its own.
                            item.setWebThumbnailError();

                            // fall back to the web image if the view is still there
                            if (holder.image != null) {
                                picasso.load(item.getWebProductImage())
                                        .placeholder(R.drawable.ic_pdp_placeholder)
                                        .fit()
                                        .centerInside()
                                        .into(holder.image);
                            }
                        }
                    });
        } else {
            holder.image.setVisibility(View.GONE);
        }
        holder.text.setText(item.displayName);
    }
}
