/*
 * Maps the three slot keys to display labels and time windows; unknown keys fall back to a general
 * label.
 */
package com.tellenix.eyenote.data.model

/**
 * 时段：早/午/晚三个时段。
 */
object FarLookSlot {
    const val MORNING = "morning"
    const val AFTERNOON = "afternoon"
    const val EVENING = "evening"

    val all: List<String> = listOf(MORNING, AFTERNOON, EVENING)

    fun labelOf(slot: String): String = when (slot) {
        MORNING -> "早间时段"
        AFTERNOON -> "午后时段"
        EVENING -> "晚间时段"
        else -> "日常时段"
    }

    /**
     * Windows are display text only; nothing here checks a time against them.
     */
    fun windowOf(slot: String): String = when (slot) {
        MORNING -> "06:00 - 11:59"
        AFTERNOON -> "12:00 - 17:59"
        EVENING -> "18:00 - 23:59"
        else -> "全天可用"
    }
}
