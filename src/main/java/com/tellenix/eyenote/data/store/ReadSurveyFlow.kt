/*
 * Turns a Preferences stream into SurveyState values by collecting it through ReadSurveyCollector.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import com.tellenix.eyenote.data.model.SurveyState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadSurveyFlow(private val upstream: Flow<Preferences>) : Flow<SurveyState> {
    override suspend fun collect(collector: FlowCollector<SurveyState>) {
        // A fresh collector is made per collect call.
        upstream.collect(ReadSurveyCollector(collector))
    }
}
