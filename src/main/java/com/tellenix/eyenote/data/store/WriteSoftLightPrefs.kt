package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences

import com.tellenix.eyenote.data.model.SoftLightPrefs

/**
 * 柔光设置落盘：场景、亮度、色温和自动关闭时长以 JSON 写入。
 */
internal fun MutablePreferences.writeSoftLightPrefs(prefs: SoftLightPrefs) {
    set(
        HealthStore.K_SOFT_LIGHT,
        JsonCodec.encodeSoftLightPrefs(
            SoftLightPrefsDto(
                sceneId = prefs.sceneId,
                brightnessPercent = prefs.brightnessPercent,
                warmthPercent = prefs.warmthPercent,
                autoOffMinutes = prefs.autoOffMinutes,
            ),
        )
    )
}
