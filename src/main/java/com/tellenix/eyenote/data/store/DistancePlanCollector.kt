/*
 * Converts each preferences snapshot into a DistancePlan, decoding the plan JSON and copying its
 * week mark, steps and baseline distance into model types before emitting downstream.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import com.tellenix.eyenote.data.model.DistancePlan
import com.tellenix.eyenote.data.model.PlanStep
import kotlinx.coroutines.flow.FlowCollector

class DistancePlanCollector(
    private val collector: FlowCollector<DistancePlan>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Exactly one plan is emitted per upstream snapshot, even if the stored value did not
        // change.
        collector.emit(
            JsonCodec.decodeDistancePlan(value[HealthStore.K_PLAN]).let { p ->
                DistancePlan(
                    p.weekMark,
                    p.steps.map {
                        // Arguments are positional, so their order must match PlanStep's
                        // constructor: day, target centimetres, target minutes, finished.
                        PlanStep(it.dayIndex, it.targetDistanceCm, it.targetMinutes, it.finished)
                    },
                    p.baselineDistance
                )
            }
        )
    }
}
