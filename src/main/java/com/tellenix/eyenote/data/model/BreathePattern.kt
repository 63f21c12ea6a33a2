/*
 * Three breathing pattern keys, each mapped to four phase durations.
 */
package com.tellenix.eyenote.data.model

object BreathePattern {
    const val RELAX_478 = "relax478"
    const val BOX = "box"
    const val EVEN = "even"

    val all = listOf(RELAX_478, BOX, EVEN)

    // 各相时长（秒）；未知值按 BOX 兜底
    fun phasesOf(pattern: String): IntArray = when (pattern) {
        // Each array has four slots; this one totals 19 seconds, EVEN totals 10 and BOX totals 16.
        RELAX_478 -> intArrayOf(4, 7, 8, 0)
        EVEN -> intArrayOf(5, 0, 5, 0)
        else -> intArrayOf(4, 4, 4, 4)
    }
}
