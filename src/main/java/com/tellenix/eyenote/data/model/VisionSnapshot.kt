/*
 * Timestamped vision snapshot pairing a string tier with a float tier value.
 */
package com.tellenix.eyenote.data.model

data class VisionSnapshot(
    val id: String,
    val at: Long,
    val tier: String,
    val tierValue: Float,
)
