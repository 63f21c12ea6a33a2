/*
 * Exposes journal entries for a fixed list of day marks as a flow, handing each preferences
 * snapshot to a JournalInRangeCollector that builds the list.
 */
package com.tellenix.eyenote.data.store

import com.tellenix.eyenote.data.model.DailyJournalEntry

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import androidx.datastore.preferences.core.Preferences

/** 区间复盘流转换 Flow */
internal class JournalInRangeFlow(
    private val source: Flow<Preferences>,
    private val dayMarks: List<String>,
) : Flow<List<DailyJournalEntry>> {
    override suspend fun collect(collector: FlowCollector<List<DailyJournalEntry>>) {
        source.collect(JournalInRangeCollector(collector, dayMarks))
    }
}
