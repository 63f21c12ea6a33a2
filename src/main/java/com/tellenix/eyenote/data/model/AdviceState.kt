/*
 * Day-keyed state; cleared ids default to empty and unbrokenDays starts at zero.
 */
package com.tellenix.eyenote.data.model

data class AdviceState(
    val dayMark: String,
    val clearedIds: Set<String> = emptySet(),
    val unbrokenDays: Int = 0
)
