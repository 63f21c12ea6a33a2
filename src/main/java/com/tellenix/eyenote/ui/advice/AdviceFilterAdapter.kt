/*
 * Shows the advice topics as a row of filter chips (view_filter_chip). A tap reports the chip's
 * position; select marks that chip as the active one and the others as idle.
 */
package com.tellenix.eyenote.ui.advice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.eyenote.R
import com.tellenix.eyenote.databinding.ViewFilterChipBinding

/**
 * Labels are indexed by position. onClick receives that position, and the adapter does not move
 * the highlight itself, so the caller must call select.
 */
class AdviceFilterAdapter(
    private val labels: List<String>,
    private val onClick: (Int) -> Unit,
) : RecyclerView.Adapter<AdviceFilterAdapter.ChipHolder>() {

    class ChipHolder(val binding: ViewFilterChipBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Index of the highlighted chip; the first chip starts active.
     */
    private var selected = 0

    /**
     * Rebinds only the old and new chips. Moving from 0 to 2 redraws positions 0 and 2, and
     * selecting the current index just redraws it.
     */
    fun select(index: Int) {
        val previous = selected
        selected = index
        notifyItemChanged(previous)
        notifyItemChanged(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChipHolder(ViewFilterChipBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = labels.size

    override fun onBindViewHolder(holder: ChipHolder, position: Int) {
        val chip = holder.binding.tvChipText
        val active = position == selected
        chip.text = labels[position]
        chip.setBackgroundResource(if (active) R.drawable.bg_advice_filter_active else R.drawable.bg_advice_filter_idle)
        chip.setTextColor(ContextCompat.getColor(chip.context, if (active) R.color.white else R.color.emerald_950))
        // The position is read at tap time, so a recycled holder reports where it sits now.
        chip.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }
}
