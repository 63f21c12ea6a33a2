/*
 * Replaces the log under K_LOG with an empty JSON array, which drops all entries.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences

@Suppress("NOTHING_TO_INLINE")
internal inline fun MutablePreferences.clearLogs() {
    this[HealthStore.K_LOG] = "[]"
}
