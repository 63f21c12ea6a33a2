/*
 * Shows titled groups as RecyclerView items whose headers toggle the visibility of their rows.
 * submit replaces the data and picks which groups are open. Binding builds row views from the
 * shared expanded set, and a header click flips that set and rebinds only that item.
 */
package com.tellenix.eyenote.ui.me

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.eyenote.R
import com.tellenix.eyenote.databinding.ItemMeAccordionBinding
import com.tellenix.eyenote.databinding.ItemMeAccordionRowBinding

/**
 * 「我的」页：手风琴分组（默认全部展开，可折叠）。
 */
class MeAccordionAdapter : RecyclerView.Adapter<MeAccordionAdapter.AccHolder>() {

    class AccHolder(val binding: ItemMeAccordionBinding) : RecyclerView.ViewHolder(binding.root)

    private val groups = mutableListOf<MeAccordionGroup>()
    /**
     * Holds the adapter positions of open groups, not their titles, so it stays meaningful only
     * while the group order is unchanged.
     */
    private val expanded = mutableSetOf<Int>()

    fun submit(list: List<MeAccordionGroup>) {
        /**
         * The open state is kept only if the titles match pairwise in order. For example, [A,B]
         * resubmitted as [A,B] keeps its state, but [A,C] or a third group reopens every group.
         */
        val sameTitles = groups.size == list.size &&
            groups.indices.all { i -> groups[i].title == list[i].title }
        groups.clear()
        groups.addAll(list)
        if (!sameTitles) {
            expanded.clear()
            for (i in groups.indices) {
                expanded.add(i)
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccHolder {
        val b = ItemMeAccordionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return AccHolder(b)
    }

    override fun onBindViewHolder(holder: AccHolder, position: Int) {
        val group = groups[position]
        val b = holder.binding
        val isExpanded = expanded.contains(position)
        b.tvMeAccTitle.text = group.title
        b.tvMeAccToggle.setText(
            if (isExpanded) R.string.accordion_collapse else R.string.accordion_expand,
        )
        // Rows are rebuilt on each bind because a recycled holder may still hold another group's
        // rows.
        b.llMeAccBody.removeAllViews()
        if (isExpanded) {
            val inflater = LayoutInflater.from(b.root.context)
            for (row in group.rows) {
                val rb = ItemMeAccordionRowBinding.inflate(inflater, b.llMeAccBody, false)
                rb.tvMeAccRowTitle.text = row.title
                rb.tvMeAccRowValue.text = row.value
                rb.llMeAccRow.setOnClickListener { row.onClick() }
                b.llMeAccBody.addView(rb.root)
            }
        }
        b.llMeAccHeader.setOnClickListener {
            // The position is read at click time, not captured at bind, so the toggle hits the
            // item's current position.
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            if (expanded.contains(pos)) {
                expanded.remove(pos)
            } else {
                expanded.add(pos)
            }
            notifyItemChanged(pos)
        }
    }
}
