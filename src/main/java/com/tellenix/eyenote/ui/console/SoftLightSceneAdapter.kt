/*
 * Lists the fixed scene catalog and marks one scene as selected with a highlighted background and
 * a check mark. The selection is held in selectedId and starts at the catalog's first scene. A tap
 * updates it, redraws all rows and then calls onSelect. setSelected changes the selection from
 * outside without calling the callback.
 */
package com.tellenix.eyenote.ui.console

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.eyenote.R

class SoftLightSceneAdapter(
    private val onSelect: (SoftLightSceneUi) -> Unit
) : RecyclerView.Adapter<SoftLightSceneAdapter.Holder>() {

    private var selectedId: String = SoftLightSceneCatalog.all.first().id
    /**
     * This is the catalog's own list, so row count and order follow SoftLightSceneCatalog.all
     * exactly.
     */
    private val items = SoftLightSceneCatalog.all

    fun setSelected(sceneId: String) {
        // Returns early when the scene is already selected, which avoids a full redraw.
        if (selectedId == sceneId) return
        selectedId = sceneId
        notifyDataSetChanged()
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val root: LinearLayout = itemView.findViewById(R.id.sceneRoot)
        private val icon: ImageView = itemView.findViewById(R.id.ivSceneIcon)
        private val title: TextView = itemView.findViewById(R.id.tvSceneTitle)
        private val sub: TextView = itemView.findViewById(R.id.tvSceneSub)
        private val check: ImageView = itemView.findViewById(R.id.ivSceneCheck)

        /**
         * Sets every field on each bind because holders are recycled, so a reused row must get
         * back the unselected background and hidden check.
         */
        fun bind(item: SoftLightSceneUi, selected: Boolean) {
            val ctx = itemView.context
            icon.setImageResource(item.iconRes)
            title.setText(item.titleRes)
            sub.setText(item.subtitleRes)
            root.setBackgroundResource(
                if (selected) R.drawable.bg_studio_scene_selected
                else R.drawable.bg_studio_scene_card
            )
            // GONE rather than INVISIBLE, so an unselected row keeps no space for the check mark.
            check.visibility = if (selected) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_studio_scene, parent, false)
        return Holder(v)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.bind(item, item.id == selectedId)
        // Updates selectedId and asks for a redraw before calling onSelect, so the new highlight
        // is already requested when the callback runs.
        holder.itemView.setOnClickListener {
            selectedId = item.id
            notifyDataSetChanged()
            onSelect(item)
        }
    }

    override fun getItemCount(): Int = items.size
}
