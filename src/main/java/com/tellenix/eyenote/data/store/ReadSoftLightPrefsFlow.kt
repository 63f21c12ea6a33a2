/*
 * Presents a Preferences stream as a stream of SoftLightPrefs, one per upstream emission, via
 * ReadSoftLightPrefsCollector.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import com.tellenix.eyenote.data.model.SoftLightPrefs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadSoftLightPrefsFlow(
    private val upstream: Flow<Preferences>,
) : Flow<SoftLightPrefs> {
    override suspend fun collect(collector: FlowCollector<SoftLightPrefs>) {
        // Each collect call gets its own collector instance.
        upstream.collect(ReadSoftLightPrefsCollector(collector))
    }
}
