/*
 * Holds one journal entry's counters and durations; each defaults to zero except restTarget, which
 * defaults to 3.
 */
package com.tellenix.eyenote.data.store

data class JournalEntryDto(
    val inAppFocusSeconds: Long = 0,
    val softLightSeconds: Long = 0,
    val completeRestCount: Int = 0,
    val relaxExerciseCount: Int = 0,
    val restTarget: Int = 3,
    val adviceAdoptCount: Int = 0
)
