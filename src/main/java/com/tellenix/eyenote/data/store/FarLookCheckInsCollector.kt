/*
 * Decodes the stored far-look check-in JSON on every preferences snapshot and emits the entries as
 * FarLookCheckIn models, one list per upstream emission.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import com.tellenix.eyenote.data.model.FarLookCheckIn
import kotlinx.coroutines.flow.FlowCollector

class FarLookCheckInsCollector(
    private val collector: FlowCollector<List<FarLookCheckIn>>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(
            JsonCodec.decodeFarLookCheckIns(value[HealthStore.K_FAR_LOOK_CHECKINS]).map {
                // Fields are copied positionally, so this order must match FarLookCheckIn's
                // constructor, including the sync state and receipt id at the end.
                FarLookCheckIn(
                    it.id, it.dayKey, it.slot, it.landmark, it.durationSec,
                    it.isMakeUp, it.note, it.at, it.syncState, it.syncReceiptId
                )
            }
        )
    }
}
