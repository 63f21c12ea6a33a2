/*
 * Edit step that upserts one far-look check-in into the JSON list stored under the check-in key.
 * The domain check-in is copied field by field into its DTO, merged with the decoded list, and the
 * result is re-encoded into the same key.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences

import com.tellenix.eyenote.data.model.FarLookCheckIn

internal class AddFarLookCheckInEdit(private val checkIn: FarLookCheckIn) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        val cur = JsonCodec.decodeFarLookCheckIns(preferences[HealthStore.K_FAR_LOOK_CHECKINS])
        val dto = FarLookCheckInDto(
            id = checkIn.id,
            dayKey = checkIn.dayKey,
            slot = checkIn.slot,
            landmark = checkIn.landmark,
            durationSec = checkIn.durationSec,
            isMakeUp = checkIn.isMakeUp,
            note = checkIn.note,
            at = checkIn.at,
            syncState = checkIn.syncState,
            syncReceiptId = checkIn.syncReceiptId,
        )
        // Replace any existing entry with the same id, newest first, capped at 400
        val merged = (cur.filterNot { it.id == checkIn.id } + dto)
            .sortedByDescending { it.at }
            .take(400)
        // With 400 entries stored and a new id whose at is older than all of them, the new entry
        // sorts last and is cut off.
        preferences[HealthStore.K_FAR_LOOK_CHECKINS] = JsonCodec.encodeFarLookCheckIns(merged)
    }
}
