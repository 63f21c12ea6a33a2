/*
 * Decodes the relax-session history under HealthStore.K_RELAX_SESSIONS from each Preferences
 * snapshot and copies every decoded item field by field into a RelaxSessionRecord, keeping the
 * decoded order.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import com.tellenix.eyenote.data.model.RelaxSessionRecord
import kotlinx.coroutines.flow.FlowCollector

internal class RelaxSessionsCollector(
    private val downstream: FlowCollector<List<RelaxSessionRecord>>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val list = JsonCodec.decodeRelaxSessions(value[HealthStore.K_RELAX_SESSIONS]).map { d ->
            RelaxSessionRecord(
                id = d.id,
                exerciseId = d.exerciseId,
                seconds = d.seconds,
                completed = d.completed,
                at = d.at,
            )
        }
        // Emits even when only other keys in the snapshot changed, so an equal list can arrive
        // again.
        downstream.emit(list)
    }
}
