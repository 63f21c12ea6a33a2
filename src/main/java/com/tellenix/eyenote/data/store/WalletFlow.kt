/*
 * Adapts a Preferences flow into ScoreWallet values; each collect call subscribes upstream through
 * a new WalletFlowCollector that does the mapping.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences

import com.tellenix.eyenote.data.model.ScoreWallet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WalletFlow(
    private val upstream: Flow<Preferences>,
) : Flow<ScoreWallet> {
    override suspend fun collect(collector: FlowCollector<ScoreWallet>) {
        upstream.collect(WalletFlowCollector(collector))
    }
}
