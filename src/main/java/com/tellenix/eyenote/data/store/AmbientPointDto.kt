package com.tellenix.eyenote.data.store

/** 某天的环境光档位记录点。 */
data class AmbientPointDto(
    val dayMark: String,
    val band: Int,
    val at: Long,
)
