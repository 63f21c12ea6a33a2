/*
 * Builds advice cards from a fixed pool of templates. It steers toward the environment area that
 * scores lowest and skips headlines already used by the three newest stored cards. generateOne
 * reads the score and the recent cards, picks a template and pushes one new card. generateBatch
 * repeats that call, and ensureSeedCards adds three cards only when the store holds none.
 */
package com.tellenix.eyenote.domain

import android.content.Context
import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.model.AdviceCard
import com.tellenix.eyenote.data.model.EnvScore
import com.tellenix.eyenote.data.store.HealthStore
import kotlinx.coroutines.flow.first

/**
 * Generates [AdviceCard]s driven by the current [EnvScore].
 */
object AdviceEngine {

    /**
     * Holds string resource ids. The text is resolved through the context only when a card is
     * built or compared.
     */
    private data class Template(val topic: String, val headlineRes: Int, val reasonRes: Int)

    /**
     * The pool has two templates for each of the four topics.
     */
    private val pool = listOf(
        Template("light", R.string.advice_tpl_light_1, R.string.habit_advice_light),
        Template("light", R.string.advice_tpl_light_2, R.string.habit_advice_duration),
        Template("distance", R.string.advice_tpl_distance_1, R.string.habit_advice_distance),
        Template("distance", R.string.advice_tpl_distance_2, R.string.habit_advice_posture),
        Template("posture", R.string.advice_tpl_posture_1, R.string.habit_advice_darkmode),
        Template("posture", R.string.advice_tpl_posture_2, R.string.habit_advice_rest),
        Template("breathe", R.string.advice_tpl_breathe_1, R.string.habit_advice_blink),
        Template("breathe", R.string.advice_tpl_breathe_2, R.string.habit_advice_outdoor),
    )

    suspend fun generateOne(context: Context, forceWeakest: String? = null) {
        val score = HealthStore.readEnvScore(context).first()
        /**
         * The topic is chosen in this order: the explicit argument, then the score's stored
         * weakest area, then the lowest of the three scores. pickWeakest never returns breathe.
         */
        val weakest = forceWeakest ?: score.weakest.ifEmpty { pickWeakest(score) }
        val recent = HealthStore.readAdviceCards(context).first().take(3).map { card ->
            card.headline
        }.toSet()
        /**
         * An empty topic matches every template. An unknown topic matches none, so ifEmpty falls
         * back to the whole pool. For example, "posture" yields the two posture templates.
         */
        val candidates = pool.filter { it.topic == weakest || weakest.isEmpty() }
            .ifEmpty { pool }
        /**
         * The first candidate whose resolved headline is not recent wins. If every candidate is
         * recent, a random one is repeated.
         */
        val template = candidates.firstOrNull { context.getString(it.headlineRes) !in recent }
            ?: candidates.random()
        push(context, template)
    }

    suspend fun generateBatch(context: Context, count: Int = 3) {
        // The calls run one after another, and each one reads the score and the cards afresh.
        repeat(count) { generateOne(context) }
    }

    suspend fun ensureSeedCards(context: Context) {
        if (HealthStore.readAdviceCards(context).first().isEmpty()) {
            generateBatch(context, 3)
        }
    }

    /**
     * The card id and its timestamp come from the same clock reading.
     */
    private suspend fun push(context: Context, template: Template) {
        val now = System.currentTimeMillis()
        HealthStore.pushAdviceCard(
            context,
            AdviceCard(
                "adv_$now",
                template.topic,
                context.getString(template.headlineRes),
                context.getString(template.reasonRes),
                now,
            ),
        )
    }

    /**
     * On a tie, the earlier pair in list order wins, because minByOrNull keeps the first minimum.
     * For example, light 60, distance 40 and posture 40 gives distance.
     */
    private fun pickWeakest(score: EnvScore): String {
        val pairs = listOf(
            "light" to score.lightScore,
            "distance" to score.distanceScore,
            "posture" to score.postureScore,
        )
        return pairs.minByOrNull { it.second }?.first ?: "light"
    }
}
