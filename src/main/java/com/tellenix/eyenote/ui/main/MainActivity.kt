/*
 * Hosts the main screen. It draws edge-to-edge behind a transparent status bar and pads the top
 * bar and bottom navigation by the system bar insets. Page switching goes through the bottom
 * navigation, which is bound to the NavHost's controller. While the activity is at least STARTED,
 * it combines the stored far-look contract and check-ins into a summary shown as the toolbar
 * subtitle. On a fresh creation only, it waits for the first layout, reads the survey state once
 * and may open the survey screen.
 */
package com.tellenix.eyenote.ui.main

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.databinding.ActivityMainBinding
import com.tellenix.eyenote.domain.FarLookContractEngine
import com.tellenix.eyenote.ui.settings.SettingsCenterActivity
import com.tellenix.eyenote.ui.survey.EyeEnvSurveyActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** 主界面；各页面由底部导航与 NavHost 承载。 */
class MainActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "MainActivity"
    }

    private lateinit var binding: ActivityMainBinding

    private lateinit var navHost: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw under the system bars; applySystemInsets then gives the top bar and
        // bottom navigation room for them, so the two steps belong together.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        // With false, the status-bar icons are drawn light rather than dark.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
            false
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applySystemInsets()

        binding.btnMainSettings.setOnClickListener {
            SettingsCenterActivity.start(this)
        }

        // Runs after setContentView so the fragment exists; the cast throws if that id is not a
        // NavHostFragment.
        navHost = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        binding.bottomNav.setupWithNavController(navHost.navController)

        lifecycle.addObserver(AppUsageTicker(this))
        observeToolbarSummary()
        // A null bundle means a fresh start, so the survey check is not repeated after a
        // configuration change or a restore.
        if (savedInstanceState == null) {
            scheduleSurveyAutoPromptAfterFirstLayout()
        }
    }

    private fun applySystemInsets() {
        // Base paddings are captured once, before any insets arrive, so each inset pass adds to
        // the layout value instead of stacking; for example, a base of 8 plus a bar of 24 gives 32
        // on every pass.
        val topBasePadding = binding.mainTopBar.paddingTop
        val bottomNavBasePadding = binding.bottomNav.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.mainTopBar.updatePadding(top = topBasePadding + systemBars.top)
            binding.bottomNav.updatePadding(
                bottom = bottomNavBasePadding + systemBars.bottom,
            )
            // Insets are returned unconsumed so child views still receive them.
            insets
        }
        ViewCompat.requestApplyInsets(binding.root)
    }

    private fun observeToolbarSummary() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, re-subscribing to both flows.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The summary is recomputed whenever either flow emits, and todayMark is read at
                // each emission.
                combine(
                    HealthStore.readFarLookContract(this@MainActivity),
                    HealthStore.readFarLookCheckIns(this@MainActivity),
                ) { contract, checkIns ->
                    FarLookContractEngine.summarize(
                        contract,
                        checkIns,
                        HealthStore.todayMark(),
                    )
                }
                    .catch { error ->
                        Log.e(TAG, "toolbar summary failed", error)
                    }
                    .collect { summary ->
                        binding.tvMainToolbarSubtitle.text =
                            "${summary.certificateTier.title} · 今日 ${summary.todayCount}/${summary.dailyTarget} 次"
                    }
            }
        }
    }

    /** 首帧布局完成后再检查是否需要自动弹出问卷。 */
    private fun scheduleSurveyAutoPromptAfterFirstLayout() {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first makes the check run on the first layout only.
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    lifecycleScope.launch {
                        try {
                            // first() takes the current survey state and stops collecting.
                            val state = HealthStore.readSurvey(applicationContext).first()
                            if (!EyeEnvSurveyActivity.shouldAutoPrompt(state)) return@launch
                            // The read is suspending, so the activity may be closing by the time
                            // it finishes; in that case nothing is opened.
                            if (!this@MainActivity.isFinishing && !this@MainActivity.isDestroyed) {
                                EyeEnvSurveyActivity.start(this@MainActivity, true)
                            }
                        } catch (e: Exception) {
                            Log.e(TAG, "survey auto prompt failed", e)
                        }
                    }
                }
            },
        )
    }

    /**
     * destinationId must be a bottom navigation item id; setting it navigates just as a tap would,
     * through setupWithNavController.
     */
    fun selectTab(destinationId: Int) {
        binding.bottomNav.selectedItemId = destinationId
    }
}
