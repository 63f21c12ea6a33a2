/*
 * Adapts a Preferences flow into a flow of Int view distances, using ViewDistanceFlowCollector for
 * the mapping on each collection.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ViewDistanceFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(ViewDistanceFlowCollector(collector))
    }
}
