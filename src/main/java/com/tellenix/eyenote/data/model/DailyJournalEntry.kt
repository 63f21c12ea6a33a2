package com.tellenix.eyenote.data.model

/** 每日长期护眼档案 */
data class DailyJournalEntry(
    val dayMark: String,
    val inAppFocusSeconds: Long = 0L,
    val softLightSeconds: Long = 0L,
    val completeRestCount: Int = 0,
    val relaxExerciseCount: Int = 0,
    val restTarget: Int = 3,
    val adviceAdoptCount: Int = 0,
)
