/*
 * Inside a preferences edit, adds one badge id to the stored badge set; a missing key counts as
 * empty.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences

// 亮章徽：固定标 id，含则短路跳过、去重，与日期无关、永不重复。
internal fun MutablePreferences.lightBadge(badgeId: String) {
    val set = this[HealthStore.K_BADGE] ?: emptySet()
    // For an id already present, the set is not written again.
    if (badgeId in set) return
    this[HealthStore.K_BADGE] = set + badgeId
}
