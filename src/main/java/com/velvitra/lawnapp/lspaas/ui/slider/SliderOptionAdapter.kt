package com.velvitra.lawnapp.lspaas.ui.slider

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.velvitra.lawnapp.core.data.model.lspaas.Question
import com.velvitra.lawnapp.lspaas.R
import kotlinx.android.synthetic.main.item_lawn_slider_question.view.*

class SliderOptionAdapter(
        private val context: Context,
        private val list: MutableList<Question>
) : RecyclerView.Adapter<SliderOptionAdapter.ViewHolder>() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private var callBack: CallBack? = null
    // Where each question's slider was left, by question id, so a rebound row shows it again.
    private val progresses = HashMap<String, Int>()

    interface CallBack {
        fun onProgressChanged(question: Question, seekBar: SeekBar, progress: Int, fromUser: Boolean)
    }

    // Announces removal of all old rows, then insertion of all new ones; the list given to the
    // constructor is cleared and refilled in place, and the new rows' sliders start at 2.
    fun swapData(items: List<Question>) {
        notifyItemRangeRemoved(0, this.list.size)
        this.list.clear()
        progresses.clear()
        this.list.addAll(items)
        notifyItemRangeInserted(0, this.list.size)
    }

    fun setCallback(callBack: CallBack) {
        this.callBack = callBack
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view = layoutInflater.inflate(R.layout.item_lawn_slider_question, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, pos: Int) {
        val question = list[pos]
        viewHolder.bindView(question)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val SEEKBAR_MIDDLE_VALUE = 2
        fun bindView(question: Question) {
            itemView.title.text = question.label
            // Options must not be empty; first and last labels go to the ends, so a single option
            // shows on both.
            itemView.left_option_title.text = question.options[0].label
            itemView.right_option_title.text = question.options[question.options.size - 1].label
            // A question's first bind starts the slider at 2; a rebound row shows where it was left.
            itemView.seek_bar.setOnSeekBarChangeListener(null)
            val shown = progresses[question.questionId] ?: SEEKBAR_MIDDLE_VALUE
            itemView.seek_bar.progress = shown
            if (callBack != null) {
                // Reported by hand because this question's listener is attached only below; rows
                // bound before setCallback get no report.
                callBack?.onProgressChanged(question, itemView.seek_bar, shown, false)
            }
            // Replaced on each bind so a recycled holder reports against its current question.
            itemView.seek_bar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    progresses[question.questionId] = progress
                    callBack?.onProgressChanged(question, seekBar, progress, fromUser)
                }
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    // no op
                }
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // no op
                }
            })
        }
    }
}
