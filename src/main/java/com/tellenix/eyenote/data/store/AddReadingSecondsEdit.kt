/*
 * Preferences edit that adds the given seconds to the stored reading total, starting from 0 when
 * the key is absent.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences

internal class AddReadingSecondsEdit(private val seconds: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[HealthStore.K_READ_SEC] = (preferences[HealthStore.K_READ_SEC] ?: 0) + seconds
    }
}
