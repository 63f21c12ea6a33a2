/*
 * Holds one plan step: its day index, target distance and target minutes.
 */
package com.tellenix.eyenote.data.model

data class PlanStep(
    val dayIndex: Int,
    val targetDistanceCm: Int,
    val targetMinutes: Int,
    val finished: Boolean = false
)
