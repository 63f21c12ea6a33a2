/*
 * Decodes the journal map once per snapshot and emits one entry per requested day mark, in the
 * same order as dayMarks.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences

import com.tellenix.eyenote.data.model.DailyJournalEntry

import kotlinx.coroutines.flow.FlowCollector

/** 区间 journal 流收集器 */
internal class JournalInRangeCollector(
    private val downstream: FlowCollector<List<DailyJournalEntry>>,
    private val dayMarks: List<String>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val map = JsonCodec.decodeJournalMap(value[HealthStore.K_JOURNAL])
        downstream.emit(dayMarks.map { day ->
            val d = map[day] ?: JournalEntryDto()
            DailyJournalEntry(day, d.inAppFocusSeconds, d.softLightSeconds,
                d.completeRestCount, d.relaxExerciseCount, d.restTarget, d.adviceAdoptCount)
        })
    }
}
