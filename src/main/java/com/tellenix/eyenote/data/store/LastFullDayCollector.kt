/*
 * Emits the stored last-full-day value for each snapshot, or an empty string when the key is
 * absent.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

/** 最近完整日流收集器 */
internal class LastFullDayCollector(
    private val downstream: FlowCollector<String>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[HealthStore.K_LAST_FULL] ?: "")
    }
}
