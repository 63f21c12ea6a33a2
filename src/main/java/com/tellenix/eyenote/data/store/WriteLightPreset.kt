package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences

/** 灯光预设落盘。 */
internal fun MutablePreferences.writeLightPreset(preset: String) {
    set(HealthStore.K_LIGHT_PRESET, preset)
}
