/*
 * Builds a ManualRead from each Preferences snapshot and forwards it downstream, one emission per
 * snapshot.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import com.tellenix.eyenote.data.model.ManualRead
import kotlinx.coroutines.flow.FlowCollector

internal class ManualReadCollector(
    private val downstream: FlowCollector<ManualRead>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Absent keys fall back to an empty code set and zero seconds, so an empty store still
        // emits a value.
        val read = ManualRead(
            visitedIds = value[HealthStore.K_READ] ?: emptySet(),
            readingSeconds = value[HealthStore.K_READ_SEC] ?: 0
        )
        downstream.emit(read)
    }
}
