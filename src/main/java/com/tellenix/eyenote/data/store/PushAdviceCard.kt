/*
 * Adds an advice card to the JSON list stored under the advice key, copying the model's fields
 * into a DTO before encoding.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences

import com.tellenix.eyenote.data.model.AdviceCard

// 建议卡：decode→追加→按时间倒序至多留最近 100→encode 回写。
internal fun MutablePreferences.pushAdviceCard(card: AdviceCard) {
    val next = JsonCodec.decodeAdviceCards(this[HealthStore.K_ADVICE]) +
        AdviceCardDto(card.id, card.topic, card.headline, card.reason, card.at, card.adopted, card.adoptedAt)
    // Sorting comes before take, so the newest 100 by at survive; with 101 cards, the oldest is
    // dropped.
    this[HealthStore.K_ADVICE] = JsonCodec.encodeAdviceCards(next.sortedByDescending { it.at }.take(100))
}
