package com.tellenix.eyenote.data.store

/** 看远计划一天的步骤。 */
data class DistanceStepDto(
    val dayIndex: Int,
    val targetDistanceCm: Int,
    val targetMinutes: Int,
    val finished: Boolean = false,
)
