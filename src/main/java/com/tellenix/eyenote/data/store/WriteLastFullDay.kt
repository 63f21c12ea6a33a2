package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences

/**
 * 最近一次「全做清空」的日期标记。
 */
internal fun MutablePreferences.writeLastFullDay(dayMark: String) {
    set(HealthStore.K_LAST_FULL, dayMark)
}
