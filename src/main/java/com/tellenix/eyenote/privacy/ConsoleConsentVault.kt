/*
 * Keeps the privacy consent flag in the app's Preferences DataStore; the splash screen reads it
 * before anything else and writes it when the user agrees.
 */
package com.tellenix.eyenote.privacy

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.tellenix.eyenote.data.store.envConsole
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object ConsoleConsentVault {
    private val K_CONSENT = booleanPreferencesKey("privacy_consent_accepted")

    /** 未保存过时视为未同意。 */
    fun isAccepted(context: Context): Flow<Boolean> =
        context.envConsole.data.map { it[K_CONSENT] ?: false }

    suspend fun accept(context: Context, accepted: Boolean) {
        context.envConsole.edit { it[K_CONSENT] = accepted }
    }
}
