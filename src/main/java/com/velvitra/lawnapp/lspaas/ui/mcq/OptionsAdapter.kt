/*
 * Shows quiz answer options as cards with a label, a selected state, an optional info icon and an
 * optional circular image. The adapter never changes selection itself. Card and info-icon taps go
 * to the OptionCallback given through setCallback, and that owner flips Option.isSelected and
 * refreshes the list. The backing list is changed in place only by swapData. isAnyOptionSelected
 * and getSelectedAnswers read the isSelected flags from that list.
 */
package com.velvitra.lawnapp.lspaas.ui.mcq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.velvitra.lawnapp.core.data.model.lspaas.Option
import com.velvitra.lawnapp.lspaas.R
import com.velvitra.lawnapp.ui.widget.CropCircleTransformation
import com.squareup.picasso.Picasso

/**
 * The constructor's list becomes the backing store, and swapData clears and refills that same
 * object.
 */
class OptionsAdapter(private val list: MutableList<Option>, val picasso: Picasso) : RecyclerView.Adapter<OptionsAdapter.MultiSelectViewHolder>() {

    /**
     * Stays null until setCallback runs, and the safe calls below ignore taps made before then.
     */
    private var callback: OptionCallback? = null

    inner class MultiSelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Every view state is set on each bind, including the hidden branches, so a recycled
         * holder never keeps the image, info icon or selection of the option it showed before.
         */
        fun bind(option: Option) {
            itemView.findViewById<TextView>(R.id.title).text = option.label
            // The selected flag is set on both the card and the title so that either one can show
            // the chosen state.
            itemView.findViewById<View>(R.id.itemCard).isSelected = option.isSelected
            itemView.findViewById<View>(R.id.title).isSelected = option.isSelected
            setInfoView(option)
            setImage(option)
            setClick(option)
        }

        private fun setClick(option: Option) {
            // The listener is replaced on every bind, so a tap always reports the option currently
            // bound to this holder.
            itemView.findViewById<CardView>(R.id.itemCard).setOnClickListener {
                callback?.optionSelected(option)
            }
        }

        private fun setImage(option: Option) {
            if (option.imageUrl.isNotEmpty()) {
                viewVisibility(itemView.findViewById(R.id.image), true)
                loadFromUrl(itemView.findViewById(R.id.image), option.imageUrl)
            } else {
                viewVisibility(itemView.findViewById(R.id.image), false)
            }
        }

        /**
         * fit() sizes the request to the ImageView's measured bounds, and the placeholder shows
         * until the image arrives.
         */
        private fun loadFromUrl(imageView: ImageView, url: String) {
            picasso.load(url)
                    .placeholder(R.drawable.option_placeholder_icon)
                    .fit()
                    .transform(CropCircleTransformation())
                    .centerCrop()
                    .into(imageView)
        }

        private fun setInfoView(option: Option) {
            // The icon appears only when a tooltip exists. Its tap also passes the image URL so
            // the callback can choose which popup to show.
            if (option.tooltipLabel.isNotEmpty()) {
                viewVisibility(itemView.findViewById(R.id.info), true)
                itemView.findViewById<ImageView>(R.id.info).setOnClickListener {
                    callback?.showOptionInfoPopUp(option.label, option.tooltipLabel, option.imageUrl)
                }
            } else {
                viewVisibility(itemView.findViewById(R.id.info), false)
            }
        }

        private fun viewVisibility(view: View, isVisible: Boolean) {
            view.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    fun isAnyOptionSelected(): Boolean = list.any { it.isSelected }

    override fun getItemCount() = list.size

    fun setCallback(callback: OptionCallback) {
        this.callback = callback
    }

    /**
     * Removal is announced with the old size before clearing, and insertion with the new size
     * after filling. For example, 3 old and 5 new options give remove(0, 3) and then insert(0, 5).
     */
    fun swapData(items: List<Option>) {
        notifyItemRangeRemoved(0, list.size)
        list.clear()
        list.addAll(items)
        notifyItemRangeInserted(0, list.size)
    }

    override fun onBindViewHolder(holder: MultiSelectViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiSelectViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_quiz_img_card, parent, false)
        return MultiSelectViewHolder(view)
    }

    /**
     * Returns a new list of the selected options in display order, which is empty if none are
     * selected.
     */
    fun getSelectedAnswers(): List<Option> {
        return list.filter { it.isSelected }
    }

    interface OptionCallback {
        fun optionSelected(option: Option)
        fun showOptionInfoPopUp(title: String, subTitle: String, imgUrl: String)
    }
}
