/*
 * Forwards the integer posture level from each Preferences snapshot, using 0 when
 * HealthStore.K_POSTURE has never been written.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class PostureLevelCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[HealthStore.K_POSTURE] ?: 0)
    }
}
