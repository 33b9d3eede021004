/*
 * Lists the products of one LcpBundle in a RecyclerView, one row per entry of its carouselDetail
 * list; each row shows the entry's product image, loaded by Picasso, and its name converted from
 * HTML.
 */
package com.velvitra.lawnapp.ui.home.tasks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.core.data.model.lcp.LcpBundle;
import com.velvitra.lawnapp.core.util.Strings;
import com.squareup.picasso.Picasso;

public class LcpBundleProductsAdapter extends RecyclerView.Adapter<LcpBundleProductsAdapter.BundleItemHolder> {

  /**
   * Read again on every count and bind rather than copied, so carouselDetail must be non-null, and
   * an empty list shows no rows.
   */
  private LcpBundle lcpBundle;

  public LcpBundleProductsAdapter(LcpBundle lcpBundle) {
    this.lcpBundle = lcpBundle;
  }

  @Override
  public BundleItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_lcp_bundle_product, parent, false);

    return new BundleItemHolder(v);
  }

  @Override
  public void onBindViewHolder(BundleItemHolder holder, int position) {
    // The same placeholder shows while loading and when loading fails; fit() waits for the
    // ImageView's size, and centerInside() scales the image to fit without cropping.
    Picasso.get()
        .load(lcpBundle.carouselDetail.get(position).productImage)
        .placeholder(R.drawable.ic_pdp_placeholder)
        .error(R.drawable.ic_pdp_placeholder)
        .fit()
        .centerInside()
        .into(holder.productImage);
    holder.productName.setText(Strings.fromHtml(lcpBundle.carouselDetail.get(position).productName));
  }

  @Override
  public int getItemCount() {
    return lcpBundle.carouselDetail.size();
  }

  static class BundleItemHolder extends RecyclerView.ViewHolder {
    public ImageView productImage;
    public TextView productName;

    BundleItemHolder(final View itemView) {
      super(itemView);
      productImage = itemView.findViewById(R.id.product_image);
      productName = itemView.findViewById(R.id.product_name);
    }
  }
}
