/*
 * Shows subscription shipments in a RecyclerView, one row per shipment. Each row holds the season,
 * date range, an ordinal shipment title, a category sentence and up to three product thumbnails
 * loaded with Picasso. The adapter owns a mutable list that swapData replaces wholesale. Row taps
 * go to the CallBack registered through setCallback. The top-level Int extension builds the
 * description sentence from the shipment batch number and its category set.
 */
package com.velvitra.lawnapp.ui.home.subscription.subscriptionplan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velvitra.lawnapp.R
import com.velvitra.lawnapp.core.data.model.lspaas.SubscriptionShipment
import com.velvitra.lawnapp.core.util.Strings
import com.squareup.picasso.Picasso

class ShipmentProductAdapter(private val context: Context, val picasso: Picasso, private val list: MutableList<SubscriptionShipment>) : RecyclerView.Adapter<ShipmentProductAdapter.ProductViewHolder>() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private var callBack: CallBack? = null

    fun swapData(items: ArrayList<SubscriptionShipment>) {
        // Removal is notified with the old size before clearing, and insertion with the new size
        // after adding, so each range matches the list at that moment.
        notifyItemRangeRemoved(0, list.size)
        list.clear()
        list.addAll(items)
        notifyItemRangeInserted(0, list.size)
    }

    fun setCallback(callBack: CallBack) {
        this.callBack = callBack
    }

    interface CallBack {
        fun onProductItemSelect(shipment: SubscriptionShipment)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ProductViewHolder {
        val view = layoutInflater.inflate(R.layout.item_subscription_plan_product, viewGroup, false)
        return ProductViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ProductViewHolder, pos: Int) {
        viewHolder.bindView(list[pos], pos)
    }

    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(shipment: SubscriptionShipment?, pos: Int) {
            itemView.findViewById<TextView>(R.id.seasonTv).text = shipment?.season
            itemView.findViewById<TextView>(R.id.appilicationDateTv).text = shipment?.applicationDateRange
            // Throws if the shipment or its shipmentBatch is null.
            itemView.findViewById<TextView>(R.id.shipmentTv).text = String.format(context.getString(R.string.s_shipment), Strings.ordinalIntegerWords(shipment?.shipmentBatch!!))
            itemView.findViewById<TextView>(R.id.descriptionTv).text = shipment!!.shipmentBatch.getShipmentDescription(shipment.prodCategories)
            // Holders are recycled, so all three slots are cleared and any pending Picasso load is
            // cancelled; otherwise an older image could land in the reused row.
            for (slot in 0..2) {
                getImageView(slot)?.let {
                    picasso.cancelRequest(it)
                    it.setImageDrawable(null)
                }
            }
            var i = 0
            // Only the first three products have an image slot.
            shipment?.products?.forEach {
                it?.run {
                    getImageView(i)?.apply {
                        loadFromUrl(this, this@run.thumbnailImage)
                    }
                }
                // The index advances even for null products, so a null entry leaves its slot empty
                // and shifts later thumbnails one slot along.
                ++i
            }

            itemView.setOnClickListener {
                // The callback is read at click time, so one registered after binding still
                // receives taps.
                callBack?.onProductItemSelect(shipment!!)
            }

        }

        /**
         * Maps a slot index to its ImageView; anything outside 0..2 yields null, so extra products
         * are skipped.
         */
        private fun getImageView(pos: Int): ImageView? {
            return when (pos) {
                0 -> itemView.findViewById(R.id.productImage1Iv)
                1 -> itemView.findViewById(R.id.productImage2Iv)
                2 -> itemView.findViewById(R.id.productImage3Iv)
                else -> null
            }

        }


        private fun loadFromUrl(imageView: ImageView, url: String) {
            // The placeholder shows while loading and on failure; fit scales the image to the
            // ImageView bounds.
            picasso.load(url)
                    .placeholder(R.drawable.ic_pdp_placeholder)
                    .error(R.drawable.ic_pdp_placeholder)
                    .fit()
                    .into(imageView)

        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}

// Builds a sentence listing the categories as "a, b & c".
fun Int.getShipmentDescription(prodCategories: Set<String>?): String? {
    // Categories are joined in the set's iteration order. Example: {Seed, Fertilizer, Weed} gives
    // "Seed, ", then "Fertilizer " (second to last), then "& Weed ". A single category gives "Seed
    // ", and a null or empty set leaves the text empty, so the sentence reads "contains a
    // Product".
    var value = ""
    prodCategories?.forEachIndexed { index, s ->
        val size = index + 1
        // For more than one category, only the last one is prefixed with "& ".
        if (prodCategories?.size!! > 1 && size == prodCategories.size) {
            value += "& " + s.trim() + " "
        } else if (prodCategories?.size == 1 || prodCategories?.size!! - 1 == size) {
            value += s.trim() + " "
        } else {
            value += s.trim() + ", "
        }

    }

    return "Your " + Strings.ordinalNumber(this) + " shipment contains a " + value + "Product"
}
