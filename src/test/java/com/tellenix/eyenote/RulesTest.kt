/*
 * Checks the pure rules behind far-look contracts, make-up check-ins, the environment survey and
 * light scoring, with no store or screen involved. Every case builds check-ins from fixed day keys
 * against a fixed today, so the expected numbers do not change with the real date.
 */
package com.tellenix.eyenote

import com.tellenix.eyenote.data.model.FarLookCheckIn
import com.tellenix.eyenote.data.model.FarLookContract
import com.tellenix.eyenote.domain.CertificateTier
import com.tellenix.eyenote.domain.EnvEvalEngine
import com.tellenix.eyenote.domain.FarLookContractEngine as Engine
import com.tellenix.eyenote.ui.survey.EnvSurveyGuidanceEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules the contract, make-up, survey and scoring jobs rest on; plain JVM, no Android. */
class RulesTest {
    /**
     * Fixed yyyyMMdd key used as today in every rule call, so windows and streaks are measured
     * from it.
     */
    private val today = "20261225"
    /**
     * The id joins day, slot and make-up flag, so two check-ins only share an id when all three
     * match.
     */
    private fun checkIn(day: String, slot: String = "morning", makeUp: Boolean = false) =
        FarLookCheckIn("id_$day$slot$makeUp", day, slot, "窗景", 20, makeUp, "", 0L)

    @Test
    fun streaksCountConsecutiveDaysAndAllowTodayToBeOpen() {
        val days = listOf("20261221", "20261222", "20261223", "20261224").map { checkIn(it) }
        assertEquals(4, Engine.currentStreak(days, today))
        // Dropping the 24th leaves a gap at yesterday, so the current streak falls to 0. The
        // earlier case shows that an open today alone does not break it.
        assertEquals(0, Engine.currentStreak(days.dropLast(1), today))
        // The lone day on the 10th starts a separate run of 1, so the best streak stays at the
        // four-day run.
        assertEquals(4, Engine.bestStreak(days + checkIn("20261210")))
        assertEquals(0, Engine.bestStreak(emptyList()))
        val zone = java.util.TimeZone.getDefault()
        // In this zone clocks spring forward on 8 March 2026, so that day has 23 hours. The two
        // keys must still count as consecutive days.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"))
        try {
            assertEquals(2, Engine.bestStreak(listOf(checkIn("20260307"), checkIn("20260308"))))
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    @Test
    fun makeUpIsLimitedToPastDaysInTheWindowAndTheWeeklyQuota() {
        // Today cannot be made up, and the 20th, five days back, lies outside the window. The
        // 23rd, two days back, is allowed.
        assertFalse(Engine.canMakeUp(today, today, emptyList()).allowed)
        assertFalse(Engine.canMakeUp("20261220", today, emptyList()).allowed)
        val ok = Engine.canMakeUp("20261223", today, emptyList())
        assertTrue(ok.allowed)
        assertEquals(2, ok.remainingQuota)
        // Two make-ups already in the list use up a weekly quota that reported 2 while none had
        // been used.
        val used = listOf(checkIn("20261222", makeUp = true), checkIn("20261223", makeUp = true))
        val refused = Engine.canMakeUp("20261224", today, used)
        assertFalse(refused.allowed)
        assertEquals(0, refused.remainingQuota)
    }

    @Test
    fun summaryClampsTheContractAndCountsTodayAndTheWeek() {
        // Out-of-range values are clamped on read: 3 cycle days become 7 and a target of 20
        // becomes 8. From a start on the 20th, the 25th is cycle day 6.
        val contract = FarLookContract(startDayKey = "20261220", cycleDays = 3, dailyTarget = 20)
        val summary = Engine.summarize(contract, listOf(checkIn(today), checkIn(today, "evening"), checkIn("20261221")), today)
        assertEquals(7, summary.cycleDays)
        assertEquals(8, summary.dailyTarget)
        assertEquals(6, summary.currentCycleDay)
        assertEquals(2, summary.todayCount)
        // The completed days are the 21st and today. Today's two slots give todayCount 2. The 20th
        // has no check-in, so the first cycle cell is missed.
        assertEquals(2, summary.completedDays)
        assertEquals(70, summary.todayBalanceScore)
        assertEquals(7, summary.weekCells.size)
        assertTrue(summary.weekCells.last().isToday)
        assertTrue(summary.cycleCells.first().isMissed)
    }

    @Test
    fun certificateTierFollowsDaysRateOrStreak() {
        // Six of each stays in the lowest tier. A first argument of 7 alone, or a second of 65
        // alone, is enough to reach the higher tiers.
        assertEquals(CertificateTier.SPROUT_GAZER, Engine.certificateTier(6, 29, 6))
        assertEquals(CertificateTier.FOREST_WATCHER, Engine.certificateTier(7, 0, 0))
        assertEquals(CertificateTier.MOUNTAIN_WALKER, Engine.certificateTier(0, 65, 0))
    }

    @Test
    fun surveyProfileTakesTheFirstMatchingProblem() {
        // The problems are checked in a fixed order, dim, glare, dry, near, outdoor, and the first
        // one found wins. Each case adds a later problem to show that the earlier one takes
        // precedence.
        fun profile(vararg marks: Pair<String, Int>) = EnvSurveyGuidanceEngine.evaluate(marks.toMap()).profileId
        assertEquals("env_dim", profile("room_light" to 0, "brightness" to 2))
        assertEquals("env_glare", profile("brightness" to 2, "dry_air" to 2))
        assertEquals("env_dry", profile("dry_air" to 2, "device_dist" to 2))
        // A room_light of 1 is not dim enough to win here, so the near-device mark decides the
        // profile.
        assertEquals("env_near", profile("device_dist" to 2, "outdoor" to 0, "room_light" to 1))
        assertEquals("env_outdoor", profile("outdoor" to 0))
        assertEquals("env_comfort", profile("outdoor" to 2))
        // An unknown profile id falls back to the comfort title.
        assertEquals(R.string.env_profile_env_comfort_title, EnvSurveyGuidanceEngine.profileTitleRes("unknown"))
    }

    @Test
    fun lightPresetsAreNormalisedAndScored() {
        // Other preset names are folded into soft or glare before scoring. A preset that is not
        // recognised scores 3. Distance level 0 scores 2 and out-of-range level 9 scores 3.
        assertEquals("soft", EnvEvalEngine.normalizePreset("normal"))
        assertEquals("glare", EnvEvalEngine.normalizePreset("sunlight"))
        assertEquals("soft", EnvEvalEngine.normalizePreset(""))
        assertEquals(5, EnvEvalEngine.lightScoreFromPreset("soft"))
        assertEquals(3, EnvEvalEngine.lightScoreFromPreset("unknown"))
        assertEquals(2, EnvEvalEngine.distanceScoreFromLevel(0))
        assertEquals(3, EnvEvalEngine.distanceScoreFromLevel(9))
    }
}
