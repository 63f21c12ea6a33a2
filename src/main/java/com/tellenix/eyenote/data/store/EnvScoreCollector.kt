/*
 * Decodes the stored environment-score JSON from each preferences snapshot and emits it as an
 * EnvScore with its light, distance, posture, total, weakest and evaluation fields.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import com.tellenix.eyenote.data.model.EnvScore
import kotlinx.coroutines.flow.FlowCollector

class EnvScoreCollector(
    private val collector: FlowCollector<EnvScore>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // May be null when the key was never written; it is passed to the codec as is.
        val raw = value[HealthStore.K_ENV_SCORE]
        collector.emit(
            JsonCodec.decodeEnvScore(raw).let {
                EnvScore(it.lightScore, it.distanceScore, it.postureScore, it.total, it.weakest, it.evaluatedAt)
            },
        )
    }
}
