/*
 * Adds one relax session to the JSON list under K_RELAX_SESSIONS within a preferences edit: the
 * list is decoded, a DTO copy is appended, and the result is re-encoded.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences
import com.tellenix.eyenote.data.model.RelaxSessionRecord

@Suppress("NOTHING_TO_INLINE")
internal inline fun MutablePreferences.appendRelaxSession(session: RelaxSessionRecord) {
    val current = JsonCodec.decodeRelaxSessions(get(HealthStore.K_RELAX_SESSIONS))
    val next = (current + RelaxSessionDto(
        id = session.id,
        exerciseId = session.exerciseId,
        seconds = session.seconds,
        completed = session.completed,
        at = session.at,
    )).sortedByDescending { it.at }.take(120)
    this[HealthStore.K_RELAX_SESSIONS] = JsonCodec.encodeRelaxSessions(next)
}
