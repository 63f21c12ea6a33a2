/*
 * Shows a fixed list of TestItem as RecyclerView rows built from ItemTestBinding. Each row
 * displays the item's text fields and icon, and a tap runs that item's own onClick. The adapter
 * keeps no selection state, and its count is the list's size.
 */
package com.tellenix.eyenote.ui.test

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.eyenote.databinding.ItemTestBinding

class TestAdapter(private val items: List<TestItem>) :
    RecyclerView.Adapter<TestAdapter.ItemHolder>() {

    class ItemHolder(val binding: ItemTestBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        /**
         * Passing false lets RecyclerView attach the row itself while the parent still supplies
         * layout params.
         */
        val binding = ItemTestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            tvTitle.text = item.headline
            tvDesc.text = item.caption
            tvDuration.text = item.cost
            ivIcon.setImageResource(item.iconRes)
            // Set on every bind, replacing the old listener when a holder is recycled, so a reused
            // row calls the current item's callback.
            root.setOnClickListener { item.onClick() }
        }
    }
}
