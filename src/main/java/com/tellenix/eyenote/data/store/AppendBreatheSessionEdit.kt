/*
 * Edit step that appends one breathing session to the JSON list under the breathe key, keeping the
 * 60 with the largest at values.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences

import com.tellenix.eyenote.data.model.BreatheSession

internal class AppendBreatheSessionEdit(private val session: BreatheSession) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        val cur = JsonCodec.decodeBreatheSessions(preferences[HealthStore.K_BREATHE])
        val dto = BreatheSessionDto(
            id = session.id,
            pattern = session.pattern,
            rounds = session.rounds,
            seconds = session.seconds,
            at = session.at,
        )
        // Nothing is filtered by id, so a repeated id adds a second entry, and on equal at the
        // stable sort places the new one last.
        val merged = (cur + dto).sortedByDescending { it.at }.take(60)
        preferences[HealthStore.K_BREATHE] = JsonCodec.encodeBreatheSessions(merged)
    }
}
