/*
 * Shows saved soft-light plans as list rows, each with the plan name and a summary line built from
 * brightness, a warmth label and the scene title. submit swaps in a new list and redraws every
 * row. Tapping a row or its load view passes that row's plan to the callback given at
 * construction.
 */
package com.tellenix.eyenote.ui.console

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.model.SoftLightSavedPlan

class SoftLightPlanAdapter(
    private val onClick: (SoftLightSavedPlan) -> Unit
) : RecyclerView.Adapter<SoftLightPlanAdapter.Holder>() {

    private var items: List<SoftLightSavedPlan> = emptyList()

    /**
     * Stores the given list reference as is and redraws the whole list with notifyDataSetChanged,
     * with no diffing, so every visible row is bound again.
     */
    fun submit(list: List<SoftLightSavedPlan>) {
        items = list
        notifyDataSetChanged()
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.tvPlanName)
        val meta: TextView = itemView.findViewById(R.id.tvPlanMeta)
        val load: TextView = itemView.findViewById(R.id.tvPlanLoad)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_soft_light_plan, parent, false)
        return Holder(v)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val ctx = holder.itemView.context
        // SoftLightSceneCatalog.of falls back to the first scene for an unknown id, so a plan with
        // a stale sceneId still gets a title.
        val sceneTitle = ctx.getString(
            SoftLightSceneCatalog.of(item.sceneId).titleRes
        )
        // Warmth is grouped into three labels: 66 and above is warm, 33 and below is cool, and 34
        // to 65 is neutral. For example, 50 gives neutral and 66 gives warm.
        val warmthLabel = when {
            item.warmthPercent >= 66 -> ctx.getString(R.string.studio_warmth_warm)
            item.warmthPercent <= 33 -> ctx.getString(R.string.studio_warmth_cool)
            else -> ctx.getString(R.string.studio_warmth_neutral)
        }
        holder.name.text = item.name
        holder.meta.text = ctx.getString(
            R.string.studio_plan_item_fmt,
            item.brightnessPercent,
            warmthLabel,
            sceneTitle
        )
        // Both the load view and the whole row report the same plan, so a tap on either one has
        // the same effect.
        holder.load.setOnClickListener { onClick(item) }
        holder.itemView.setOnClickListener { onClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
