/*
 * Runs the app's launch sequence: it reads the stored privacy consent, shows the privacy dialog if
 * consent is missing, then checks the onboarding flag. If onboarding is still pending it opens the
 * onboarding screen; when that screen returns, a short countdown runs before the main screen
 * opens. If onboarding is already done, the main screen opens at once. Each path ends in
 * navigateToMain, which cancels any running timer and finishes this activity. Storage errors are
 * logged and lead to a fallback path instead of stopping the launch.
 */
package com.tellenix.eyenote.ui.splash

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import com.tellenix.eyenote.R
import com.tellenix.eyenote.config.AppConfig
import com.tellenix.eyenote.databinding.ActivitySplashBinding
import com.tellenix.eyenote.onboarding.FeatureOnboardingStore
import com.tellenix.eyenote.privacy.ConsoleConsentVault
import com.tellenix.eyenote.ui.main.MainActivity
import com.tellenix.eyenote.ui.onboarding.OnboardingActivity
import com.tellenix.eyenote.ui.privacy.PrivacyGuideDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding
    /**
     * Stops a second timer and a repeat of the panel setup if beginCountdown is reached again.
     */
    private var countdownStarted = false
    private var ticker: CountDownTimer? = null
    private val totalSeconds = AppConfig.SPLASH_COUNTDOWN_SECONDS

    // Progress bars are driven in milliseconds.
    private val progressMax = totalSeconds * 1000
    /**
     * Registered as a property, so it exists before the activity starts, which the Activity Result
     * API requires. The callback ignores the result code and starts the countdown however
     * onboarding ended.
     */
    private val onboardingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        lifecycleScope.launch {
            try {
                beginCountdown()
            } catch (e: Exception) {
                Log.e(TAG, "onboarding result failed", e)
                navigateToMain()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout draws behind the system bars, so applySystemBarInsets adds the bar sizes as
        // spacing.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        @Suppress("DEPRECATION")
        window.navigationBarColor = getColor(R.color.splash_gradient_end)
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = false
        }
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both countdown views stay hidden until beginCountdown shows them.
        binding.countdownPanel.isVisible = false
        binding.tvSkipCountdown.isVisible = false
        applySystemBarInsets()
        setupCountdownControls()

        lifecycleScope.launch {
            try {
                // first() reads only the current stored value. A read error counts as no consent,
                // so the dialog is shown.
                if (ConsoleConsentVault.isAccepted(this@SplashActivity).first()) proceedAfterPrivacyAgreed()
                else showPrivacyGuide()
            } catch (e: Exception) {
                Log.e(TAG, "consent read failed", e)
                showPrivacyGuide()
            }
        }
    }

    private fun applySystemBarInsets() {
        // Sets the skip label's top margin to the status bar height plus element_gap. It adds the
        // navigation bar height to the panel's bottom padding from the layout, once per pass.
        val panelBottom = binding.countdownPanel.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(binding.splashRoot) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val skipTop = binding.tvSkipCountdown.layoutParams as ConstraintLayout.LayoutParams
            skipTop.topMargin = bars.top + resources.getDimensionPixelSize(R.dimen.element_gap)
            binding.tvSkipCountdown.layoutParams = skipTop
            binding.countdownPanel.updatePadding(bottom = bars.bottom + panelBottom)
            insets
        }
        ViewCompat.requestApplyInsets(binding.splashRoot)
    }

    private fun setupCountdownControls() {
        binding.progressCountdownRing.max = progressMax
        binding.progressCountdownLinear.max = progressMax
        // The skip label and the enter button share one action that opens the main screen.
        val skipAction = View.OnClickListener { navigateToMain() }
        binding.tvSkipCountdown.setOnClickListener(skipAction)
        binding.btnEnterNow.setOnClickListener(skipAction)
    }

    private fun showPrivacyGuide() {
        PrivacyGuideDialog.show(
            this,
            {
                lifecycleScope.launch {
                    try {
                        // If saving fails, the error is logged and the flow continues as if
                        // consent were saved.
                        ConsoleConsentVault.accept(this@SplashActivity, true)
                        proceedAfterPrivacyAgreed()
                    } catch (e: Exception) {
                        Log.e(TAG, "consent save failed", e)
                        proceedAfterPrivacyAgreed()
                    }
                }
            },
            { finishAffinity() },
        )
    }

    private suspend fun proceedAfterPrivacyAgreed() {
        // Defaults to true, so a failed read skips onboarding and opens the main screen.
        var completed = true
        try {
            completed = FeatureOnboardingStore.isCompleted(this).first()
        } catch (e: Exception) {
            Log.e(TAG, "onboarding flag read failed", e)
        }

        if (!completed) {
            onboardingLauncher.launch(Intent(this, OnboardingActivity::class.java))
            return
        }
        navigateToMain()
    }

    private fun beginCountdown() {
        if (countdownStarted) return
        countdownStarted = true
        binding.countdownPanel.isVisible = true
        binding.tvSkipCountdown.isVisible = true
        updateCountdownUi(totalSeconds, 0)
        ticker?.cancel()
        // The timer runs for 3400 ms and ticks at its start and then every second. At 3400 ms
        // left, 3400/1000+1 = 4 is held to totalSeconds, so 3 seconds remain and 0 are filled, as
        // at 2400 ms; at 1400 ms, 2 remain and 1 is filled; at 400 ms, 1 remains and 2 are filled.
        // Then onFinish opens the main screen.
        ticker = object : CountDownTimer(totalSeconds * 1000L + 400L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val secondsLeft = (millisUntilFinished / 1000 + 1).toInt().coerceAtMost(totalSeconds)
                val filledSeconds = totalSeconds - secondsLeft
                updateCountdownUi(secondsLeft, filledSeconds)
            }

            override fun onFinish() {
                navigateToMain()
            }
        }.apply { start() }
    }

    private fun updateCountdownUi(secondsLeft: Int, filledSeconds: Int) {
        binding.tvCountdown.text = getString(R.string.splash_countdown_seconds, secondsLeft)
        binding.tvCountdownStatus.text = getString(R.string.splash_countdown_status, secondsLeft)
        // Converts whole seconds into the millisecond scale set by progressMax.
        val progressMs = filledSeconds * 1000
        binding.progressCountdownRing.setProgressCompat(progressMs, true)
        binding.progressCountdownLinear.setProgressCompat(progressMs, true)
    }

    private fun navigateToMain() {
        // Cancelling first stops onFinish from opening the main screen a second time after a skip.
        ticker?.cancel()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        // Stops the timer so its callbacks never run against a destroyed activity.
        ticker?.cancel()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "SplashActivity"
    }
}
