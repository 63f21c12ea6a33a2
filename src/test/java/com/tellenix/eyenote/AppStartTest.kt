package com.tellenix.eyenote

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import android.widget.CheckBox
import org.robolectric.RuntimeEnvironment
import com.google.android.material.button.MaterialButton
import com.tellenix.eyenote.onboarding.FeatureOnboardingStore
import com.tellenix.eyenote.privacy.ConsoleConsentVault
import com.tellenix.eyenote.ui.main.MainActivity
import com.tellenix.eyenote.ui.onboarding.OnboardingActivity
import com.tellenix.eyenote.ui.splash.SplashActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshStore() = resetStore()

    @Test
    fun consentThenOnboardingThenMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        printScreen("启动页与隐私弹窗", dialog.window!!.decorView)
        val agree = dialog.findViewById<MaterialButton>(R.id.btn_agree)
        assertFalse(agree.isEnabled)
        dialog.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        assertTrue(agree.isEnabled)
        agree.performClick()

        val started = waitForStarted(splash)
        assertEquals(OnboardingActivity::class.java.name, started.component?.className)
        assertTrue(runBlocking { ConsoleConsentVault.isAccepted(app).first() })

        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, started).setup().get()
        val pages = onboarding.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        printScreen("引导页", pages)
        repeat(3) { (pages.getChildAt(1) as MaterialButton).performClick() }
        waitUntil { onboarding.isFinishing }
        assertTrue(runBlocking { FeatureOnboardingStore.isCompleted(app).first() })

        shadowOf(splash).receiveResult(started, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.splash_countdown_seconds, 3), splash.findViewById<TextView>(R.id.tvCountdown).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        waitUntil { splash.isFinishing }
        val toMain = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        val subtitle = main.findViewById<TextView>(R.id.tvMainToolbarSubtitle)
        waitUntil { subtitle.text.contains("今日 0/3 次") }
        printScreen("主界面", main.window.decorView)
    }

    private fun waitForStarted(activity: Activity): Intent {
        var intent: Intent? = null
        waitUntil {
            intent = shadowOf(activity).peekNextStartedActivityForResult()?.intent
            intent != null
        }
        return intent!!
    }
}
