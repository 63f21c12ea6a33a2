/*
 * Distance plan for one week mark: steps plus a baseline, empty by default.
 */
package com.tellenix.eyenote.data.model

data class DistancePlan(
    val weekMark: String = "",
    val steps: List<PlanStep> = emptyList(),
    val baselineDistance: Int = 0,
)
