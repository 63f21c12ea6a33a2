/*
 * Decodes the advice notes stored under HealthStore.K_NOTE_KEY from each Preferences snapshot into
 * AdviceNote objects and emits the whole list downstream.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import com.tellenix.eyenote.data.model.AdviceNote
import kotlinx.coroutines.flow.FlowCollector

internal class NotesCollector(
    private val downstream: FlowCollector<List<AdviceNote>>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Complaints are turned into a set, so duplicate entries in the stored data collapse into
        // one.
        val list = JsonCodec.decodeAdviceNotes(value[HealthStore.K_NOTE_KEY]).map { d ->
            AdviceNote(
                d.id, d.at, d.minutes, d.scene,
                d.mood, d.complaints.toSet()
            )
        }
        downstream.emit(list)
    }
}
