package com.tellenix.eyenote.data.store

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

/**
 * Preferences DataStore backing HealthStore; a corrupted file is replaced with empty preferences.
 */
internal val Context.envConsole by preferencesDataStore(
    name = "lxhyzs_env_console",
    corruptionHandler = LxhyzsDataStoreDefaults.preferencesCorruptionHandler
)
