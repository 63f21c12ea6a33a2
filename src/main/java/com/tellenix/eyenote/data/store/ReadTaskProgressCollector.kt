/*
 * Reads task progress from each Preferences value, combining the opened count with the decoded
 * star map into one TaskProgress.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import com.tellenix.eyenote.data.model.TaskProgress
import kotlinx.coroutines.flow.FlowCollector

class ReadTaskProgressCollector(
    private val downstream: FlowCollector<TaskProgress>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(
            TaskProgress(
                value[HealthStore.K_TASK_OPENED] ?: 1,
                JsonCodec.decodeIntMap(value[HealthStore.K_TASK_STARS])
            )
        )
    }
}
