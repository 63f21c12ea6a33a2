package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences

import com.tellenix.eyenote.data.model.DistancePlan
import com.tellenix.eyenote.data.model.PlanStep

/**
 * 距离计划落盘：各 step 展平为 DTO 后以 JSON 写入。
 */
internal fun MutablePreferences.writeDistancePlan(plan: DistancePlan) {
    set(
        HealthStore.K_PLAN,
        JsonCodec.encodeDistancePlan(
            DistancePlanDto(
                weekMark = plan.weekMark,
                steps = plan.steps.map { step: PlanStep ->
                    DistanceStepDto(step.dayIndex, step.targetDistanceCm, step.targetMinutes, step.finished)
                },
                baselineDistance = plan.baselineDistance,
            ),
        )
    )
}
