package com.tellenix.eyenote.data.model

/**
 * 远眺契约配置。
 * 包含周期长度、每日目标次数、默认地标、提醒间隔、以及起始日期。
 */
data class FarLookContract(
    val id: String = "contract_default",
    val title: String = "21 天远眺护眼契约",
    val startDayKey: String = "",       // 契约起始日
    val cycleDays: Int = 21,            // 周期长度
    val dailyTarget: Int = 3,           // 每天目标次数
    val durationSec: Int = 20,          // 默认每次时长
    val defaultLandmark: String = "窗景", // 默认地标
    val reminderIntervalMin: Int = 45,  // 提醒间隔
    val updatedAt: Long = 0L
)
