/*
 * Binds a fixed list of EnvLog entries to record rows. Each row shows the headline, the readout, a
 * month-day hour:minute time from the timestamp, a type label and an optional footnote. The kind
 * string picks both the label and the readout colour.
 */
package com.tellenix.eyenote.ui.record

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.model.EnvLog
import com.tellenix.eyenote.databinding.ItemRecordBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecordAdapter(
    private val records: List<EnvLog>,
) : RecyclerView.Adapter<RecordAdapter.RecordViewHolder>() {

    /**
     * Created once and reused for every row rather than per bind.
     */
    private val formatter = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())

    class RecordViewHolder(val binding: ItemRecordBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val binding = ItemRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecordViewHolder(binding)
    }

    override fun getItemCount() = records.size

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        val item = records[position]
        with(holder.binding) {
            val context = root.context
            tvRecordTitle.setText(item.headline)
            tvRecordScore.setText(item.readout)
            // at is read as epoch milliseconds by Date(long).
            tvRecordTime.setText(formatter.format(Date(item.at)))
            tvRecordType.setText(typeLabel(item.kind))
            // Both branches set visibility because recycled holders keep the previous row's state;
            // an empty footnote hides the detail view.
            if (item.footnote.isNotEmpty()) {
                tvRecordDetail.setText(item.footnote)
                tvRecordDetail.visibility = View.VISIBLE
            } else {
                tvRecordDetail.visibility = View.GONE
            }
            // series rows use emerald_700 and every other kind uses emerald_600.
            tvRecordScore.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.kind == "series") R.color.emerald_700 else R.color.emerald_600,
                ),
            )
        }
    }

    /**
     * Maps kind strings to label resources; any unmatched kind falls back to the same label as
     * relax, so it still shows a label.
     */
    private fun typeLabel(type: String) = when (type) {
        "log" -> R.string.record_type_habit
        "light" -> R.string.record_type_vision
        "distance" -> R.string.record_type_color
        "posture" -> R.string.record_type_astigmatism
        "relax" -> R.string.record_type_training
        "series" -> R.string.record_type_challenge
        "pending" -> R.string.record_type_task
        "manual" -> R.string.record_type_journal
        else -> R.string.record_type_training
    }
}
