/*
 * Turns each preferences snapshot from the source into a contract by wrapping the downstream
 * collector in a FarLookContractCollector that does the decoding.
 */
package com.tellenix.eyenote.data.store

import com.tellenix.eyenote.data.model.FarLookContract

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import androidx.datastore.preferences.core.Preferences

/** 远眺契约流转换 Flow */
internal class FarLookContractFlow(private val source: Flow<Preferences>) : Flow<FarLookContract> {
    override suspend fun collect(collector: FlowCollector<FarLookContract>) {
        source.collect(FarLookContractCollector(collector))
    }
}
