package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences

/**
 * 坐姿提醒强度落盘，取值钳位到 0..2。
 */
internal fun MutablePreferences.writePostureLevel(level: Int) {
    set(HealthStore.K_POSTURE, level.coerceIn(0, 2))
}
