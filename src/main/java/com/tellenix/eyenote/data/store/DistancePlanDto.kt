package com.tellenix.eyenote.data.store

import kotlin.collections.emptyList

/** 看远一周计划。 */
data class DistancePlanDto(
    val weekMark: String = "",
    val steps: List<DistanceStepDto> = emptyList(),
    val baselineDistance: Int = 0,
)
