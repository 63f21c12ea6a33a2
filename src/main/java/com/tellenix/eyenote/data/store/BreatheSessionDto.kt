package com.tellenix.eyenote.data.store

/** 呼吸会话记录。 */
data class BreatheSessionDto(
    val id: String,
    val pattern: String,
    val rounds: Int,
    val seconds: Int,
    val at: Long,
)
