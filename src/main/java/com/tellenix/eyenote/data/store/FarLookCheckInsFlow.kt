/*
 * Exposes far-look check-ins as a Flow of lists; each collect subscribes to the preferences
 * upstream and decodes every emission via FarLookCheckInsCollector.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import com.tellenix.eyenote.data.model.FarLookCheckIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FarLookCheckInsFlow(private val upstream: Flow<Preferences>) : Flow<List<FarLookCheckIn>> {
    override suspend fun collect(collector: FlowCollector<List<FarLookCheckIn>>) {
        upstream.collect(FarLookCheckInsCollector(collector))
    }
}
