/*
 * Exposes the environment score as a Flow that re-collects the preferences upstream per collector
 * through EnvScoreCollector.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import com.tellenix.eyenote.data.model.EnvScore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EnvScoreFlow(private val upstream: Flow<Preferences>) : Flow<EnvScore> {
    override suspend fun collect(collector: FlowCollector<EnvScore>) {
        upstream.collect(EnvScoreCollector(collector))
    }
}
