/*
 * Immutable record of one relax exercise session, with its seconds, completion flag and timestamp.
 */
package com.tellenix.eyenote.data.model

data class RelaxSessionRecord(
    val id: String,
    val exerciseId: String,
    val seconds: Int,
    val completed: Boolean,
    val at: Long,
)
