/*
 * Replaces the note on the far-look check-in whose id matches, then writes the re-encoded list
 * back to preferences.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun updateFarLookCheckInNoteEdit(
    preferences: MutablePreferences,
    id: String,
    note: String,
) {
    val rows = JsonCodec.decodeFarLookCheckIns(preferences[HealthStore.K_FAR_LOOK_CHECKINS])
    // Row order is kept. If no id matches, nothing changes.
    val next = rows.map { row ->
        if (row.id == id) row.copy(note = note) else row
    }
    preferences[HealthStore.K_FAR_LOOK_CHECKINS] = JsonCodec.encodeFarLookCheckIns(next)
}
