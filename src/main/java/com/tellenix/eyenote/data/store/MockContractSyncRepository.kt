/*
 * Issues check-in receipt IDs after a fixed 450 ms pause, with no network call. Both syncCheckIn
 * variants build the ID through generateReceiptId and keep it in an in-memory map that
 * cachedReceiptOf reads. The Context variant also records SYNCING, then SYNCED with the receipt,
 * through HealthStore. The counter and cache last only as long as the process.
 */
package com.tellenix.eyenote.data.store

import android.content.Context
import com.tellenix.eyenote.domain.FarLookContractEngine
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay

/**
 * Simulated sync: waits briefly, then issues a locally generated receipt ID and caches it per check-in.
 */
object MockContractSyncRepository {

    /**
     * Starts at 1000 and goes up once per receipt, which varies the suffix.
     */
    private val sequence = AtomicInteger(1000)
    private val localReceipts = ConcurrentHashMap<String, String>()

    suspend fun syncCheckIn(checkInId: String): String {
        delay(450)
        val receipt = generateReceiptId(FarLookContractEngine.formatDayKey(Calendar.getInstance(Locale.US)))
        localReceipts[checkInId] = receipt
        return receipt
    }

    suspend fun syncCheckIn(context: Context, checkInId: String, dayKey: String = ""): String {
        HealthStore.updateFarLookCheckInSync(
            context,
            checkInId,
            "SYNCING",
            ""
        )
        delay(450)
        // An empty default or any key that is not eight characters falls back to today's mark.
        val safeDayKey = if (dayKey.length == 8) dayKey else HealthStore.todayMark()
        val receipt = generateReceiptId(safeDayKey)
        localReceipts[checkInId] = receipt
        HealthStore.updateFarLookCheckInSync(
            context,
            checkInId,
            "SYNCED",
            receipt
        )
        return receipt
    }

    fun cachedReceiptOf(checkInId: String): String? = localReceipts[checkInId]

    fun generateReceiptId(dayKey: String): String {
        // A key that is not eight digits is replaced by today's key from the US-locale calendar.
        val day = if (dayKey.length == 8 && dayKey.all { Character.isDigit(it) }) {
            dayKey
        } else {
            FarLookContractEngine.formatDayKey(Calendar.getInstance(Locale.US))
        }
        // For example, counter 1000 gives 7,919,000 plus the low 16 bits of nanoTime. The sum is
        // masked to 16 bits and shown as four uppercase hex digits, zero-padded.
        val suffix = ((sequence.getAndIncrement() * 7919 + (System.nanoTime() and 0xffff).toInt()) and 0xffff)
            .toString(16).uppercase(Locale.US).padStart(4, '0').takeLast(4)
        return "FLC-$day-$suffix"
    }
}
