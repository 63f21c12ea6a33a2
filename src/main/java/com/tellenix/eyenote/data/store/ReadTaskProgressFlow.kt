/*
 * Exposes a Preferences stream as TaskProgress values, each built by ReadTaskProgressCollector
 * from one upstream emission.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import com.tellenix.eyenote.data.model.TaskProgress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadTaskProgressFlow(private val upstream: Flow<Preferences>) : Flow<TaskProgress> {
    override suspend fun collect(collector: FlowCollector<TaskProgress>) {
        upstream.collect(ReadTaskProgressCollector(collector))
    }
}
