/*
 * Holds a day mark and a daily target, which defaults to three.
 */
package com.tellenix.eyenote.data.model

data class RestPlan(
    val dayMark: String = "",
    val dailyTarget: Int = 3,
)
