/*
 * Decodes the whole journal map on every snapshot but emits only the entry for its own day mark.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences

import com.tellenix.eyenote.data.model.DailyJournalEntry

import kotlinx.coroutines.flow.FlowCollector

/** 单日 journal 流收集器 */
internal class JournalEntryCollector(
    private val downstream: FlowCollector<DailyJournalEntry>,
    private val dayMark: String,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val map = JsonCodec.decodeJournalMap(value[HealthStore.K_JOURNAL])
        // A day with no stored entry yields a default-constructed JournalEntryDto, so an entry is
        // still emitted for days without records.
        val d = map[dayMark] ?: JournalEntryDto()
        downstream.emit(DailyJournalEntry(dayMark, d.inAppFocusSeconds, d.softLightSeconds,
            d.completeRestCount, d.relaxExerciseCount, d.restTarget, d.adviceAdoptCount))
    }
}
