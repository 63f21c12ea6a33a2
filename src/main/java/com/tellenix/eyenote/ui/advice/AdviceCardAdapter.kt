/*
 * Shows advice cards as RecyclerView rows and sends the user's taps back through two callbacks.
 * Each bind fills in the topic label, the time, the headline and the reason, then styles the row
 * by whether the card is adopted. The adopt button calls onAdopt only for cards not yet adopted,
 * and the go button always calls onGo. Diff tells ListAdapter which rows changed when a new list
 * is submitted.
 */
package com.tellenix.eyenote.ui.advice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.model.AdviceCard
import com.tellenix.eyenote.databinding.ItemAdviceCardBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AdviceCardAdapter(
    private val onAdopt: (AdviceCard) -> Unit,
    private val onGo: (AdviceCard) -> Unit
) : ListAdapter<AdviceCard, AdviceCardAdapter.CardHolder>(Diff) {

    class CardHolder(val binding: ItemAdviceCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        val b = ItemAdviceCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardHolder(b)
    }

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val item = getItem(position)
        val b = holder.binding
        b.tvAdviceTopic.text = topicLabel(item.topic, b.root.context)
        // Treats item.at as epoch milliseconds and formats it as month-day and 24-hour time in the
        // device locale; a new formatter is built on each bind.
        b.tvAdviceTime.text = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(item.at))
        b.tvAdviceHeadline.text = item.headline
        b.tvAdviceReason.text = item.reason
        bindAdoptedState(b, item)
        // The lambda captures the item from this bind, so a recycled row never acts on an earlier
        // card; adopted cards return early, which stops repeated onAdopt calls.
        b.btnAdviceAdopt.setOnClickListener { v ->
            if (item.adopted) return@setOnClickListener
            // Add haptic feedback and micro-interaction
            v.performHapticFeedback(android.view.HapticFeedbackConstants.CONFIRM)
            // Shrinks the button to 92% over 75 ms and then restores it over another 75 ms;
            // onAdopt below runs at once rather than after the animation.
            v.animate()
                .scaleX(0.92f)
                .scaleY(0.92f)
                .setDuration(75)
                .withEndAction {
                    v.animate().scaleX(1f).scaleY(1f).setDuration(75).start()
                }
                .start()
            onAdopt(item)
        }
        b.btnAdviceGo.setOnClickListener { onGo(item) }
    }

    private fun topicLabel(topic: String, context: android.content.Context): String {
        // Any topic string outside the four known keys, including an empty one, gets the general
        // label.
        return when (topic) {
            "breathe" -> context.getString(R.string.advice_topic_breathe)
            "posture" -> context.getString(R.string.advice_topic_posture)
            "light" -> context.getString(R.string.advice_topic_light)
            "distance" -> context.getString(R.string.advice_topic_distance)
            else -> context.getString(R.string.advice_topic_general)
        }
    }

    /**
     * Both branches set visibility, background and stroke, because a recycled row would otherwise
     * keep the styling of the card it showed before.
     */
    private fun bindAdoptedState(b: ItemAdviceCardBinding, card: AdviceCard) {
        val ctx = b.root.context
        if (card.adopted) {
            b.layoutAdviceActions.visibility = View.GONE
            b.layoutAdviceAdopted.visibility = View.VISIBLE
            b.cardAdviceRoot.setCardBackgroundColor(ContextCompat.getColor(ctx, R.color.emerald_50))
            b.cardAdviceRoot.strokeWidth = 2
            b.cardAdviceRoot.strokeColor = ContextCompat.getColor(ctx, R.color.emerald_200)
        } else {
            b.layoutAdviceActions.visibility = View.VISIBLE
            b.layoutAdviceAdopted.visibility = View.GONE
            b.cardAdviceRoot.setCardBackgroundColor(ContextCompat.getColor(ctx, R.color.white))
            b.cardAdviceRoot.strokeWidth = 1
            b.cardAdviceRoot.strokeColor = ContextCompat.getColor(ctx, R.color.divider)
            b.btnAdviceAdopt.isEnabled = true
        }
    }

    /**
     * Rows are matched by id, and a matched row is rebound only when data-class equality finds any
     * field changed, such as adopted.
     */
    private object Diff : DiffUtil.ItemCallback<AdviceCard>() {
        override fun areItemsTheSame(oldItem: AdviceCard, newItem: AdviceCard): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: AdviceCard, newItem: AdviceCard): Boolean = oldItem == newItem
    }
}
