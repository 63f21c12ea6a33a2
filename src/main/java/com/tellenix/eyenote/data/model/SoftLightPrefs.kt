/*
 * Soft light settings whose defaults are the warm reading scene, brightness 66, warmth 72 and
 * auto-off 0.
 */
package com.tellenix.eyenote.data.model

data class SoftLightPrefs(
    val sceneId: String = SoftLightScene.WARM_READING,
    val brightnessPercent: Int = 66,
    val warmthPercent: Int = 72,
    val autoOffMinutes: Int = 0,
)
