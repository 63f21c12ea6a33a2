/*
 * Immutable record pairing an exercise id with seconds, a completion flag and a time.
 */
package com.tellenix.eyenote.data.store

data class RelaxSessionDto(
    val id: String,
    val exerciseId: String,
    val seconds: Int,
    val completed: Boolean,
    val at: Long
)
