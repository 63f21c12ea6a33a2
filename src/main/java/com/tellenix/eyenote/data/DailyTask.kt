package com.tellenix.eyenote.data

/** 每日打卡任务 */
data class DailyTask(
    val id: String,
    val titleRes: Int,
    val descRes: Int,
)
