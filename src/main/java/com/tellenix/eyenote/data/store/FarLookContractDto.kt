/*
 * Holds far-look contract settings; the defaults give a 21-day cycle, three 20-second looks a day
 * and a reminder every 45 minutes.
 */
package com.tellenix.eyenote.data.store

data class FarLookContractDto(
    val id: String = "contract_default",
    val title: String = "21 天远眺护眼契约",
    val startDayKey: String = "",
    val cycleDays: Int = 21,
    val dailyTarget: Int = 3,
    val durationSec: Int = 20,
    val defaultLandmark: String = "窗景",
    val reminderIntervalMin: Int = 45,
    val updatedAt: Long = 0
)
