/*
 * Checks the rules HealthStore applies when it writes: contract clamping, the reading-time guard,
 * the journal streak, and one-time seeding and adoption of advice cards. Each test runs under
 * Robolectric against a store emptied by resetStore, so earlier tests leave no data behind.
 */
package com.tellenix.eyenote

import com.tellenix.eyenote.data.model.FarLookContract
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.domain.AdviceAdoptCoordinator
import com.tellenix.eyenote.domain.AdviceEngine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The store needs an Android Context and its files directory, which Robolectric supplies.
 */
@RunWith(RobolectricTestRunner::class)
class StoreRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Without this reset every test would share the first test's DataStore file.
     */
    @Before
    fun freshStore() = resetStore()

    @Test
    fun contractIsClampedAndGetsAStartDay() = runBlocking {
        // A cycle of 90 is cut to 60 and a target of 1 is raised to 3. A contract saved without a
        // start day gets today's mark.
        HealthStore.writeFarLookContract(app, FarLookContract(cycleDays = 90, dailyTarget = 1))
        val saved = current(HealthStore.readFarLookContract(app))
        assertEquals(60, saved.cycleDays)
        assertEquals(3, saved.dailyTarget)
        assertEquals(HealthStore.todayMark(), saved.startDayKey)
    }

    @Test
    fun readingSecondsIgnoreNonPositiveValues() = runBlocking {
        // Only the 30 is added. Negative and zero amounts leave the total unchanged.
        HealthStore.addReadingSeconds(app, 30)
        HealthStore.addReadingSeconds(app, -5)
        HealthStore.addReadingSeconds(app, 0)
        assertEquals(30, current(HealthStore.readManualRead(app)).readingSeconds)
    }

    @Test
    fun journalStreakCountsDaysWithActivityBackFromToday() = runBlocking {
        // An empty journal gives a streak of 0. One relax exercise recorded today makes it 1.
        assertEquals(0, HealthStore.computeStreak(current(HealthStore.journalMapFlow(app))))
        HealthStore.recordRelaxExercise(app)
        assertEquals(1, HealthStore.computeStreak(current(HealthStore.journalMapFlow(app))))
    }

    @Test
    fun seedingAndAdoptingAdviceHappenOnce() = runBlocking {
        // A second seeding call must not add more cards, so three remain.
        AdviceEngine.ensureSeedCards(app)
        AdviceEngine.ensureSeedCards(app)
        val cards = current(HealthStore.readAdviceCards(app))
        assertEquals(3, cards.size)
        // Adopting returns true once, and false for a card that is already adopted. The journal's
        // adoption count therefore ends at 1, not 2.
        assertTrue(AdviceAdoptCoordinator.adopt(app, cards.first()))
        val adopted = current(HealthStore.readAdviceCards(app)).first { it.id == cards.first().id }
        assertTrue(adopted.adopted)
        assertFalse(AdviceAdoptCoordinator.adopt(app, adopted))
        assertEquals(1, current(HealthStore.readJournalEntry(app, HealthStore.todayMark()))!!.adviceAdoptCount)
    }
}
