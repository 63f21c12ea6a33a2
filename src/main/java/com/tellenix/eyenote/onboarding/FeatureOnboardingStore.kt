/*
 * Keeps the flag that says the feature onboarding has been seen, in the app's Preferences
 * DataStore.
 */
package com.tellenix.eyenote.onboarding

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.tellenix.eyenote.data.store.envConsole
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object FeatureOnboardingStore {
    private val K_ONBOARDING_DONE = booleanPreferencesKey("feature_onboarding_done")

    fun isCompleted(context: Context): Flow<Boolean> =
        context.envConsole.data.map { it[K_ONBOARDING_DONE] ?: false }

    suspend fun markCompleted(context: Context) {
        context.envConsole.edit { it[K_ONBOARDING_DONE] = true }
    }
}
