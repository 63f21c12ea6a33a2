/*
 * Maps each preferences snapshot to the stored last-full-day string by delegating every emission
 * to a LastFullDayCollector.
 */
package com.tellenix.eyenote.data.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import androidx.datastore.preferences.core.Preferences

/** 最近完整日流转换 Flow */
internal class LastFullDayFlow(private val source: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(LastFullDayCollector(collector))
    }
}
