/*
 * Shows a tinted overlay whose colour and opacity come from brightness and warmth percentages
 * passed as intent extras, and sets the window's screen brightness to the same percentage. The
 * companion start method packs a SoftLightPrefs into those extras, and onCreate reads and clamps
 * them. An optional CountDownTimer closes the screen after the chosen minutes. onDestroy cancels
 * the timer, measures the time since onCreate and, if at least one second passed, records those
 * seconds and lights a badge through HealthStore.
 */
package com.tellenix.eyenote.ui.light

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.model.SoftLightPrefs
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.databinding.ActivitySoftLightBinding

/**
 * 柔光界面：按亮度与暖度叠加柔光色，可定时自动关闭。
 * 退出页面时记录本次柔光时长并点亮对应徽章。
 */
class SoftLightActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySoftLightBinding
    /**
     * Wall-clock millis set in onCreate; onDestroy subtracts it to get the session length.
     */
    private var startedAt = 0L
    /**
     * Stays null when auto-off is 0 or less; kept so onDestroy can cancel it before the activity
     * is gone.
     */
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySoftLightBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras fall back to 66 and 72; brightness is clamped to at least 10 so overlay
        // alpha and screen brightness never reach zero.
        val brightness = intent.getIntExtra(EX_BRIGHTNESS, 66).coerceIn(10, 100)
        val warmth = intent.getIntExtra(EX_WARMTH, 72).coerceIn(0, 100)
        // Minutes; any value of 0 or less means no timer and shows the no-timer text.
        val autoOff = intent.getIntExtra(EX_AUTO_OFF, 0)
        val sceneLabel = intent.getStringExtra(EX_SCENE_LABEL) ?: ""

        binding.tvSoftScene.text = sceneLabel
        applyOverlay(brightness, warmth)

        binding.btnClose.setOnClickListener { finish() }

        startedAt = System.currentTimeMillis()
        if (autoOff > 0) {
            // Example: autoOff 15 gives 900000 ms, ticking once per second.
            timer = object : CountDownTimer(autoOff * 60_000L, 1_000L) {
                override fun onTick(ms: Long) {
                    // 剩余分钟数向上取整
                    val mins = (ms / 1000 + 59) / 60
                    // Example: 61000 ms left is 61 s, and (61 + 59) / 60 = 2 minutes; 59000 ms
                    // gives 1 minute.
                    binding.tvSoftTimer.text = getString(R.string.studio_timer_min, mins)
                }
                override fun onFinish() { finish() }
            }.start()
        } else {
            binding.tvSoftTimer.text = getString(R.string.studio_timer_none)
        }
    }

    /** 由亮度百分比与暖度百分比决定背景叠加色。 */
    private fun applyOverlay(brightness: Int, warmth: Int) {
        val warmColor = ContextCompat.getColor(this, R.color.soft_light_warm)
        val warmDeep = ContextCompat.getColor(this, R.color.soft_light_warm_deep)
        val coolColor = ContextCompat.getColor(this, R.color.soft_light_cool)
        val coolDeep = ContextCompat.getColor(this, R.color.soft_light_cool_deep)

        // Warmth 100 makes warm equal warmDeep and mixed fully warm; warmth 0 makes cool equal
        // coolDeep and mixed fully cool; warmth 72 blends each 72% toward the warm side.
        val warm = ColorUtils.blendARGB(warmColor, warmDeep, warmth / 100f)
        val cool = ColorUtils.blendARGB(coolColor, coolDeep, 1f - warmth / 100f)
        val mixed = ColorUtils.blendARGB(cool, warm, warmth / 100f)

        // 覆盖层不透明度随亮度增大，限制在 40–220 之间。
        val alpha = (180 * brightness / 100).coerceIn(40, 220)
        // Integer math: brightness 66 gives 180*66/100 = 118; brightness 10 gives 18, raised to
        // 40; brightness 100 gives 180.
        binding.overlayView.setBackgroundColor(ColorUtils.setAlphaComponent(mixed, alpha))

        // 屏幕亮度与设定的亮度百分比同步。
        val lp = window.attributes
        // The window expects 0..1, so 66 becomes 0.66; the attributes must be assigned back to the
        // window for the change to apply.
        lp.screenBrightness = (brightness / 100f)
        window.attributes = lp
    }

    override fun onDestroy() {
        timer?.cancel()
        // Seconds are truncated, so a session shorter than one second records nothing.
        val seconds = ((System.currentTimeMillis() - startedAt) / 1000).toInt()
        if (seconds > 0) {
            // NonCancellable: the activity's scope is cancelled as onDestroy goes on, which would
            // drop this write.
            lifecycleScope.launch(NonCancellable) {
                HealthStore.addSoftLightSeconds(this@SoftLightActivity, seconds)
                HealthStore.lightBadge(this@SoftLightActivity, "badge_soft_light")
            }
        }
        super.onDestroy()
    }

    companion object {
        private const val EX_BRIGHTNESS = "brightness"
        private const val EX_WARMTH = "warmth"
        private const val EX_AUTO_OFF = "autoOff"
        private const val EX_SCENE_LABEL = "sceneLabel"

        /**
         * The extra keys written here must match the ones onCreate reads.
         */
        fun start(context: Context, prefs: SoftLightPrefs, sceneLabel: String) {
            val i = Intent(context, SoftLightActivity::class.java)
                .putExtra(EX_BRIGHTNESS, prefs.brightnessPercent)
                .putExtra(EX_WARMTH, prefs.warmthPercent)
                .putExtra(EX_AUTO_OFF, prefs.autoOffMinutes)
                .putExtra(EX_SCENE_LABEL, sceneLabel)
            context.startActivity(i)
        }
    }
}
