package com.tellenix.eyenote.data.model

/**
 * 手动阅读数据：已读 id 集合 + 累计阅读秒数。
 */
data class ManualRead(
    val visitedIds: Set<String> = emptySet(),
    val readingSeconds: Int = 0
)
