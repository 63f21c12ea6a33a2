/*
 * Maps posture levels to fixed scores; any unknown level gets the middle score 3.
 */
package com.tellenix.eyenote.data.model

/**
 * 姿势的固定评分。
 */
object PosturePreset {
    const val UPRIGHT = 0
    const val SLIGHT = 1
    const val FORWARD = 2

    fun scoreOf(level: Int): Int = when (level) {
        UPRIGHT -> 5
        SLIGHT -> 3
        FORWARD -> 1
        else -> 3
    }
}
