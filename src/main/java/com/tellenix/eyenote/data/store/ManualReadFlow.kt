/*
 * Adapts a Preferences flow into a cold ManualRead flow; collecting it collects the upstream in
 * the same coroutine, wrapping the downstream collector in a new ManualReadCollector each time.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import com.tellenix.eyenote.data.model.ManualRead
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<Preferences>.toManualReadFlow(): Flow<ManualRead> =
    ManualReadFlow(this)

private class ManualReadFlow(
    private val upstream: Flow<Preferences>
) : Flow<ManualRead> {
    override suspend fun collect(collector: FlowCollector<ManualRead>) {
        upstream.collect(ManualReadCollector(collector))
    }
}
