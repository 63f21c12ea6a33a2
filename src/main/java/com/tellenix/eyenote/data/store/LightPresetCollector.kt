/*
 * Emits the stored light preset for each snapshot, or an empty string when the key is not set.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

/** 灯光偏好预设流收集器 */
internal class LightPresetCollector(
    private val downstream: FlowCollector<String>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[HealthStore.K_LIGHT_PRESET] ?: "")
    }
}
