/*
 * Applies all the side effects of adopting an advice card through HealthStore, in a fixed order.
 * It marks the card adopted, writes a log entry, credits a rest for breathe advice, adds to
 * today's adoption tally, and finally checks the badge threshold. Callers get false, and nothing
 * is written, when the card they pass is already adopted.
 */
package com.tellenix.eyenote.domain

import android.content.Context
import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.model.AdviceCard
import com.tellenix.eyenote.data.model.EnvLog
import com.tellenix.eyenote.data.store.HealthStore
import kotlinx.coroutines.flow.first

/**
 * Single source for advice adoption side effects.
 */
object AdviceAdoptCoordinator {

    /** @return true if the card transitioned to adopted. */
    suspend fun adopt(context: Context, card: AdviceCard): Boolean {
        // This guard checks only the passed card's own flag. For a card already marked adopted,
        // none of the writes below run.
        if (card.adopted) return false

        HealthStore.setAdviceAdopted(context, card.id, true)

        val now = System.currentTimeMillis()
        // The log id is derived from the card id, so each card maps to one fixed log id. The
        // footnote is the localized name of the card's topic.
        HealthStore.appendLog(
            context,
            EnvLog(
                "advice_adopt_${card.id}",
                "advice",
                context.getString(R.string.advice_adopt_log_title),
                card.headline,
                now,
                topicFootnote(context, card.topic),
            ),
        )

        // Only breathe advice counts as a completed rest.
        if (card.topic == "breathe") {
            HealthStore.recordCompleteRest(context)
        }

        // Adds one to the adoption tally stored under today's date mark.
        recordJournalAdopt(context)

        // The cards are read after the adopted flag is written. For example, four earlier
        // adoptions plus this card give a count of 5, which lights the badge. Lighting is
        // requested again on every later adoption.
        val adoptedCount = HealthStore.readAdviceCards(context).first().count { it.adopted }
        if (adoptedCount >= 5) {
            HealthStore.lightBadge(context, "badge_advice_5")
        }
        return true
    }

    private suspend fun recordJournalAdopt(context: Context) {
        HealthStore.incrementAdviceAdoptCount(
            context,
            HealthStore.todayMark(),
        )
    }

    /**
     * Any unknown topic gets the general footnote instead of failing.
     */
    private fun topicFootnote(context: Context, topic: String): String = when (topic) {
        "light" -> context.getString(R.string.advice_topic_light)
        "distance" -> context.getString(R.string.advice_topic_distance)
        "posture" -> context.getString(R.string.advice_topic_posture)
        "breathe" -> context.getString(R.string.advice_topic_breathe)
        else -> context.getString(R.string.advice_topic_general)
    }
}
