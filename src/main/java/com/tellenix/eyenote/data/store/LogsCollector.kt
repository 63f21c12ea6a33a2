/*
 * Converts each Preferences snapshot into the EnvLog list decoded from HealthStore.K_LOG and
 * passes it on, with exactly one downstream emission per snapshot.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import com.tellenix.eyenote.data.model.EnvLog
import kotlinx.coroutines.flow.FlowCollector

internal class LogsCollector(
    private val downstream: FlowCollector<List<EnvLog>>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // When the key is absent, the lookup yields null, and that null is handed to the decoder
        // unchanged.
        val list = JsonCodec.decodeEnvLogs(value[HealthStore.K_LOG]).map { d ->
            EnvLog(d.id, d.kind, d.headline, d.readout, d.at, d.footnote)
        }
        downstream.emit(list)
    }
}
