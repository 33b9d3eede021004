/*
 * Lists a shipment's products as RecyclerView rows. Each row shows a thumbnail loaded by Picasso,
 * a title with a bag count, and the benefits text rendered from HTML. swapData changes the
 * constructor's list in place, so the caller's reference sees the new contents. Taps on a row's
 * footer go to the CallBack given through setCallback.
 */
package com.velvitra.lawnapp.ui.home.subscription.shipments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.velvitra.lawnapp.R
import com.velvitra.lawnapp.api.VelvitraApiClient
import com.velvitra.lawnapp.core.data.model.home.Product
import com.velvitra.lawnapp.core.util.Strings
import com.squareup.picasso.Picasso

import kotlinx.android.synthetic.main.item_shipment_detail_product.view.*

class ShipmentDetailProductAdapter(
  private val context: Context,
  val picasso: Picasso,
  val gson: Gson,
  val api: VelvitraApiClient,
  private val list: MutableList<Product>) : RecyclerView.Adapter<ShipmentDetailProductAdapter.ProductViewHolder>() {

  // Made once from the constructor context and reused for every row.
  private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
  // Null until setCallback is called; because the click handler uses a safe call, earlier taps do
  // nothing.
  private var callBack: CallBack? = null

  // Swaps all contents, e.g. 3 old items and 5 new: removal of positions 0–2 is notified, then
  // insertion of 0–4.
  fun swapData(items: ArrayList<Product>) {
    // Must come before clear, since only here does list.size still hold the old count.
    notifyItemRangeRemoved(0, list.size)
    this.list.clear()
    this.list.addAll(items)
    notifyItemRangeInserted(0, list.size)
  }

  interface CallBack {
    fun onProductItemSelect(product: Product)
  }

  fun setCallback(callBack: CallBack) {
    this.callBack = callBack
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ProductViewHolder {
    // attachToRoot is false because RecyclerView attaches rows itself; the parent still supplies
    // layout params.
    val view = layoutInflater.inflate(R.layout.item_shipment_detail_product, viewGroup, false)
    return ProductViewHolder(view)
  }

  override fun onBindViewHolder(viewHolder: ProductViewHolder, pos: Int) {
    viewHolder.bindView(list[pos])
  }

  override fun getItemCount(): Int {
    return this.list.size
  }

  inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindView(product: Product) {
      val imageView = itemView.imageIv
      loadFromUrl(imageView, product.thumbnailImage)
      // Example: quantity 3 gives "Name x 3 Bags"; quantity 1 or less shows just the name.
      // toString keeps only the plain text.
      itemView.titleTv.text = Strings.fromHtml(
          "${product.displayName}${if (product.quantity.toInt() > 1) " x ${product.quantity} Bags" else ""}").toString()
      itemView.footerTv.setOnClickListener { callBack?.onProductItemSelect(product) }
      // The shimmer placeholder is stopped and hidden because the description is filled in
      // straight after.
      itemView.descriptionShimmer.stopShimmer()
      itemView.descriptionShimmer.visibility = View.GONE
      itemView.descriptionTv.text = Strings.fromHtml(product.benefits)
    }

    private fun loadFromUrl(imageView: ImageView, url: String) {
      // The same drawable shows while loading and on error; fit() scales the image to the view's
      // measured size.
      picasso.load(url).placeholder(R.drawable.ic_pdp_placeholder).error(R.drawable.ic_pdp_placeholder).fit().into(imageView)
    }
  }
}
