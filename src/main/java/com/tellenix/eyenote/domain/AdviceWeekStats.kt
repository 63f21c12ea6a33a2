/*
 * Counts adopted advice cards whose adoption time falls on or after Monday 00:00 of the current
 * week, in the default time zone.
 */
package com.tellenix.eyenote.domain

import com.tellenix.eyenote.data.model.AdviceCard
import java.util.Calendar

/** 自然周已采纳条数 */
object AdviceWeekStats {

    /** 周一 00:00 时间戳 */
    fun weekStartMillis(): Long {
        val cal = Calendar.getInstance()
        // Set before the day is chosen, so a Sunday resolves to the preceding Monday.
        cal.firstDayOfWeek = Calendar.MONDAY
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.timeInMillis
    }

    fun adoptedThisWeek(cards: List<AdviceCard>): Int {
        val start = weekStartMillis()
        return cards.count { c ->
            if (!c.adopted) return@count false
            // When adoptedAt is zero or negative, the card's at value is used instead.
            val t = if (c.adoptedAt > 0L) c.adoptedAt else c.at
            t >= start
        }
    }
}
