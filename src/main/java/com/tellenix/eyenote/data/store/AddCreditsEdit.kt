/*
 * Adds delta to the stored credit count inside a preferences edit, treating a missing value as 0.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences

internal class AddCreditsEdit(private val delta: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[HealthStore.K_CREDIT] = (preferences[HealthStore.K_CREDIT] ?: 0) + delta
    }
}
