/*
 * Writes a TaskProgress into preferences: the opened value directly, and the star map encoded as
 * text.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences
import com.tellenix.eyenote.data.model.TaskProgress

internal fun applyTaskProgress(preferences: MutablePreferences, progress: TaskProgress) {
    preferences[HealthStore.K_TASK_OPENED] = progress.taskOpened
    preferences[HealthStore.K_TASK_STARS] = JsonCodec.encodeIntMap(progress.starMap)
}
