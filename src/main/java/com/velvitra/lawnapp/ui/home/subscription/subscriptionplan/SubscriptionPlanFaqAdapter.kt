/*
 * Lists FAQ entries in a RecyclerView, one row per question-and-answer pair bound to two
 * TextViews. The adapter owns a mutable list. swapData replaces its contents, reporting the old
 * range as removed and the new range as inserted so the RecyclerView redraws every row.
 */
package com.velvitra.lawnapp.ui.home.subscription.subscriptionplan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velvitra.lawnapp.R

class SubscriptionPlanFaqAdapter(private val context: Context, private val list: MutableList<Pair<String, String>>) : RecyclerView.Adapter<SubscriptionPlanFaqAdapter.ViewHolder>() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    fun swapData(items: ArrayList<Pair<String, String>>) {
        // Removal is notified with the old size before clear, and insertion with the new size
        // after addAll.
        notifyItemRangeRemoved(0, list.size);
        list.clear()
        list.addAll(items);
        notifyItemRangeInserted(0, list.size)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view = layoutInflater.inflate(R.layout.item_subscription_faq, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, pos: Int) {
        viewHolder.bindView(list[pos])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(pair: Pair<String, String>) {
            // The pair's first value is the question and its second the answer.
            itemView.findViewById<TextView>(R.id.questionTv).text = pair.first
            itemView.findViewById<TextView>(R.id.answerTv).text = pair.second
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
