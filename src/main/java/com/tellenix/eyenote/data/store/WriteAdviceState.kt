package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences

import com.tellenix.eyenote.data.model.AdviceState

/**
 * 护眼清单进度落盘：当日标记、已清空的条目和连续天数一起写入。
 */
internal fun MutablePreferences.writeAdviceState(state: AdviceState) {
    set(HealthStore.K_DAY, state.dayMark)
    set(HealthStore.K_DONE, state.clearedIds)
    set(HealthStore.K_STREAK, state.unbrokenDays)
}
