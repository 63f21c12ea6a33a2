/*
 * Stores the given viewing distance in preferences as an Int, unchanged.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences

internal fun applyViewDistance(preferences: MutablePreferences, distance: Int) {
    preferences[HealthStore.K_VIEW_DISTANCE] = distance
}
