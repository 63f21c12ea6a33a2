/*
 * Maps an advice card's topic to the screen to launch. Matching is exact and case-sensitive, so
 * any topic not listed, including an empty one, opens the light screen.
 */
package com.tellenix.eyenote.domain

import android.content.Context
import com.tellenix.eyenote.data.model.AdviceCard
import com.tellenix.eyenote.ui.breathe.BreatheActivity
import com.tellenix.eyenote.ui.distance.DistanceActivity
import com.tellenix.eyenote.ui.light.LightActivity
import com.tellenix.eyenote.ui.posture.PostureActivity

/**
 * Opens the screen matching an advice card's topic, falling back to the light screen.
 */
object AdviceActionRouter {

    fun open(context: Context, card: AdviceCard) {
        // The four topics listed here are the same ones AdviceEngine's template pool produces, so
        // every generated card opens its own screen.
        when (card.topic) {
            "posture" -> PostureActivity.start(context)
            "light" -> LightActivity.start(context)
            "breathe" -> BreatheActivity.start(context)
            "distance" -> DistanceActivity.start(context)
            else -> LightActivity.start(context)
        }
    }
}
