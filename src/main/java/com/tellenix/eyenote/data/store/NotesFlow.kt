/*
 * Wraps a Preferences flow so that collecting it yields the advice-note list; nothing is read
 * until collect runs, and each collection starts its own upstream collection through a new
 * NotesCollector.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import com.tellenix.eyenote.data.model.AdviceNote
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<Preferences>.toNotesFlow(): Flow<List<AdviceNote>> =
    NotesFlow(this)

private class NotesFlow(
    private val upstream: Flow<Preferences>
) : Flow<List<AdviceNote>> {
    override suspend fun collect(collector: FlowCollector<List<AdviceNote>>) {
        upstream.collect(NotesCollector(collector))
    }
}
