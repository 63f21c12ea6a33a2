/*
 * Maps each Preferences snapshot to its view distance value, sending 0 downstream when the key is
 * missing.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

internal class ViewDistanceFlowCollector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[HealthStore.K_VIEW_DISTANCE] ?: 0)
    }
}
