/*
 * Maps each preferences snapshot from the source flow to a decoded advice card list, emitting once
 * for each upstream emission.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences

import com.tellenix.eyenote.data.model.AdviceCard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect starts its own collection of source.
 */
internal class AdviceCardsFlow(private val source: Flow<Preferences>) : Flow<List<AdviceCard>> {
    override suspend fun collect(collector: FlowCollector<List<AdviceCard>>) {
        source.collect { p ->
            collector.emit(JsonCodec.decodeAdviceCards(p[HealthStore.K_ADVICE]).map {
                // DTO fields are copied back in stored order, which pushAdviceCard leaves newest
                // first.
                AdviceCard(it.id, it.topic, it.headline, it.reason, it.at, it.adopted, it.adoptedAt)
            })
        }
    }
}
