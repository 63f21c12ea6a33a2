/*
 * Wraps a Preferences stream so collectors receive soft light plan lists, with the decoding done
 * by ReadSoftLightPlansCollector.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import com.tellenix.eyenote.data.model.SoftLightSavedPlan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadSoftLightPlansFlow(
    private val upstream: Flow<Preferences>,
) : Flow<List<SoftLightSavedPlan>> {
    override suspend fun collect(collector: FlowCollector<List<SoftLightSavedPlan>>) {
        // A new collector wraps each downstream on every collect call.
        upstream.collect(ReadSoftLightPlansCollector(collector))
    }
}
