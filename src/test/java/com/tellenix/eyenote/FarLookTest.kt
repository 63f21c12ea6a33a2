package com.tellenix.eyenote

import android.os.Looper
import android.widget.TextView
import com.tellenix.eyenote.data.model.FarLookCheckIn
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.ui.session.FarLookSessionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FarLookTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshStore() = resetStore()

    @Test
    fun timedSessionIsSavedAsSyncedCheckInWithJournalAndLog() {
        val today = HealthStore.todayMark()
        val session = launch<FarLookSessionActivity> { FarLookSessionActivity.start(it, "morning", 20, "窗景") }
        val action = session.findViewById<android.view.View>(R.id.btnSessionAction)
        action.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        action.performClick()
        val status = session.findViewById<TextView>(R.id.tvSessionSyncStatus)
        waitUntil { status.text.startsWith("已同步") }

        val saved = current(HealthStore.readFarLookCheckIns(app)).first { it.slot == "morning" && it.dayKey == today }
        assertEquals(20, saved.durationSec)
        assertEquals(FarLookCheckIn.SYNC_SYNCED, saved.syncState)
        assertEquals(1, current(HealthStore.readJournalEntry(app, today))!!.completeRestCount)
        assertTrue(current(HealthStore.readLogs(app)).any { it.id == "flc_log_" + saved.id })
    }
}
