/*
 * Soft-light settings with defaults for every field, so it can be built without arguments.
 */
package com.tellenix.eyenote.data.store

data class SoftLightPrefsDto(
    val sceneId: String = "warm_reading",
    val brightnessPercent: Int = 66,
    val warmthPercent: Int = 72,
    val autoOffMinutes: Int = 0
)
