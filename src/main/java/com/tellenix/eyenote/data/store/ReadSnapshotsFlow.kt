/*
 * Exposes a Preferences stream as a stream of VisionSnapshot lists, with ReadSnapshotsCollector
 * doing the decoding.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import com.tellenix.eyenote.data.model.VisionSnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadSnapshotsFlow(private val upstream: Flow<Preferences>) : Flow<List<VisionSnapshot>> {
    override suspend fun collect(collector: FlowCollector<List<VisionSnapshot>>) {
        // Every collect call builds its own collector, so separate collectors share no state.
        upstream.collect(ReadSnapshotsCollector(collector))
    }
}
