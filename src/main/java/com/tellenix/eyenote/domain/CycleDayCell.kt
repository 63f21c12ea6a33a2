package com.tellenix.eyenote.domain

/** 周期内单日格子 */
data class CycleDayCell(
    val dayIndex: Int,
    val dayKey: String,
    val checkInCount: Int,
    val dailyTarget: Int,
    val hasMakeUp: Boolean,
    val isToday: Boolean,
    val isFuture: Boolean,
    val isMissed: Boolean,
    val isTargetMet: Boolean,
)
