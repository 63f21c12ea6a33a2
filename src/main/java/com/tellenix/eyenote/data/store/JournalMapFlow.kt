/*
 * Turns a Preferences flow into a journal-map flow. Collecting it collects the upstream through a
 * JournalMapCollector, so decoding happens only while collected, once per emission.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class JournalMapFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Map<String, JournalEntryDto>> {

    override suspend fun collect(collector: FlowCollector<Map<String, JournalEntryDto>>) {
        upstream.collect(JournalMapCollector(collector))
    }
}
