/*
 * A note record whose complaints default to an empty set.
 */
package com.tellenix.eyenote.data.model

data class AdviceNote(
    val id: String,
    val at: Long,
    val minutes: Int,
    val scene: String,
    val mood: String,
    val complaints: Set<String> = emptySet()
)
