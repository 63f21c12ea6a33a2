/*
 * Maps a stream of Preferences to RestPlan values by collecting the upstream through a
 * RestPlanCollector that wraps the caller's collector.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import com.tellenix.eyenote.data.model.RestPlan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadRestPlanFlow(private val upstream: Flow<Preferences>) : Flow<RestPlan> {
    override suspend fun collect(collector: FlowCollector<RestPlan>) {
        upstream.collect(RestPlanCollector(collector))
    }
}
