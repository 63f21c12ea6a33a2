/*
 * Defaults give an empty day mark and a daily target of 3.
 */
package com.tellenix.eyenote.data.store

data class RestPlanDto(
    val dayMark: String = "",
    val dailyTarget: Int = 3
)
