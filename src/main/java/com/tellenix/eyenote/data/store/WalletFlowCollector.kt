/*
 * Turns each Preferences snapshot into a ScoreWallet and forwards it to the wrapped collector.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences

import com.tellenix.eyenote.data.model.ScoreWallet

import kotlinx.coroutines.flow.FlowCollector

internal class WalletFlowCollector(
    private val collector: FlowCollector<ScoreWallet>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Missing keys fall back to zero credit and an empty claimed set, so an empty store still
        // emits a usable wallet.
        collector.emit(
            ScoreWallet(
                value[HealthStore.K_CREDIT] ?: 0,
                value[HealthStore.K_CLAIMED] ?: emptySet(),
            ),
        )
    }
}
