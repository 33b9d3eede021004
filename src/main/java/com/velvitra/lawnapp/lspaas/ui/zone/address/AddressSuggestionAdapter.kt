/*
 * RecyclerView adapter that shows Address suggestions as formatted text and reports a tapped row
 * through CallBack. It shows the list passed into the constructor, and swapData replaces that
 * list's contents in place. The callback is attached separately with setCallback after
 * construction.
 */
package com.velvitra.lawnapp.lspaas.ui.zone.address

import android.content.Context
import android.location.Address
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velvitra.lawnapp.core.util.Strings
import com.velvitra.lawnapp.lspaas.R

class AddressSuggestionAdapter(private val context: Context, private val list: MutableList<Address>) :
    RecyclerView.Adapter<AddressSuggestionAdapter.ViewHolder>() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Stays null until setCallback is called, and taps made before then are ignored.
     */
    private var callBack: CallBack? = null

    /**
     * Removal is announced while the list still has its old size, then the contents are replaced
     * and the insertion is announced with the new size. For example, 3 old items and 5 new ones
     * notify removal of positions 0..2, then insertion of 0..4.
     */
    fun swapData(items: List<Address>) {
        notifyItemRangeRemoved(0, list.size)
        list.clear()
        list.addAll(items)
        notifyItemRangeInserted(0, list.size)
    }

    fun setCallback(callBack: CallBack) {
        this.callBack = callBack
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(R.layout.item_address_suggestion, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, pos: Int) {
        viewHolder.bindView(list[pos])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The click listener is set again on every bind, so a recycled row reports the address it
         * currently shows rather than an earlier one.
         */
        fun bindView(address: Address) {
            itemView.findViewById<TextView>(R.id.text).text = Strings.formatAddress(address)
            itemView.findViewById<TextView>(R.id.text).setOnClickListener { callBack?.onAddressSelect(address) }
        }
    }

    interface CallBack {
        fun onAddressSelect(address: Address)
    }
}
