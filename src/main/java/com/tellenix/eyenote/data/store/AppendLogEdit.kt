/*
 * Edit step that appends an environment log to the stored JSON list, keeping at most 300 entries,
 * largest at first.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences

import com.tellenix.eyenote.data.model.EnvLog

internal class AppendLogEdit(private val log: EnvLog) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        val cur = JsonCodec.decodeEnvLogs(preferences[HealthStore.K_LOG])
        // Arguments are passed by position, so their order must match the EnvLogDto constructor.
        val dto = EnvLogDto(log.id, log.kind, log.headline, log.readout, log.at, log.footnote)
        val merged = (cur + dto).sortedByDescending { it.at }.take(300)
        preferences[HealthStore.K_LOG] = JsonCodec.encodeEnvLogs(merged)
    }
}
