/*
 * Records the sync state and receipt id for one far-look check-in, then writes the whole
 * re-encoded check-in list back.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun updateFarLookCheckInSyncEdit(
    preferences: MutablePreferences,
    id: String,
    syncState: String,
    receiptId: String,
) {
    val rows = JsonCodec.decodeFarLookCheckIns(preferences[HealthStore.K_FAR_LOOK_CHECKINS])
    // Both fields are set together on the matching row. Other rows pass through unchanged, in
    // their original order.
    val next = rows.map { row ->
        if (row.id == id) row.copy(syncState = syncState, syncReceiptId = receiptId) else row
    }
    preferences[HealthStore.K_FAR_LOOK_CHECKINS] = JsonCodec.encodeFarLookCheckIns(next)
}
