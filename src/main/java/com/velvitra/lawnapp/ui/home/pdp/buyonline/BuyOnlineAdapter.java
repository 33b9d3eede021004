/*
 * Shows a list of sellers in a RecyclerView, each row inflated as a seller card or, at one fixed
 * position, as a separator. addItems() replaces the whole list and the hasVelvitra flag together
 * and redraws every row. The flag alone decides which position is the separator, while the list
 * still holds an entry for it. Taps on seller rows reach the listener as adapter positions, which
 * map straight to getItemAtPosition().
 */
package com.velvitra.lawnapp.ui.home.pdp.buyonline;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.core.data.model.LocalStoreResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The online sellers of a product. When a Velvitra seller was promoted to the top, the row after
 * it is a separator headed "Other retailers" instead of a seller.
 */
public class BuyOnlineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_SELLER = 0;
    private static final int TYPE_SEPARATOR = 1;

    public interface onItemClickListener {
        void onItemClick(int position);
    }

    private final Picasso picasso;
    private final List<LocalStoreResponse.Seller> sellers = new ArrayList<>();
    /**
     * Only position 1 depends on this flag; with it false every position is a seller row.
     */
    private boolean hasVelvitra;
    private onItemClickListener listener;

    public BuyOnlineAdapter(Picasso picasso) {
        this.picasso = picasso;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the shown sellers. With hasVelvitra, index 0 is the promoted seller and index 1 the
     * blank separator entry.
     */
    public void addItems(List<LocalStoreResponse.Seller> sellers, boolean hasVelvitra) {
        this.sellers.clear();
        this.sellers.addAll(sellers);
        this.hasVelvitra = hasVelvitra;
        notifyDataSetChanged();
    }

    public LocalStoreResponse.Seller getItemAtPosition(int position) {
        return sellers.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: hasVelvitra true and five entries give seller, separator, seller, seller,
        // seller for positions 0 to 4; with a single entry, position 1 never exists.
        return hasVelvitra && position == 1 ? TYPE_SEPARATOR : TYPE_SELLER;
    }

    @Override
    public int getItemCount() {
        // The separator is one of the list entries, so the count needs no adjustment for it.
        return sellers.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_SEPARATOR) {
            return new SeparatorViewHolder(
                    inflater.inflate(R.layout.item_buy_online_separator, parent, false));
        }
        SellerViewHolder holder =
                new SellerViewHolder(inflater.inflate(R.layout.item_buy_online_seller, parent, false));
        // Only seller rows get a listener, so tapping the separator reports nothing.
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured here, because a holder is
            // reused for other positions; NO_POSITION means the row is no longer in the data, and
            // the tap is dropped.
            int position = holder.getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Separator rows have nothing to bind.
        if (!(holder instanceof SellerViewHolder)) {
            return;
        }
        SellerViewHolder sellerHolder = (SellerViewHolder) holder;
        LocalStoreResponse.Seller seller = sellers.get(position);
        // Picasso rejects an empty path, so a seller without a logo loads nothing.
        String logoUrl = TextUtils.isEmpty(seller.MediumSellerLogoUrl) ? null : seller.MediumSellerLogoUrl;
        picasso.load(logoUrl).into(sellerHolder.logo);
        sellerHolder.name.setText(seller.SellerName);
        // The price is formatted through the buy_online_price_format string resource with
        // seller.Price as its argument.
        sellerHolder.price.setText(
                sellerHolder.itemView.getContext().getString(R.string.buy_online_price_format, seller.Price));
        sellerHolder.stock.setText(seller.InStock ? R.string.buy_online_in_stock : R.string.buy_online_out_of_stock);
    }

    /**
     * Looks each child view up once when the row is created, so binding only sets values.
     */
    static class SellerViewHolder extends RecyclerView.ViewHolder {
        final ImageView logo;
        final TextView name;
        final TextView price;
        final TextView stock;

        SellerViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.seller_logo);
            name = itemView.findViewById(R.id.seller_name);
            price = itemView.findViewById(R.id.seller_price);
            stock = itemView.findViewById(R.id.seller_stock);
        }
    }

    static class SeparatorViewHolder extends RecyclerView.ViewHolder {
        SeparatorViewHolder(View itemView) {
            super(itemView);
        }
    }
}
