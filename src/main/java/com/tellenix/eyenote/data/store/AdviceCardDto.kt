package com.tellenix.eyenote.data.store

/** 一条建议采纳卡。 */
data class AdviceCardDto(
    val id: String,
    val topic: String,
    val headline: String,
    val reason: String,
    val at: Long,
    val adopted: Boolean,
    /** 采纳/确认时间戳；未采纳为 0。 */
    val adoptedAt: Long = 0L,
)
