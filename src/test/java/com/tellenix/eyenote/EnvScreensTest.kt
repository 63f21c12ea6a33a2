package com.tellenix.eyenote

import android.app.AlarmManager
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.ui.console.EnvEvalWizardActivity
import com.tellenix.eyenote.ui.distance.DistanceActivity
import com.tellenix.eyenote.ui.light.LightActivity
import com.tellenix.eyenote.ui.posture.PostureActivity
import com.tellenix.eyenote.ui.settings.SettingsCenterActivity
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EnvScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshStore() = resetStore()

    @Test
    fun lightPresetIsSavedAndLogged() {
        val screen = launch<LightActivity> { LightActivity.start(it) }
        screen.findViewById<android.view.View>(R.id.optionDim).performClick()
        screen.findViewById<android.view.View>(R.id.btnLightSave).performClick()
        waitUntil { screen.isFinishing }
        assertEquals("dim", current(HealthStore.readLightPreset(app)))
        assertTrue(current(HealthStore.readLogs(app)).any { it.kind == "light" })
    }

    @Test
    fun distanceAndPostureAreSaved() {
        val distance = launch<DistanceActivity> { DistanceActivity.start(it) }
        distance.findViewById<android.view.View>(R.id.optionFar).performClick()
        distance.findViewById<android.view.View>(R.id.btnDistanceSave).performClick()
        waitUntil { distance.isFinishing }
        assertEquals(2, current(HealthStore.readViewDistance(app)))

        val posture = launch<PostureActivity> { PostureActivity.start(it) }
        posture.findViewById<android.view.View>(R.id.optForward).performClick()
        posture.findViewById<android.view.View>(R.id.btnSave).performClick()
        waitUntil { posture.isFinishing }
        assertEquals(2, current(HealthStore.readPostureLevel(app)))
        assertTrue(current(HealthStore.readLogs(app)).any { it.kind == "posture" })
    }

    @Test
    fun wizardScoresTheThreeSteps() {
        val wizard = launch<EnvEvalWizardActivity> { EnvEvalWizardActivity.start(it) }
        val action = wizard.findViewById<android.view.View>(R.id.btnWizardAction)
        wizard.findViewById<android.view.View>(R.id.optLightSoft).performClick()
        action.performClick()
        wizard.findViewById<android.view.View>(R.id.optDistFar).performClick()
        action.performClick()
        wizard.findViewById<android.view.View>(R.id.optPostureUp).performClick()
        action.performClick()
        waitUntil { wizard.isFinishing }
        val score = current(HealthStore.readEnvScore(app))
        assertTrue(score.total > 0)
        assertTrue(current(HealthStore.readLogs(app)).any { it.id.startsWith("eval_") })
    }

    @Test
    fun reminderChipArmsAndDropsTheAlarm() {
        val settings = launch<SettingsCenterActivity> { SettingsCenterActivity.start(it) }
        val chips = settings.findViewById<com.google.android.material.chip.ChipGroup>(R.id.chipGroupReminder)
        waitUntil { chips.childCount == 4 }
        (chips.getChildAt(1) as Chip).performClick()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        assertNotNull(alarms.nextScheduledAlarm)
        waitUntil { current(HealthStore.readFarLookContract(app)).reminderIntervalMin == 30 }
        (chips.getChildAt(0) as Chip).performClick()
        assertNull(alarms.nextScheduledAlarm)
    }
}
