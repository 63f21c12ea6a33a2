package com.tellenix.eyenote.data.store

/** 一条环境调整记录。 */
data class EnvLogDto(
    val id: String,
    val kind: String,
    val headline: String,
    val readout: String,
    val at: Long,
    val footnote: String,
)
