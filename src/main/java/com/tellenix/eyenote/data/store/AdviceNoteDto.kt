package com.tellenix.eyenote.data.store

/** 一条用眼笔记。 */
data class AdviceNoteDto(
    val id: String,
    val at: Long,
    val minutes: Int,
    val scene: String,
    val mood: String,
    val complaints: List<String>,
)
