/*
 * Deletes every advice note matching noteId under K_NOTE_KEY. If no note matches, the same list is
 * written back.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences

@Suppress("NOTHING_TO_INLINE")
internal inline fun MutablePreferences.deleteNote(noteId: String) {
    val current = JsonCodec.decodeAdviceNotes(get(HealthStore.K_NOTE_KEY))
    val updated = current.filterNot { it.id == noteId }
    this[HealthStore.K_NOTE_KEY] = JsonCodec.encodeAdviceNotes(updated)
}
