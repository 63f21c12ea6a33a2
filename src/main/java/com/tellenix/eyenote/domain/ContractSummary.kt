package com.tellenix.eyenote.domain

/** 远山契约聚合 */
data class ContractSummary(
    val cycleDays: Int,
    val currentCycleDay: Int,
    val completedDays: Int,
    val completionRatePercent: Int,
    val todayCount: Int,
    val dailyTarget: Int,
    val todayBalanceScore: Int,
    val currentStreak: Int,
    val bestStreak: Int,
    val remainingMakeUpQuota: Int,
    val certificateTier: CertificateTier,
    val weekCells: List<CycleDayCell>,
    val cycleCells: List<CycleDayCell>,
)
