package com.tellenix.eyenote

import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.tellenix.eyenote.data.model.EnvLog
import com.tellenix.eyenote.data.model.SoftLightPrefs
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.reminder.AmbientAdjustAlarm
import com.tellenix.eyenote.ui.light.SoftLightActivity
import com.tellenix.eyenote.ui.log.DailyLogActivity
import com.tellenix.eyenote.ui.main.MainActivity
import com.tellenix.eyenote.ui.policy.PolicyContentActivity
import com.tellenix.eyenote.ui.settings.SettingsCenterActivity
import com.tellenix.eyenote.ui.splash.SplashActivity
import com.tellenix.eyenote.ui.survey.EyeEnvSurveyActivity
import com.tellenix.eyenote.ui.test.AstigmatismTestActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MoreScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshStore() = resetStore()

    @Test
    fun privacyLinksOpenShippedPagesAndDisagreeCloses() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tv_privacy_policy).performClick()
        val policyIntent = shadowOf(splash).nextStartedActivity
        val policy = Robolectric.buildActivity(PolicyContentActivity::class.java, policyIntent).setup().get()
        val web = shadowOf(policy.findViewById<android.webkit.WebView>(R.id.webView))
        assertEquals("file:///android_asset/privacy_policy.html", web.lastLoadedUrl)
        assertTrue(app.assets.open("privacy_policy.html").bufferedReader().readText().contains("隐私政策"))
        dialog.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        dialog.findViewById<CheckBox>(R.id.cb_agree).isChecked = false
        assertTrue(!dialog.findViewById<View>(R.id.btn_agree).isEnabled)
        dialog.findViewById<View>(R.id.btn_disagree).performClick()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun freshMainPromptsTheSurveyOpensSettingsAndCountsFocusTime() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(EyeEnvSurveyActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertEquals(NavigationBarView.LABEL_VISIBILITY_LABELED, main.findViewById<BottomNavigationView>(R.id.bottomNav).labelVisibilityMode)
        main.findViewById<View>(R.id.btnMainSettings).performClick()
        assertEquals(SettingsCenterActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31))
        waitUntil { current(HealthStore.readJournalEntry(app, HealthStore.todayMark()))!!.inAppFocusSeconds == 30L }
    }

    @Test
    fun astigmatismAnswerShowsItsResult() {
        val screen = launch<AstigmatismTestActivity> { AstigmatismTestActivity.start(it) }
        screen.findViewById<View>(R.id.btnStart).performClick()
        screen.findViewById<View>(R.id.btnUneven).performClick()
        assertEquals(app.getString(R.string.astigmatism_test_result_directional),
            screen.findViewById<TextView>(R.id.tvResult).text.toString())
        screen.findViewById<View>(R.id.btnBack).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun dailyLogListsOnlyThatDaysEntries() {
        val now = System.currentTimeMillis()
        runBlocking {
            HealthStore.appendLog(app, EnvLog("today", "light", "今天的记录", "r", now))
            HealthStore.appendLog(app, EnvLog("old", "light", "旧记录", "r", now - 3 * 86_400_000L))
        }
        val screen = launch<DailyLogActivity> { DailyLogActivity.start(it, HealthStore.todayMark()) }
        val rows = screen.findViewById<RecyclerView>(R.id.rvDailyLogs)
        waitUntil { rows.adapter?.itemCount == 1 }
    }

    @Test
    fun lightStudioSavesAPlanAndStartsTheOverlay() {
        val main = openTab(R.id.envConsoleFragment)
        waitUntil { main.findViewById<ViewPager2>(R.id.envViewPager) != null }
        val pager = main.findViewById<ViewPager2>(R.id.envViewPager)
        pager.setCurrentItem(1, false)
        waitUntil { main.findViewById<View>(R.id.btnSavePlan) != null }
        main.findViewById<EditText>(R.id.etPlanName).setText("晚间阅读")
        main.findViewById<View>(R.id.btnSavePlan).performClick()
        waitUntil { current(HealthStore.readSoftLightPlans(app)).any { it.name == "晚间阅读" } }
        shadowOf(main).clearNextStartedActivities()
        main.findViewById<View>(R.id.btnStudioStart).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SoftLightActivity::class.java.name, intent.component?.className)
        val overlay = Robolectric.buildActivity(SoftLightActivity::class.java, intent).setup().get()
        assertTrue(overlay.findViewById<TextView>(R.id.tvSoftScene).text.isNotBlank())
        overlay.findViewById<View>(R.id.btnClose).performClick()
        assertTrue(overlay.isFinishing)
    }

    @Test
    fun softLightTimeIsRecordedWhenTheOverlayCloses() {
        val overlay = Robolectric.buildActivity(SoftLightActivity::class.java,
            launchIntent { SoftLightActivity.start(it, SoftLightPrefs(), "暖阅") }).setup()
        Thread.sleep(1100)
        overlay.pause().stop().destroy()
        waitUntil { current(HealthStore.readBadgeCase(app)).litIds.contains("badge_soft_light") }
        assertTrue(current(HealthStore.readJournalEntry(app, HealthStore.todayMark()))!!.softLightSeconds >= 1)
    }

    @Test
    fun reminderAlarmPostsANotification() {
        AmbientAdjustAlarm().onReceive(app, Intent(app, AmbientAdjustAlarm::class.java))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, posted.size)
    }
}
