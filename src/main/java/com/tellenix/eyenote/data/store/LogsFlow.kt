/*
 * Exposes the log list as a cold flow: each collect call subscribes to the upstream Preferences
 * flow anew and routes every snapshot through a fresh LogsCollector.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import com.tellenix.eyenote.data.model.EnvLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<Preferences>.toLogsFlow(): Flow<List<EnvLog>> =
    LogsFlow(this)

private class LogsFlow(
    private val upstream: Flow<Preferences>
) : Flow<List<EnvLog>> {
    override suspend fun collect(collector: FlowCollector<List<EnvLog>>) {
        upstream.collect(LogsCollector(collector))
    }
}
