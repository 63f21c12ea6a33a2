/*
 * Supplies the relax-session list as a cold flow backed by the Preferences flow it extends; each
 * collect starts its own upstream collection in the collector's coroutine.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import com.tellenix.eyenote.data.model.RelaxSessionRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 将原始 Preferences 流映射为放松会话历史列表。 */
fun Flow<Preferences>.toRelaxSessionsFlow(): Flow<List<RelaxSessionRecord>> =
    RelaxSessionsFlow(this)

private class RelaxSessionsFlow(
    private val upstream: Flow<Preferences>
) : Flow<List<RelaxSessionRecord>> {
    override suspend fun collect(collector: FlowCollector<List<RelaxSessionRecord>>) {
        upstream.collect(RelaxSessionsCollector(collector))
    }
}
