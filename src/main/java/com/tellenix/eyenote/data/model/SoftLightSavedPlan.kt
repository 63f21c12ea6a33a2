/*
 * Named, timestamped copy of the same scene, brightness, warmth and auto-off fields as
 * SoftLightPrefs.
 */
package com.tellenix.eyenote.data.model

data class SoftLightSavedPlan(
    val id: String,
    val name: String,
    val sceneId: String,
    val brightnessPercent: Int,
    val warmthPercent: Int,
    val autoOffMinutes: Int,
    val createdAt: Long,
)
