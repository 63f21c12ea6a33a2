/*
 * Removes every far-look check-in whose id matches. An unknown id leaves the list unchanged, but
 * the list is still re-encoded and written back.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences

@Suppress("NOTHING_TO_INLINE")
internal inline fun MutablePreferences.deleteFarLookCheckIn(id: String) {
    val list = JsonCodec.decodeFarLookCheckIns(get(HealthStore.K_FAR_LOOK_CHECKINS))
    this[HealthStore.K_FAR_LOOK_CHECKINS] = JsonCodec.encodeFarLookCheckIns(
        list.filter { it.id != id },
    )
}
