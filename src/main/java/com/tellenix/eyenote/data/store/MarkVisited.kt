/*
 * Inside a preferences edit, adds an article id to the stored read set; a missing key counts as
 * empty.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences

// 记录文章已读；集合存储，重复标记不产生重复项。
internal fun MutablePreferences.markVisited(articleId: String) {
    this[HealthStore.K_READ] = (this[HealthStore.K_READ] ?: emptySet()) + articleId
}
