/*
 * Shows title and subtitle pairs in a RecyclerView, one item_lawn_profile row per pair. The
 * adapter keeps the mutable list it was given and reads positions from it directly. swapData
 * replaces that list's contents in place.
 */
package com.velvitra.lawnapp.ui.home.lawnprofile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvitra.lawnapp.R
import rx.Subscription

class LawnProfileAdapter(private val context: Context, private val list: MutableList<Pair<String, String>>)
    : RecyclerView.Adapter<LawnProfileAdapter.LawnItemViewHolder>() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    inner class LawnItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        var subscriptions: Subscription? = null

        // Both TextViews are looked up again on every bind rather than kept in the holder.
        fun bindView(item: Pair<String, String>) {
            itemView.findViewById<TextView>(R.id.title).text = item.first
            itemView.findViewById<TextView>(R.id.subtitle).text = item.second
        }
    }

    /**
     * Removal is announced with the old size before clearing, and insertion with the new size
     * after adding. For example, going from 4 to 6 items reports positions 0–3 removed, then 0–5
     * inserted.
     */
    fun swapData(items: ArrayList<Pair<String, String>>) {
        notifyItemRangeRemoved(0, list.size)
        list.clear()
        list.addAll(items)
        notifyItemRangeInserted(0, list.size)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): LawnItemViewHolder {
        return LawnItemViewHolder(layoutInflater.inflate(R.layout.item_lawn_profile, viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: LawnItemViewHolder, pos: Int) {
        viewHolder.bindView(list[pos])
    }

    override fun getItemCount() = list.size
}
