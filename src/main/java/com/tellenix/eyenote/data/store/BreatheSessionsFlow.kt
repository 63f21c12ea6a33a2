/*
 * Wraps a preferences flow so collectors receive breathe-session lists; every collect starts its
 * own upstream collection, with BreatheSessionsCollector decoding each emission.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import com.tellenix.eyenote.data.model.BreatheSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BreatheSessionsFlow(private val upstream: Flow<Preferences>) : Flow<List<BreatheSession>> {
    override suspend fun collect(collector: FlowCollector<List<BreatheSession>>) {
        upstream.collect(BreatheSessionsCollector(collector))
    }
}
