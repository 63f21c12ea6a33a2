/*
 * Defines one check-in record, whose sync status starts as SYNC_LOCAL with an empty receipt id.
 */
package com.tellenix.eyenote.data.model

/**
 * 每次"完成远眺"动作的打卡记录。
 * at 是毫秒时间戳。
 * isMakeUp = true 表示补卡。
 */
data class FarLookCheckIn(
    val id: String,
    val dayKey: String,
    val slot: String,
    val landmark: String,
    val durationSec: Int,
    val isMakeUp: Boolean = false,
    val note: String = "",
    val at: Long,
    val syncState: String = SYNC_LOCAL,
    val syncReceiptId: String = ""
) {
    /**
     * Sync states are plain strings, so syncState can hold any value, not only these three.
     */
    companion object {
        const val SYNC_LOCAL = "LOCAL"
        const val SYNC_SYNCING = "SYNCING"
        const val SYNC_SYNCED = "SYNCED"
    }
}
