/*
 * Keeps a tier both as a String and a Float value, with an id and time.
 */
package com.tellenix.eyenote.data.store

data class VisionSnapshotDto(
    val id: String,
    val at: Long,
    val tier: String,
    val tierValue: Float
)
