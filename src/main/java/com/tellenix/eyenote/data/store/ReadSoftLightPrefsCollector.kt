/*
 * Decodes one soft light settings object from each Preferences value and emits it as
 * SoftLightPrefs.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import com.tellenix.eyenote.data.model.SoftLightPrefs
import kotlinx.coroutines.flow.FlowCollector

class ReadSoftLightPrefsCollector(
    private val downstream: FlowCollector<SoftLightPrefs>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Unlike the list readers, this decodes a single object, and let copies its four settings
        // into SoftLightPrefs in constructor order.
        downstream.emit(JsonCodec.decodeSoftLightPrefs(value[HealthStore.K_SOFT_LIGHT]).let {
            SoftLightPrefs(it.sceneId, it.brightnessPercent, it.warmthPercent, it.autoOffMinutes)
        })
    }
}
