/*
 * Shows far-look check-ins as RecyclerView rows. Each row has a header of landmark and slot label,
 * an optional make-up badge, a day, time and duration line, an optional note and a sync badge. The
 * caller pushes a whole list through submit, which replaces the adapter's contents and redraws
 * every row. Row taps pass the bound item to the three callbacks given at construction, and the
 * adapter never changes the items itself.
 */
package com.tellenix.eyenote.ui.journal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.model.FarLookCheckIn
import com.tellenix.eyenote.data.model.FarLookSlot
import com.tellenix.eyenote.databinding.ItemFarLookCheckinBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FarLookCheckInAdapter(
    private val onEditNote: (FarLookCheckIn) -> Unit,
    private val onDelete: (FarLookCheckIn) -> Unit,
    private val onRetrySync: (FarLookCheckIn) -> Unit
) : RecyclerView.Adapter<FarLookCheckInAdapter.CheckInHolder>() {

    /**
     * The adapter's own backing list; submit copies the caller's elements into it, so changing the
     * caller's list afterwards has no effect here.
     */
    private val items = mutableListOf<FarLookCheckIn>()
    /**
     * One shared formatter using the device locale and a 24-hour hour:minute pattern.
     */
    private val timeFmt = SimpleDateFormat("HH:mm", Locale.getDefault())

    /**
     * Full replacement: notifyDataSetChanged rebinds every visible row with no item animations,
     * even when only one item changed.
     */
    fun submit(list: List<FarLookCheckIn>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckInHolder {
        val binding = ItemFarLookCheckinBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CheckInHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CheckInHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            val ctx = root.context
            tvCheckInHeader.text = "${item.landmark} · ${FarLookSlot.labelOf(item.slot)}"
            tvCheckInMakeUpBadge.visibility = if (item.isMakeUp) View.VISIBLE else View.GONE
            // A key of exactly 8 characters is split 4/2/2 and joined with hyphens; the characters
            // themselves are not checked. A key of any other length, including an empty one, is
            // shown unchanged.
            val dayLabel = if (item.dayKey.length == 8) {
                "${item.dayKey.substring(0, 4)}-${item.dayKey.substring(4, 6)}-${item.dayKey.substring(6, 8)}"
            } else {
                item.dayKey
            }
            // at is read as epoch milliseconds and shown as hour and minute only; durationSec is
            // shown raw with a seconds suffix.
            tvCheckInMeta.text = "$dayLabel ${timeFmt.format(Date(item.at))} · ${item.durationSec} 秒"
            if (item.note.isNotBlank()) {
                tvCheckInNote.visibility = View.VISIBLE
                tvCheckInNote.text = item.note
            } else {
                tvCheckInNote.visibility = View.GONE
            }
            // SYNCED shows the receipt text only when the receipt id is non-blank. SYNCED with a
            // blank id falls through to the else text, as does any state other than SYNCING.
            tvCheckInSyncBadge.text = when {
                item.syncState == "SYNCED" && item.syncReceiptId.isNotBlank() ->
                    ctx.getString(R.string.far_look_sync_done_fmt, item.syncReceiptId)
                item.syncState == "SYNCING" -> ctx.getString(R.string.far_look_sync_local)
                else -> "已本地保存 · 点击模拟同步回执"
            }
            // Listeners are set again on each bind so a recycled row acts on its current item. A
            // tap retries in every state except SYNCED, including SYNCING.
            tvCheckInSyncBadge.setOnClickListener {
                if (item.syncState != "SYNCED") {
                    onRetrySync(item)
                }
            }
            btnEditCheckInNote.setOnClickListener { onEditNote(item) }
            btnDeleteCheckIn.setOnClickListener { onDelete(item) }
        }
    }

    class CheckInHolder(val binding: ItemFarLookCheckinBinding) : RecyclerView.ViewHolder(binding.root)
}
