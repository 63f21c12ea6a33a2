/*
 * Defines the six soft light scene ids as string constants, so SoftLightPrefs and
 * SoftLightSavedPlan store a scene as a plain string.
 */
package com.tellenix.eyenote.data.model

object SoftLightScene {
    const val WARM_READING = "warm_reading"
    const val NATURAL = "natural"
    const val CANDLE = "candle"
    const val MOON = "moon"
    const val FILL = "fill"
    const val AMBIENT = "ambient"

    /**
     * Lists every scene id in declaration order, with WARM_READING first.
     */
    val all = listOf(WARM_READING, NATURAL, CANDLE, MOON, FILL, AMBIENT)
}
