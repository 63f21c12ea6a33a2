/*
 * Supplies a shared DataStore corruption handler.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

object LxhyzsDataStoreDefaults {
    /**
     * When the preferences file cannot be read, it is replaced with empty preferences, so all
     * stored values are lost instead of the read failing.
     */
    val preferencesCorruptionHandler: ReplaceFileCorruptionHandler<Preferences> =
        ReplaceFileCorruptionHandler { emptyPreferences() }
}
