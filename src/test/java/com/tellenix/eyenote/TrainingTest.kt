/*
 * Drives each training screen through Robolectric as a user would, by clicking its views and
 * advancing the main looper's clock, then checks both what the screen shows and what reached
 * HealthStore. Every test starts from an empty store, launches its activity through that screen's
 * own start helper, and waits with waitUntil for store writes that finish off the main thread
 * before reading flows with current.
 */
package com.tellenix.eyenote

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.eyenote.data.colorPlates
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.ui.article.ArticleDetailActivity
import com.tellenix.eyenote.ui.breathe.BreatheActivity
import com.tellenix.eyenote.ui.challenge.ChallengeActivity
import com.tellenix.eyenote.ui.relax.RelaxSessionActivity
import com.tellenix.eyenote.ui.survey.EyeEnvSurveyActivity
import com.tellenix.eyenote.ui.test.ColorTestActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TrainingTest {
    /**
     * Application context used both for expected strings and for opening the store.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test, so no store data carries over from an earlier test's files directory.
     */
    @Before
    fun freshStore() = resetStore()

    /**
     * Advances the main looper's clock by whole seconds and runs every timer due in that span, so
     * timed sessions end without real waiting.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun breathingRunsAllRoundsAndLogsThem() {
        val screen = launch<BreatheActivity> { BreatheActivity.start(it) }
        screen.findViewById<View>(R.id.btnBreatheStart).performClick()
        assertEquals(app.getString(R.string.breathe_phase_in), screen.findViewById<TextView>(R.id.tvBreathePhase).text.toString())
        // 200 simulated seconds are enough for the breathing rounds to reach the result panel.
        idle(200)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.layoutBreatheResult).visibility)
        waitUntil { current(HealthStore.readLogs(app)).any { it.id.startsWith("breathe_") } }
        assertEquals(app.getString(R.string.breathe_result, 6), current(HealthStore.readLogs(app)).first().readout)
    }

    @Test
    fun finishedRelaxExerciseIsRecordedInSessionsAndJournal() {
        val screen = launch<RelaxSessionActivity> { RelaxSessionActivity.start(it, "eyes_closed") }
        // 81 seconds is one past the 80 the session must record, so the exercise completes by
        // itself.
        idle(81)
        waitUntil { screen.isFinishing }
        val session = current(HealthStore.readRelaxSessions(app)).single()
        assertTrue(session.completed)
        assertEquals(80, session.seconds)
        assertEquals(1, current(HealthStore.readJournalEntry(app, HealthStore.todayMark()))!!.relaxExerciseCount)
    }

    @Test
    fun stoppedRelaxExerciseCreditsOnlyElapsedTime() {
        val screen = launch<RelaxSessionActivity> { RelaxSessionActivity.start(it, "slow_blink") }
        idle(15)
        // A second tap must not add a second record, since single() fails on more than one
        // session.
        repeat(2) { screen.findViewById<View>(R.id.btnFinish).performClick() }
        waitUntil { screen.isFinishing }
        // The store runs its writes in order, so this one returns after any second record.
        runBlocking { HealthStore.dismissSurveyIntro(app) }
        val session = current(HealthStore.readRelaxSessions(app)).single()
        assertFalse(session.completed)
        // The range allows one second either way around the 15 idled seconds.
        assertTrue(session.seconds in 14..16)
        // An early stop still writes today's journal entry, which the !! requires, but leaves its
        // exercise count at 0.
        assertEquals(0, current(HealthStore.readJournalEntry(app, HealthStore.todayMark()))!!.relaxExerciseCount)
    }

    @Test
    fun colorTestScoresTheAnswers() {
        val screen = launch<ColorTestActivity> { ColorTestActivity.start(it) }
        screen.findViewById<View>(R.id.btnStart).performClick()
        val answer = screen.findViewById<EditText>(R.id.etAnswer)
        val next = screen.findViewById<View>(R.id.btnNext)
        // Even after this first click with the field empty, the progress must read plate 1 of
        // colorPlates.size.
        next.performClick()
        assertEquals(app.getString(R.string.color_test_progress, 1, colorPlates.size),
            screen.findViewById<TextView>(R.id.tvProgress).text.toString())
        // Typing each plate's own answer in order must produce the normal-vision result.
        colorPlates.forEach { answer.setText(it.answer); next.performClick() }
        val result = screen.findViewById<TextView>(R.id.tvResult).text.toString()
        assertTrue(result, result.contains(app.getString(R.string.color_test_result_normal)))
        screen.findViewById<View>(R.id.btnBack).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun surveyStoresTheProfileAndStopsTheAutoPrompt() {
        val survey = Robolectric.buildActivity(EyeEnvSurveyActivity::class.java,
            launchIntent { EyeEnvSurveyActivity.start(it, true) }).setup()
        repeat(6) {
            // Turning the screen halfway keeps the step and the answers given.
            if (it == 3) survey.recreate()
            // Idling lets the option views for the current step be built before one is tapped.
            idle(1)
            survey.get().findViewById<ViewGroup>(R.id.llEnvOptions).getChildAt(0).performClick()
        }
        idle(1)
        assertEquals(View.VISIBLE, survey.get().findViewById<View>(R.id.panelEnvResult).visibility)
        waitUntil { current(HealthStore.readSurvey(app)).profileId.isNotEmpty() }
        val state = current(HealthStore.readSurvey(app))
        // Choosing the first option at all six steps is expected to yield this profile.
        assertEquals("env_dim", state.profileId)
        assertFalse(EyeEnvSurveyActivity.shouldAutoPrompt(state))
    }

    @Test
    fun challengeLevelWithAHitUnlocksTheNext() {
        val list = launch<ChallengeActivity> { ChallengeActivity.start(it) }
        val levels = list.findViewById<RecyclerView>(R.id.rvChallenges)
        // The level list fills asynchronously; 12 rows are expected.
        waitUntil { levels.adapter?.itemCount == 12 }
        // Explicit measure and layout give the list child views that can be clicked.
        levels.measure(0, 0); levels.layout(0, 0, 1000, 4000)
        levels.getChildAt(0).performClick()
        // Tapping a level starts another ChallengeActivity, built here from the intent it sent.
        val intent = shadowOf(list).nextStartedActivity
        val play = org.robolectric.Robolectric.buildActivity(ChallengeActivity::class.java, intent).setup().get()
        play.findViewById<View>(R.id.btnChallengeStart).performClick()
        val grid = play.findViewById<RecyclerView>(R.id.rvChallengeGrid)
        repeat(3) {
            // The grid is laid out again each round because the lit cell, the one with non-empty
            // text, moves between rounds.
            grid.measure(0, 0); grid.layout(0, 0, 1000, 1000)
            val lit = (0 until grid.childCount).first { (grid.getChildAt(it) as TextView).text.isNotEmpty() }
            grid.getChildAt(lit).performClick()
        }
        assertEquals("★★★", play.findViewById<TextView>(R.id.tvChallengeStars).text.toString())
        // taskOpened reaching 2 means level 2 unlocked; starMap[1] holds the 3 stars of level 1.
        waitUntil { current(HealthStore.readTaskProgress(app)).taskOpened == 2 }
        assertEquals(3, current(HealthStore.readTaskProgress(app)).starMap[1])
    }

    @Test
    fun readingAnArticleMarksItReadAndCountsTheTime() {
        val screen = org.robolectric.Robolectric.buildActivity(ArticleDetailActivity::class.java,
            launchIntent { ArticleDetailActivity.start(it, "blink") }).setup()
        assertTrue(screen.get().findViewById<TextView>(R.id.tvDetailContent).text.contains("眨眼"))
        val page = screen.get().findViewById<View>(R.id.toolbar).parent as ViewGroup
        // The page must list its views in exactly this order, toolbar first.
        assertEquals(listOf(R.id.toolbar, R.id.tvDetailTitle, R.id.tvDetailCategory, R.id.tvDetailMeta, R.id.tvDetailContent), (0 until page.childCount).map { page.getChildAt(it).id })
        // The visit is recorded while the article is open, before any reading time.
        waitUntil { "blink" in current(HealthStore.readManualRead(app)).visitedIds }
        idle(30)
        screen.pause().stop().destroy()
        // The 30 idled seconds are checked only after the screen has been paused, stopped and
        // destroyed.
        waitUntil { current(HealthStore.readManualRead(app)).readingSeconds >= 30 }
    }
}
