/*
 * Appends one vision snapshot to the JSON list under K_SNAPSHOT within a preferences edit, then
 * sorts, trims and re-encodes the list.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences
import com.tellenix.eyenote.data.model.VisionSnapshot

@Suppress("NOTHING_TO_INLINE")
internal inline fun MutablePreferences.appendSnapshot(snapshot: VisionSnapshot) {
    val current = JsonCodec.decodeVisionSnapshots(get(HealthStore.K_SNAPSHOT))
    // Oldest first; only the most recent 60 are kept.
    val snapshots = (current + VisionSnapshotDto(
        id = snapshot.id,
        at = snapshot.at,
        tier = snapshot.tier,
        tierValue = snapshot.tierValue,
    )).sortedBy { it.at }.takeLast(60)
    this[HealthStore.K_SNAPSHOT] = JsonCodec.encodeVisionSnapshots(snapshots)
}
