/*
 * Named soft-light settings record with an id and creation time, and no defaults, so every field
 * is required.
 */
package com.tellenix.eyenote.data.store

data class SoftLightPlanDto(
    val id: String,
    val name: String,
    val sceneId: String,
    val brightnessPercent: Int,
    val warmthPercent: Int,
    val autoOffMinutes: Int,
    val createdAt: Long
)
