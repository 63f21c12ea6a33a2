/*
 * Adds badgeId to the value under K_CLAIMED, treating a missing value as empty before adding.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences

@Suppress("NOTHING_TO_INLINE")
internal inline fun MutablePreferences.claimBadge(badgeId: String) {
    val current = this[HealthStore.K_CLAIMED].orEmpty()
    this[HealthStore.K_CLAIMED] = current + badgeId
}
