/*
 * Sets the stored flag marking the survey intro as dismissed. Calling it again writes the same
 * value.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences

@Suppress("NOTHING_TO_INLINE")
internal inline fun MutablePreferences.dismissSurveyIntro() {
    this[HealthStore.K_SURVEY_INTRO_DISMISSED] = true
}
