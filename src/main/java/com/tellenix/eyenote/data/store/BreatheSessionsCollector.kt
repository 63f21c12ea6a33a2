/*
 * Maps each preferences snapshot to a list of BreatheSession by decoding the stored breathe JSON
 * and rebuilding every decoded entry as a model object.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import com.tellenix.eyenote.data.model.BreatheSession
import kotlinx.coroutines.flow.FlowCollector

class BreatheSessionsCollector(
    private val collector: FlowCollector<List<BreatheSession>>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(
            JsonCodec.decodeBreatheSessions(value[HealthStore.K_BREATHE]).map {
                BreatheSession(it.id, it.pattern, it.rounds, it.seconds, it.at)
            }
        )
    }
}
