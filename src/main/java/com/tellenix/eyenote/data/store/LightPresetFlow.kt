/*
 * Maps each preferences snapshot to the stored light preset string by routing every emission
 * through a LightPresetCollector.
 */
package com.tellenix.eyenote.data.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import androidx.datastore.preferences.core.Preferences

/** 灯光偏好预设流转换 Flow */
internal class LightPresetFlow(private val source: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(LightPresetCollector(collector))
    }
}
