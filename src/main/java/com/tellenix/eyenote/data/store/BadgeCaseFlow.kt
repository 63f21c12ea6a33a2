/*
 * Exposes badge state as a Flow: each collect subscribes to the preferences upstream and maps
 * every emission through a fresh BadgeCaseCollector.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import com.tellenix.eyenote.data.model.BadgeCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BadgeCaseFlow(private val upstream: Flow<Preferences>) : Flow<BadgeCase> {
    override suspend fun collect(collector: FlowCollector<BadgeCase>) {
        upstream.collect(BadgeCaseCollector(collector))
    }
}
