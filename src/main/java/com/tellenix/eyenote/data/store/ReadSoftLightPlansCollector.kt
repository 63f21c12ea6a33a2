/*
 * Turns each Preferences value into the saved soft light plan list, decoding the stored entry and
 * rebuilding every item as a SoftLightSavedPlan.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import com.tellenix.eyenote.data.model.SoftLightSavedPlan
import kotlinx.coroutines.flow.FlowCollector

class ReadSoftLightPlansCollector(
    private val downstream: FlowCollector<List<SoftLightSavedPlan>>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(JsonCodec.decodeSoftLightPlans(value[HealthStore.K_SOFT_PLANS]).map {
            // The constructor arguments are positional, so this order must match
            // SoftLightSavedPlan's parameter order or fields would be swapped.
            SoftLightSavedPlan(it.id, it.name, it.sceneId, it.brightnessPercent, it.warmthPercent, it.autoOffMinutes, it.createdAt)
        })
    }
}
