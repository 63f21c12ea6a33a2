/*
 * Turns a far-look contract and its check-in records into progress figures: cycle completion,
 * streaks, make-up eligibility, a daily slot balance score and a certificate tier. Days are
 * handled as yyyyMMdd strings. formatDayKey, parseDayKey, addDays and daysBetween convert between
 * those strings and Calendar values, and the other methods work on the strings. summarize is the
 * aggregate entry point: it calls the rate, streak, make-up and tier helpers on the same inputs to
 * build one ContractSummary.
 */
package com.tellenix.eyenote.domain

import com.tellenix.eyenote.data.model.FarLookCheckIn
import com.tellenix.eyenote.data.model.FarLookContract
import com.tellenix.eyenote.data.model.FarLookSlot
import java.util.Calendar
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * 远眺契约：打卡周期、补卡、证书等级与统计。
 */
object FarLookContractEngine {

    /**
     * Make-up is limited to days 1 to 3 before today, as checked in canMakeUp.
     */
    const val MAKE_UP_WINDOW_DAYS = 3
    /**
     * At most this many make-up records may fall in the 7 days ending today.
     */
    const val MAKE_UP_MAX_PER_7_DAYS = 2

    /**
     * Zero-padded, so keys sort and compare as strings in date order; for example, 5 March 2024
     * becomes 20240305.
     */
    fun formatDayKey(cal: Calendar): String {
        val y = cal.get(Calendar.YEAR)
        val m = cal.get(Calendar.MONTH) + 1
        val d = cal.get(Calendar.DAY_OF_MONTH)
        return String.format(Locale.US, "%04d%02d%02d", y, m, d)
    }

    /**
     * Returns null unless the key is 8 digits with a month in 1..12 and a day in 1..31. The result
     * is set to 12:00 of that date in the default time zone.
     */
    fun parseDayKey(dayKey: String): Calendar? {
        if (dayKey.length != 8) return null
        val y = dayKey.substring(0, 4).toIntOrNull() ?: return null
        val m = dayKey.substring(4, 6).toIntOrNull() ?: return null
        val d = dayKey.substring(6, 8).toIntOrNull() ?: return null
        if (m !in 1..12 || d !in 1..31) return null
        return Calendar.getInstance(Locale.US).apply {
            clear()
            set(Calendar.YEAR, y)
            set(Calendar.MONTH, m - 1)
            set(Calendar.DAY_OF_MONTH, d)
            set(Calendar.HOUR_OF_DAY, 12)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

    fun addDays(dayKey: String, deltaDays: Int): String {
        // An unparsable key comes back unchanged rather than failing.
        val cal = parseDayKey(dayKey) ?: return dayKey
        cal.add(Calendar.DAY_OF_MONTH, deltaDays)
        return formatDayKey(cal)
    }

    fun daysBetween(fromDayKey: String, toDayKey: String): Int {
        // Either key being unparsable gives 0. The result is negative when toDayKey is earlier;
        // for example, 20240104 to 20240101 is -3. Rounding keeps a 23- or 25-hour day across a
        // daylight-saving switch at one day.
        val a = parseDayKey(fromDayKey) ?: return 0
        val b = parseDayKey(toDayKey) ?: return 0
        return Math.round((b.timeInMillis - a.timeInMillis).toDouble() / DAY_MS).toInt()
    }

    private const val DAY_MS = 24L * 60L * 60L * 1000L

    fun cycleDayKeys(startDayKey: String, cycleDays: Int = 21): List<String> {
        // A value below 1 is raised to 1. For example, start 20240130 with 3 days gives 20240130,
        // 20240131 and 20240201.
        val n = cycleDays.coerceAtLeast(1)
        return (0 until n).map { addDays(startDayKey, it) }
    }

    fun cycleCompletionRate(
        contract: FarLookContract,
        checkIns: List<FarLookCheckIn>,
        todayKey: String
    ): Int {
        // A blank start date counts the cycle from today.
        val start = contract.startDayKey.ifBlank { todayKey }
        val keys = cycleDayKeys(start, contract.cycleDays)
        val byDay = checkIns.groupBy { it.dayKey }
        val daily = contract.dailyTarget.coerceIn(3, 8)
        val perDay = keys.map { day ->
            val c = byDay[day]?.size ?: 0
            // Each day contributes at most 1. With a target of 4, two check-ins give 0.5 and six
            // give 1.0.
            min(1.0, c.toDouble() / daily.toDouble())
        }
        // Days not yet reached count as zero, so 7 full days in a 21-day cycle yield 7/21, which
        // rounds to 33.
        val avg = perDay.sum() / max(1, keys.size)
        return (avg * 100.0).roundToInt().coerceIn(0, 100)
    }

    fun currentStreak(checkIns: List<FarLookCheckIn>, todayKey: String): Int {
        val days = checkIns.map { it.dayKey }.toSet()
        var cursor = todayKey
        // A streak still counts if today has no check-in yet but yesterday does; otherwise it is
        // 0.
        if (cursor !in days) {
            val y = addDays(cursor, -1)
            if (y !in days) return 0
            cursor = y
        }
        var streak = 0
        // Walks back one day at a time while days are present, and the count stops at 400.
        while (cursor in days && streak < 400) {
            streak++
            cursor = addDays(cursor, -1)
        }
        return streak
    }

    fun bestStreak(checkIns: List<FarLookCheckIn>): Int {
        // Repeated days collapse, and the zero-padded keys sort chronologically.
        val sorted = checkIns.map { it.dayKey }.distinct().sorted()
        if (sorted.isEmpty()) return 0
        var best = 1
        var cur = 1
        for (i in 1 until sorted.size) {
            val gap = daysBetween(sorted[i - 1], sorted[i])
            // Only a gap of exactly one day extends the run. For example, 20240101, 20240102 and
            // 20240104 give a best streak of 2.
            if (gap == 1) {
                cur++
                best = max(best, cur)
            } else {
                cur = 1
            }
        }
        return best
    }

    /**
     * Counts make-up records by the day they cover, not when they were filed: any make-up whose
     * dayKey is 0 to 6 days before today.
     */
    fun recentMakeUpCount(checkIns: List<FarLookCheckIn>, todayKey: String): Int =
        checkIns.count { it.isMakeUp && daysBetween(it.dayKey, todayKey) in 0..6 }

    fun canMakeUp(
        targetDayKey: String,
        todayKey: String,
        checkIns: List<FarLookCheckIn>
    ): MakeUpValidation {
        val used = recentMakeUpCount(checkIns, todayKey)
        val remaining = (MAKE_UP_MAX_PER_7_DAYS - used).coerceAtLeast(0)

        // Checks run in order: past date, then window, then quota. The remaining quota is reported
        // even when the date is refused. With today 20240110, 20240108 passes the window and
        // 20240106 does not.
        val gap = daysBetween(targetDayKey, todayKey)
        if (gap <= 0) return MakeUpValidation(false, "仅支持对过往漏卡日期进行补签", remaining)
        if (gap > MAKE_UP_WINDOW_DAYS) return MakeUpValidation(false, "仅支持补签近 $MAKE_UP_WINDOW_DAYS 天内的漏卡记录", remaining)
        if (remaining <= 0) return MakeUpValidation(false, "近 7 天补卡已达 $MAKE_UP_MAX_PER_7_DAYS 次上限", 0)
        return MakeUpValidation(true, "可补签 $targetDayKey 的远眺打卡", remaining)
    }

    fun dailyBalanceScore(dayCheckIns: List<FarLookCheckIn>): Int {
        // Repeated check-ins in one slot count once, and slot values outside FarLookSlot.all are
        // ignored.
        val slots = dayCheckIns.map { it.slot }.filter { it in FarLookSlot.all }.toSet()
        return when (slots.size) {
            0 -> 0
            1 -> 35
            2 -> 70
            else -> 100
        }
    }

    fun certificateTier(completedDays: Int, completionRatePercent: Int, currentStreak: Int): CertificateTier {
        return when {
            // Any one condition is enough. For example, a 65% rate alone, with no streak, reaches
            // the top tier.
            completedDays >= 14 || completionRatePercent >= 65 || currentStreak >= 14 -> CertificateTier.MOUNTAIN_WALKER
            completedDays >= 7 || completionRatePercent >= 30 || currentStreak >= 7 -> CertificateTier.FOREST_WATCHER
            else -> CertificateTier.SPROUT_GAZER
        }
    }

    /**
     * Hours 0 to 11 map to morning, 12 to 17 to afternoon, and 18 or later to evening.
     */
    fun slotForHour(hourOfDay: Int): String = when {
        hourOfDay < 12 -> "morning"
        hourOfDay < 18 -> "afternoon"
        else -> "evening"
    }

    fun summarize(
        contract: FarLookContract,
        checkIns: List<FarLookCheckIn>,
        todayKey: String
    ): ContractSummary {
        val start = contract.startDayKey.ifBlank { todayKey }
        // Clamps the cycle to 7..60 days and the daily target to 3..8 before any cells are built.
        val cycleDays = contract.cycleDays.coerceIn(7, 60)
        val dailyTarget = contract.dailyTarget.coerceIn(3, 8)
        val keys = cycleDayKeys(start, cycleDays)
        val byDay = checkIns.groupBy { it.dayKey }

        val cycleCells = keys.mapIndexed { idx, key ->
            val list = byDay[key].orEmpty()
            // Positive for days before today, zero for today and negative for future days.
            val days = daysBetween(key, todayKey)
            CycleDayCell(
                dayIndex = idx + 1,
                dayKey = key,
                checkInCount = list.size,
                dailyTarget = dailyTarget,
                hasMakeUp = list.any { it.isMakeUp },
                isToday = key == todayKey,
                isFuture = days < 0,
                isMissed = days > 0 && list.isEmpty(),
                isTargetMet = list.size >= dailyTarget
            )
        }

        // Builds seven cells running from six days ago through today, numbered 1 to 7, independent
        // of the cycle start.
        val last7 = (6 downTo 0).mapIndexed { idx, back ->
            val key = addDays(todayKey, -back)
            val list = byDay[key].orEmpty()
            CycleDayCell(
                dayIndex = idx + 1,
                dayKey = key,
                checkInCount = list.size,
                dailyTarget = dailyTarget,
                hasMakeUp = list.any { it.isMakeUp },
                isToday = key == todayKey,
                isFuture = false,
                isMissed = back > 0 && list.isEmpty(),
                isTargetMet = list.size >= dailyTarget
            )
        }

        // A day counts as completed with any check-in, even one below the daily target.
        val cycleDone = cycleCells.count { it.checkInCount > 0 }
        // cycleCompletionRate builds its own day list, so it is handed the clamped cycle.
        val rate = cycleCompletionRate(contract.copy(cycleDays = cycleDays), checkIns, todayKey)
        val streak = currentStreak(checkIns, todayKey)
        val best = bestStreak(checkIns)
        val today = byDay[todayKey].orEmpty()
        val balance = dailyBalanceScore(today)
        val makeUpRemain = (MAKE_UP_MAX_PER_7_DAYS - recentMakeUpCount(checkIns, todayKey)).coerceAtLeast(0)

        return ContractSummary(
            cycleDays = cycleDays,
            currentCycleDay = (daysBetween(start, todayKey) + 1).coerceIn(1, cycleDays),
            completedDays = cycleDone,
            completionRatePercent = rate,
            todayCount = today.size,
            dailyTarget = dailyTarget,
            todayBalanceScore = balance,
            currentStreak = streak,
            bestStreak = best,
            remainingMakeUpQuota = makeUpRemain,
            certificateTier = certificateTier(cycleDone, rate, streak),
            weekCells = last7,
            cycleCells = cycleCells
        )
    }
}
