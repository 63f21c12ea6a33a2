/*
 * Edit step that appends an advice note to the stored JSON list and keeps the 200 with the largest
 * at values.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences

import com.tellenix.eyenote.data.model.AdviceNote

internal class AppendNoteEdit(private val note: AdviceNote) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        val cur = JsonCodec.decodeAdviceNotes(preferences[HealthStore.K_NOTE_KEY])
        // toList copies complaints, so the DTO holds its own list rather than the note's
        // collection.
        val dto = AdviceNoteDto(note.id, note.at, note.minutes, note.scene, note.mood, note.complaints.toList())
        val merged = (cur + dto).sortedByDescending { it.at }.take(200)
        preferences[HealthStore.K_NOTE_KEY] = JsonCodec.encodeAdviceNotes(merged)
    }
}
