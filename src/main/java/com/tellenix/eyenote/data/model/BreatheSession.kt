package com.tellenix.eyenote.data.model

/** 一次放松呼吸练习 */
data class BreatheSession(
    val id: String,
    val pattern: String,
    val rounds: Int,
    val seconds: Int,
    val at: Long,
)
