/*
 * Exposes one day's journal as a flow by passing every preferences snapshot from the source
 * through a JournalEntryCollector bound to the same fixed day mark.
 */
package com.tellenix.eyenote.data.store

import com.tellenix.eyenote.data.model.DailyJournalEntry

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import androidx.datastore.preferences.core.Preferences

/** 单日复盘流转换 Flow */
internal class JournalEntryFlow(
    private val source: Flow<Preferences>,
    private val dayMark: String,
) : Flow<DailyJournalEntry> {
    override suspend fun collect(collector: FlowCollector<DailyJournalEntry>) {
        source.collect(JournalEntryCollector(collector, dayMark))
    }
}
