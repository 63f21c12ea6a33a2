/*
 * Sets the adopted flag and timestamp on one advice card, then rewrites the stored JSON card list.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun setAdviceAdoptedEdit(
    preferences: MutablePreferences,
    cardId: String,
    adopted: Boolean,
    adoptedAt: Long,
) {
    val cards = JsonCodec.decodeAdviceCards(preferences[HealthStore.K_ADVICE])
    // Only cards whose id matches change, and order is kept. An unknown id leaves every card as it
    // was.
    val nextCards = cards.map {
        if (it.id == cardId) it.copy(adopted = adopted, adoptedAt = adoptedAt) else it
    }
    preferences[HealthStore.K_ADVICE] = JsonCodec.encodeAdviceCards(nextCards)
}
