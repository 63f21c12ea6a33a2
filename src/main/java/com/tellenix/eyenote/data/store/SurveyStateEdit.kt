/*
 * Writes each field of a SurveyState into four preference keys. The marks map is stored as encoded
 * text.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences
import com.tellenix.eyenote.data.model.SurveyState

internal fun applySurveyState(preferences: MutablePreferences, state: SurveyState) {
    preferences[HealthStore.K_SURVEY_DAY] = state.dayMark
    // Each mark value is turned into a string before encoding, so this key holds a map of strings
    // whatever the original value type.
    preferences[HealthStore.K_SURVEY_MARKS] =
        JsonCodec.encodeMap(state.marks.mapValues { (_, value) -> value.toString() })
    preferences[HealthStore.K_SURVEY_PROFILE] = state.profileId
    preferences[HealthStore.K_SURVEY_INTRO_DISMISSED] = state.introDismissed
}
