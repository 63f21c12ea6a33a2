/*
 * Decodes the stored snapshot list out of each Preferences value and sends it on, so downstream
 * gets one list per upstream emission.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import com.tellenix.eyenote.data.model.VisionSnapshot
import kotlinx.coroutines.flow.FlowCollector

class ReadSnapshotsCollector(
    private val downstream: FlowCollector<List<VisionSnapshot>>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // The lookup yields null when the key is absent, and each decoded item is rebuilt as a
        // VisionSnapshot from its four fields.
        downstream.emit(JsonCodec.decodeVisionSnapshots(value[HealthStore.K_SNAPSHOT]).map { VisionSnapshot(it.id, it.at, it.tier, it.tierValue) })
    }
}
