/*
 * Binds a list of headline/readout string pairs to log-row views; submit replaces the whole list
 * and redraws every row.
 */
package com.tellenix.eyenote.ui.log

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tellenix.eyenote.databinding.ItemLogRowBinding

/** 逐条环境记录列表适配器。 */
class EnvLogRowAdapter : RecyclerView.Adapter<EnvLogRowAdapter.LogHolder>() {

    /**
     * Owned by the adapter; callers only change it through submit.
     */
    private val items = mutableListOf<Pair<String, String>>()  // headline -> readout

    class LogHolder(val binding: ItemLogRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogHolder =
        LogHolder(ItemLogRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LogHolder, position: Int) {
        val (headline, readout) = items[position]
        with(holder.binding) {
            tvLogRowTitle.text = headline
            tvLogRowSub.text = readout
            // The score field repeats the readout, or shows an em dash when the readout is empty.
            tvLogRowScore.text = readout.takeIf { it.isNotEmpty() } ?: "\u2014"
        }
    }

    fun submit(list: List<Pair<String, String>>) {
        items.clear()
        items.addAll(list)
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }
}
