/*
 * Builds a SurveyState from four separate preference keys on every Preferences emission, filling
 * defaults where keys are absent.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences
import com.tellenix.eyenote.data.model.SurveyState
import kotlinx.coroutines.flow.FlowCollector

class ReadSurveyCollector(
    private val downstream: FlowCollector<SurveyState>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(
            SurveyState(
                value[HealthStore.K_SURVEY_DAY] ?: "",
                JsonCodec.decodeMap(value[HealthStore.K_SURVEY_MARKS]).mapValues { it.value.toIntOrNull() ?: 0 },
                value[HealthStore.K_SURVEY_PROFILE] ?: "",
                value[HealthStore.K_SURVEY_INTRO_DISMISSED] ?: false,
            )
        )
    }
}
