/*
 * Records one far-look check-in per day and slot; new entries default to sync state LOCAL with no
 * receipt.
 */
package com.tellenix.eyenote.data.store

data class FarLookCheckInDto(
    val id: String,
    val dayKey: String,
    val slot: String,
    val landmark: String,
    val durationSec: Int,
    val isMakeUp: Boolean = false,
    val note: String = "",
    val at: Long,
    val syncState: String = "LOCAL",
    val syncReceiptId: String = ""
)
