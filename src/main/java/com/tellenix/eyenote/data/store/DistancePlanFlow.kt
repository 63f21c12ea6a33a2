/*
 * Presents the stored distance plan as a Flow; each collect subscribes upstream and delegates
 * per-snapshot decoding to a new DistancePlanCollector.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import com.tellenix.eyenote.data.model.DistancePlan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DistancePlanFlow(private val upstream: Flow<Preferences>) : Flow<DistancePlan> {
    override suspend fun collect(collector: FlowCollector<DistancePlan>) {
        upstream.collect(DistancePlanCollector(collector))
    }
}
