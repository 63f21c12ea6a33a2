/*
 * Adds an ambient point to the stored JSON series, copying the model's fields into a DTO before
 * encoding.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences

import com.tellenix.eyenote.data.model.AmbientPoint

// 环境光点：追加后按时间升序排列，保留最近 90 条。
internal fun MutablePreferences.pushAmbient(point: AmbientPoint) {
    val next = JsonCodec.decodeAmbient(this[HealthStore.K_AMBIENT]) +
        AmbientPointDto(point.dayMark, point.band, point.at)
    // takeLast after an ascending sort keeps the newest 90; with 91 points, the earliest goes.
    this[HealthStore.K_AMBIENT] = JsonCodec.encodeAmbient(next.sortedBy { it.at }.takeLast(90))
}
