/*
 * Adapts a downstream collector of journal maps so it can receive Preferences. Each incoming
 * Preferences is read at K_JOURNAL, decoded, and forwarded, so one upstream emission yields
 * exactly one map.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class JournalMapCollector(
    private val collector: FlowCollector<Map<String, JournalEntryDto>>,
) : FlowCollector<Preferences> {

    override suspend fun emit(preferences: Preferences) {
        collector.emit(
            JsonCodec.decodeJournalMap(preferences[HealthStore.K_JOURNAL]),
        )
    }
}
