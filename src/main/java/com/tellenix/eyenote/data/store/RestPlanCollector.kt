/*
 * Decodes the rest plan stored under HealthStore.K_REST_PLAN from each Preferences snapshot and
 * emits a RestPlan built from its dayMark and dailyTarget.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import com.tellenix.eyenote.data.model.RestPlan
import kotlinx.coroutines.flow.FlowCollector

internal class RestPlanCollector(
    private val downstream: FlowCollector<RestPlan>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val d = JsonCodec.decodeRestPlan(value[HealthStore.K_REST_PLAN])
        downstream.emit(RestPlan(d.dayMark, d.dailyTarget))
    }
}
