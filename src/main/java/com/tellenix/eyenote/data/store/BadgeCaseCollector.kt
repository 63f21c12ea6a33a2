/*
 * Turns every preferences snapshot into a BadgeCase and forwards it to the wrapped collector;
 * BadgeCaseFlow installs it per collection.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import com.tellenix.eyenote.data.model.BadgeCase
import kotlinx.coroutines.flow.FlowCollector

class BadgeCaseCollector(
    private val collector: FlowCollector<BadgeCase>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent badge key still emits, as a BadgeCase holding an empty set.
        collector.emit(BadgeCase(value[HealthStore.K_BADGE] ?: emptySet()))
    }
}
