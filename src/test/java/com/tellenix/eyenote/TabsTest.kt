/*
 * Drives the main screen's tabs end to end under Robolectric. Each test opens MainActivity on one
 * NavHost destination, taps its views and then polls the store or the views with waitUntil. It
 * polls because store writes finish off the main thread. Started activities are read from the
 * Robolectric shadow instead of being launched, except where the test builds the session screen
 * from the captured intent.
 */
package com.tellenix.eyenote

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.ui.main.MainActivity
import com.tellenix.eyenote.ui.session.FarLookSessionActivity
import com.tellenix.eyenote.data.model.EnvLog
import com.tellenix.eyenote.data.model.FarLookContract
import com.tellenix.eyenote.domain.FarLookContractEngine as Engine
import kotlinx.coroutines.runBlocking
import com.tellenix.eyenote.ui.test.ColorTestActivity
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class TabsTest {
    /**
     * The shared application Context that the tests pass to HealthStore to read and write data.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each test starts from an empty store, so default contracts, seeded cards and empty journals
     * are what the views show first.
     */
    @Before
    fun freshStore() = resetStore()



    @Test
    fun contractConfigDialogSavesTheNewDailyTarget() {
        val main = openTab(R.id.contractDeskFragment)
        main.findViewById<View>(R.id.btnConfigContract).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // One tap of + raises the default target to 4. The store is checked first, then the
        // progress text, which updates only after the store emits.
        findText(dialog.window!!.decorView, "+")!!.performClick()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { current(HealthStore.readFarLookContract(app)).dailyTarget == 4 }
        val progress = main.findViewById<TextView>(R.id.tvTodayProgress)
        waitUntil { progress.text.contains("/ 4") }
    }

    @Test
    fun adviceCardIsAdoptedOnceAndOpensItsScreen() {
        val main = openTab(R.id.adviceFeedFragment)
        val cards = main.findViewById<RecyclerView>(R.id.rvAdviceCards)
        waitUntil { cards.childCount > 0 }
        cards.getChildAt(0).findViewById<View>(R.id.btnAdviceAdopt).performClick()
        waitUntil { current(HealthStore.readAdviceCards(app)).count { it.adopted } == 1 }
        waitUntil { current(HealthStore.readJournalEntry(app, HealthStore.todayMark()))!!.adviceAdoptCount == 1 }
        // The adapter order is not assumed. The card's topic is looked up through the headline
        // shown in the first row.
        val headline = cards.getChildAt(0).findViewById<TextView>(R.id.tvAdviceHeadline).text.toString()
        val card = current(HealthStore.readAdviceCards(app)).first { it.headline == headline }
        shadowOf(main).clearNextStartedActivities()
        cards.getChildAt(0).findViewById<View>(R.id.btnAdviceGo).performClick()
        // Each topic maps to the screen its Go button should open. Any topic not listed here is
        // expected to open LightActivity.
        val expected = mapOf("posture" to "PostureActivity", "breathe" to "BreatheActivity", "distance" to "DistanceActivity")
        assertTrue(shadowOf(main).nextStartedActivity.component!!.className.endsWith(expected[card.topic] ?: "LightActivity"))
    }

    @Test
    fun distancePlanIsGeneratedAndTodaysStepMarked() {
        val main = openTab(R.id.relaxTrainFragment)
        main.findViewById<View>(R.id.btnPlanGenerate).performClick()
        // Generating a plan creates seven daily steps. Marking it done must finish the step for
        // the current weekday.
        waitUntil { current(HealthStore.readDistancePlan(app)).steps.size == 7 }
        main.findViewById<View>(R.id.btnPlanDone).performClick()
        // This converts Calendar's Sunday-first numbering (1 to 7) to a Monday-first index. Monday
        // 2 gives (7 % 7) + 1 = 1, and Sunday 1 gives (6 % 7) + 1 = 7.
        val todayDow = ((Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7) + 1
        waitUntil { current(HealthStore.readDistancePlan(app)).steps.any { it.finished && it.dayIndex == todayDow } }
    }

    @Test
    fun journalCalendarOffersAMakeUpForAMissedDay() {
        // A contract started two days ago makes grid cell 1 yesterday: a past, missed day within
        // the make-up window.
        val start = Engine.addDays(HealthStore.todayMark(), -2)
        runBlocking { HealthStore.writeFarLookContract(app, FarLookContract(startDayKey = start)) }
        val main = openTab(R.id.journalBookFragment)
        val grid = main.findViewById<ViewGroup>(R.id.gridContract21Days)
        waitUntil { grid.childCount == 21 }
        // With no check-ins, the empty hint stays visible.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tvCheckInEmpty).visibility)
        shadowOf(main).clearNextStartedActivities()
        grid.getChildAt(1).performClick()
        val makeUp = shadowOf(main).nextStartedActivity
        assertEquals(FarLookSessionActivity::class.java.name, makeUp.component?.className)
        // The captured intent is built into a real session screen to check that it carries the
        // make-up flag, which shows the badge.
        val session = Robolectric.buildActivity(FarLookSessionActivity::class.java, makeUp).setup().get()
        assertEquals(View.VISIBLE, session.findViewById<View>(R.id.tvSessionMakeUpBadge).visibility)
    }


    @Test
    fun mePageOpensTheSelfTestsAndTheOtherPages() {
        val now = System.currentTimeMillis()
        // The two logs are 1 ms apart, so they count as a single day on the Me page.
        runBlocking { HealthStore.appendLog(app, EnvLog("a", "relax", "远眺", "", now)); HealthStore.appendLog(app, EnvLog("b", "relax", "远眺", "", now + 1)) }
        val me = openTab(R.id.meTuoruisiFragment)
        waitUntil { me.findViewById<TextView>(R.id.tvMeTuoruisiDays).text.toString() == app.getString(R.string.me_days_fmt, 1) }
        waitUntil { findText(me.window.decorView, "色觉自测") != null }
        (findText(me.window.decorView, "色觉自测")!!.parent as View).performClick()
        assertEquals(ColorTestActivity::class.java.name, shadowOf(me).nextStartedActivity.component?.className)
        (findText(me.window.decorView, "护眼日志")!!.parent as View).performClick()
        // This entry changes the page inside the same activity, so the trend view appears under
        // the existing window.
        waitUntil { me.findViewById<View>(R.id.viewCareTrend) != null }
    }

    @Test
    fun otherTabsFillTheirViews() {
        val profile = openTab(R.id.profileFragment)
        // The profile tab fills the email line even for an empty store.
        assertTrue(profile.findViewById<TextView>(R.id.tvProfileEmail).text.isNotBlank())
        runBlocking { HealthStore.recordRelaxExercise(app) }
        val log = openTab(R.id.envLogFragment)
        // One recorded relax exercise shows as "1 次" and as a journal streak of 1.
        waitUntil { log.findViewById<TextView>(R.id.tvMetricRelax).text.startsWith("1 次") }
        assertEquals(app.getString(R.string.journal_streak_fmt, 1), log.findViewById<TextView>(R.id.tvJournalStreak).text.toString())
        val trend = log.findViewById<TextView>(R.id.tvTrendDetail)
        assertEquals(app.getString(R.string.journal_trend_empty), trend.text.toString())
        // With no data the trend shows the empty text. Choosing the rest filter replaces it with
        // the hint.
        log.findViewById<View>(R.id.filterTrendRest).performClick()
        assertEquals(app.getString(R.string.journal_trend_hint), trend.text.toString())
        val console = openTab(R.id.envConsoleFragment)
        waitUntil { console.findViewById<TextView>(R.id.tvEnvScore)?.text?.isNotBlank() == true }
        shadowOf(console).clearNextStartedActivities()
        // The promo card on the console tab opens the evaluation wizard.
        console.findViewById<View>(R.id.tabPromoCard).performClick()
        assertTrue(shadowOf(console).nextStartedActivity.component!!.className.endsWith("EnvEvalWizardActivity"))
    }
}
