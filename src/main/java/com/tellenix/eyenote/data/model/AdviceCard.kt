/*
 * Advice card record; adopted defaults to false and adoptedAt defaults to 0.
 */
package com.tellenix.eyenote.data.model

data class AdviceCard(
    val id: String,
    val topic: String,
    val headline: String,
    val reason: String,
    val at: Long,
    val adopted: Boolean = false,
    val adoptedAt: Long = 0L
)
