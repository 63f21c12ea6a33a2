/*
 * Decodes the ambient JSON series from each preferences snapshot into AmbientPoint models and
 * emits it on every upstream emission.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences

import com.tellenix.eyenote.data.model.AmbientPoint

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AmbientSeriesFlow(private val source: Flow<Preferences>) : Flow<List<AmbientPoint>> {
    override suspend fun collect(collector: FlowCollector<List<AmbientPoint>>) {
        // Points keep their stored order, which pushAmbient leaves oldest first.
        source.collect { p -> collector.emit(JsonCodec.decodeAmbient(p[HealthStore.K_AMBIENT]).map { AmbientPoint(it.dayMark, it.band, it.at) }) }
    }
}
