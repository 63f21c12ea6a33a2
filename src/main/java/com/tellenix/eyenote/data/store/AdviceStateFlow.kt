/*
 * Builds an AdviceState from the day, done and streak keys of each preferences snapshot.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences

import com.tellenix.eyenote.data.model.AdviceState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AdviceStateFlow(private val source: Flow<Preferences>) : Flow<AdviceState> {
    override suspend fun collect(collector: FlowCollector<AdviceState>) {
        // Absent keys get defaults (empty day, empty done set, streak 0), so a store that has
        // never been written still emits a state.
        source.collect { p -> collector.emit(AdviceState(p[HealthStore.K_DAY] ?: "", p[HealthStore.K_DONE] ?: emptySet(), p[HealthStore.K_STREAK] ?: 0)) }
    }
}
