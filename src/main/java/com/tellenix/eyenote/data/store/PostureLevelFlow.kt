/*
 * Exposes the stored posture level as a cold Flow<Int>: collect subscribes to the upstream
 * Preferences flow and maps every snapshot through a new PostureLevelCollector.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<Preferences>.toPostureLevelFlow(): Flow<Int> =
    PostureLevelFlow(this)

private class PostureLevelFlow(
    private val upstream: Flow<Preferences>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(PostureLevelCollector(collector))
    }
}
