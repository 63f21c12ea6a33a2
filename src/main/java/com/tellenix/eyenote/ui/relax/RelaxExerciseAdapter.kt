/*
 * Shows relax exercises as rows with a title, a description and a formatted duration, and passes
 * taps to the caller's onClick lambda. Callers replace the whole list through submit, which
 * redraws every row. Each bind reads the exercise at its position and formats its seconds as whole
 * minutes or as seconds.
 */
package com.tellenix.eyenote.ui.relax

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.eyenote.R
import com.tellenix.eyenote.domain.RelaxExerciseDef

class RelaxExerciseAdapter(
    private val onClick: (RelaxExerciseDef) -> Unit,
) : RecyclerView.Adapter<RelaxExerciseAdapter.Holder>() {

    private var items: List<RelaxExerciseDef> = emptyList()

    fun submit(list: List<RelaxExerciseDef>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_relax_exercise, parent, false)
        return Holder(v)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.setText(item.titleRes)
        holder.desc.setText(item.descRes)
        holder.duration.text = formatDuration(holder.itemView.context, item.durationSec)
        // The listener captures the item bound at this moment, so a recycled row reports its
        // current exercise.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    /**
     * From 60 seconds up, integer division truncates to whole minutes: 90 gives 1 minute and 150
     * gives 2. Below 60, the raw seconds are shown, for example 45.
     */
    private fun formatDuration(context: Context, sec: Int): String =
        if (sec >= 60) context.getString(R.string.relax_duration_min_fmt, sec / 60)
        else context.getString(R.string.relax_duration_fmt, sec)

    override fun getItemCount() = items.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tvRelaxExTitle)
        val desc: TextView = view.findViewById(R.id.tvRelaxExDesc)
        val duration: TextView = view.findViewById(R.id.tvRelaxExDuration)
    }
}
