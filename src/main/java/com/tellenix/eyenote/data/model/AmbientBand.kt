/*
 * Names five ambient light presets as string constants and maps each one to a rank from 1 to 5.
 */
package com.tellenix.eyenote.data.model

object AmbientBand {
    const val DARK = "dark"
    const val DIM = "dim"
    const val SOFT = "soft"
    const val BRIGHT = "bright"
    const val GLARE = "glare"

    /**
     * Listed in ascending rank order.
     */
    val all = listOf(DARK, DIM, SOFT, BRIGHT, GLARE)

    // 档位高度（1 暗 … 5 刺眼）；未知值归入 SOFT 的档位
    fun bandOf(preset: String): Int = when (preset) {
        DARK -> 1
        DIM -> 2
        SOFT -> 3
        BRIGHT -> 4
        GLARE -> 5
        else -> 3
    }
}
