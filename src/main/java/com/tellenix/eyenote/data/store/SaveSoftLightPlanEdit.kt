/*
 * Upserts a soft-light plan into the JSON plan list kept in the given MutablePreferences, then
 * writes the re-encoded list back.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences

import com.tellenix.eyenote.data.model.SoftLightSavedPlan

internal suspend fun saveSoftLightPlanEdit(preferences: MutablePreferences, plan: SoftLightSavedPlan) {
    val plans = JsonCodec.decodeSoftLightPlans(preferences[HealthStore.K_SOFT_PLANS])
    val dto = SoftLightPlanDto(
        id = plan.id,
        name = plan.name,
        sceneId = plan.sceneId,
        brightnessPercent = plan.brightnessPercent,
        warmthPercent = plan.warmthPercent,
        autoOffMinutes = plan.autoOffMinutes,
        createdAt = plan.createdAt,
    )
    // Replace any plan with the same id and keep only the 12 newest.
    val next = (plans.filter { it.id != plan.id } + dto).sortedByDescending { it.createdAt }.take(12)
    // Example: with 12 stored plans and a new id, the plan with the oldest createdAt is dropped.
    // Re-saving an existing id swaps it in place of the old entry, so the count stays the same.
    preferences[HealthStore.K_SOFT_PLANS] =
        JsonCodec.encodeSoftLightPlans(next)
}
