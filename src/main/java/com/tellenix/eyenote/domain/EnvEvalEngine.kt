/*
 * Turns the stored light preset, viewing-distance level and posture level into three scores, a
 * percentage total and a bottleneck. It then records the result in HealthStore as a score, an
 * ambient point and a log entry, lights a badge and asks AdviceEngine for advice. The object holds
 * no state of its own. Every input is the current first value of a HealthStore flow, and the
 * normalized light preset is written back before anything else is stored.
 */
package com.tellenix.eyenote.domain

import android.content.Context
import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.model.AmbientBand
import com.tellenix.eyenote.data.model.AmbientPoint
import com.tellenix.eyenote.data.model.EnvLog
import com.tellenix.eyenote.data.model.EnvScore
import com.tellenix.eyenote.data.model.PosturePreset
import com.tellenix.eyenote.data.store.HealthStore
import kotlinx.coroutines.flow.first

/**
 * Environment & habit assessment engine (offline).
 *
 * Scoring rules (each dimension 1..5):
 * - Light: derived from the stored light preset
 *          soft=5, bright/normal/dim=4, dark=3, glare/sunlight=2, anything else=3
 * - Distance: derived from the stored viewing distance level
 *          0=2, 1=4, 2=5, anything else=3
 * - Posture: derived from PosturePreset
 *
 * This engine also pushes ambient points and generates a structured EnvLog entry.
 */
object EnvEvalEngine {

    /**
     * Matching is exact and case-sensitive, so "Soft" or " soft" falls to the else branch and
     * scores 3.
     */
    fun lightScoreFromPreset(preset: String): Int = when (preset) {
        "dark" -> 3
        "dim" -> 4
        "normal" -> 4
        "bright" -> 4
        "sunlight" -> 2
        "soft" -> 5
        "glare" -> 2
        else -> 3
    }

    fun distanceScoreFromLevel(level: Int): Int = when (level) {
        0 -> 2
        1 -> 4
        2 -> 5
        else -> 3
    }

    // Maps "sunlight" to "glare" and "normal" to "soft"; an empty preset falls back to "soft".
    fun normalizePreset(preset: String): String = when (preset) {
        "normal" -> "soft"
        "sunlight" -> "glare"
        "bright" -> "bright"
        "dim" -> "dim"
        "dark" -> "dark"
        else -> preset.ifEmpty { "soft" }
    }

    /**
     * Recompute score from stored inputs (light preset + viewing distance level + posture preset),
     * persist EnvScore/ambient point, and create a log entry + generate one advice.
     */
    suspend fun recomputeAndPersist(context: Context) {
        // normalize and persist light preset
        val rawPreset = HealthStore.readLightPreset(context).first()
        val normalized = normalizePreset(rawPreset)
        // The preset is written back only when normalization changed it, for example "normal"
        // stored as "soft", so later reads and this run's scoring see the same value.
        if (normalized != HealthStore.readLightPreset(context).first()) {
            HealthStore.writeLightPreset(context, normalized)
        }

        val distLevel = HealthStore.readViewDistance(context).first()
        val postureLevel = HealthStore.readPostureLevel(context).first()

        val light = lightScoreFromPreset(normalized)
        val distance = distanceScoreFromLevel(distLevel)
        val posture = PosturePreset.scoreOf(postureLevel)

        // Multiplying before dividing keeps integer precision: scores 4, 5 and 3 sum to 12, and
        // 1200 / 15 gives 80, whereas 12 / 15 * 100 would give 0.
        val total = (light + distance + posture) * 100 / 15

        // Bottleneck = lowest score
        val pairs = listOf("light" to light, "distance" to distance, "posture" to posture)
        // On ties minByOrNull keeps the first minimum in list order, so light 3 with posture 3
        // yields "light".
        val bottleneck = pairs.minByOrNull { it.second }?.first ?: "light"

        // This one timestamp is shared by the score's updatedAt, the ambient point, the log id and
        // the log ts.
        val now = System.currentTimeMillis()
        val dayMark = HealthStore.todayMark()

        // Persist score
        val score = EnvScore(
            lightScore = light,
            distanceScore = distance,
            postureScore = posture,
            total = total,
            weakest = bottleneck,
            evaluatedAt = now
        )
        HealthStore.writeEnvScore(context, score)

        // Push ambient summary point
        val lightBand = AmbientBand.bandOf(normalized)
        // The band is taken from the normalized preset, so raw values such as "sunlight" never
        // reach the ambient history.
        val point = AmbientPoint(dayMark, lightBand, now)
        HealthStore.pushAmbient(context, point)

        // Create a structured environment log entry
        val logId = "eval_${now}"
        val title = context.getString(R.string.env_eval_log_title)
        // The argument order total, light, distance, posture must match the placeholders in
        // env_eval_log_fmt.
        val body = context.getString(
            R.string.env_eval_log_fmt,
            total, light, distance, posture
        )
        val footnote = context.getString(R.string.env_eval_log_footnote)
        val log = EnvLog(
            id = logId,
            kind = "light",
            headline = title,
            readout = body,
            at = now,
            footnote = footnote
        )
        // The log is appended before the badge and advice calls, so the evaluation is recorded
        // even if a later step fails.
        HealthStore.appendLog(context, log)

        // First-time unlock badge
        HealthStore.lightBadge(context, "badge_first_eval")

        // Generate one advice based on bottleneck
        AdviceEngine.generateOne(context, bottleneck)
    }
}
