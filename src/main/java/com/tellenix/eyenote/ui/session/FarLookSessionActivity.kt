/*
 * Runs one timed far-look session: the intent extras pick the starting slot, landmark, duration
 * and optional make-up day, and chips let the user change them before saving. One action button
 * moves through idle, running, done and saved states, kept in three boolean flags that its click
 * handler checks in order. A CountDownTimer drives the seconds text and the arc, then vibrates
 * briefly when it ends. Saving builds a FarLookCheckIn and, in a lifecycle coroutine, stores it,
 * lights a badge and calls syncCheckIn before the button turns into a return action.
 */
package com.tellenix.eyenote.ui.session

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.chip.Chip
import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.model.FarLookCheckIn
import com.tellenix.eyenote.data.model.FarLookLandmark
import com.tellenix.eyenote.data.model.FarLookSlot
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.data.store.MockContractSyncRepository
import com.tellenix.eyenote.databinding.ActivityFarLookSessionBinding
import kotlinx.coroutines.launch

/**
 * 远看引导页：本地倒计时 + 轻震动 + 本地打卡记录 + 同步占位。
 */
class FarLookSessionActivity : AppCompatActivity() {

    /**
     * The flags only move forward (running, then countdownDone, then savedOnce), so a session can
     * be timed and saved once.
     */
    private lateinit var binding: ActivityFarLookSessionBinding
    private var timer: CountDownTimer? = null
    private var running = false
    private var countdownDone = false
    private var savedOnce = false

    /**
     * These are read when saving, so the record gets whatever the chips hold at that moment.
     */
    private var selectedSlot: String = "morning"
    private var selectedLandmark: String = "窗景"
    private var selectedDurationSec: Int = 20
    /**
     * An empty value means a normal session. Any non-blank value marks a make-up for that day key.
     */
    private var makeUpDayKey: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFarLookSessionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener { finish() }

        val slot = intent.getStringExtra(EX_SLOT)
        // A missing or blank extra falls back to "morning", and a missing or blank landmark falls
        // back to the default landmark.
        selectedSlot = if (!slot.isNullOrBlank()) slot else "morning"
        val lm = intent.getStringExtra(EX_LANDMARK)
        selectedLandmark = if (!lm.isNullOrBlank()) lm else "窗景"
        val dur = intent.getIntExtra(EX_DURATION, 20)
        // Only 20, 30 or 60 is accepted. For example, 45 or a missing extra becomes 20.
        selectedDurationSec = if (dur == 20 || dur == 30 || dur == 60) dur else 20
        makeUpDayKey = intent.getStringExtra(EX_MAKEUP_DAY) ?: ""

        if (makeUpDayKey.isNotBlank()) {
            binding.tvSessionMakeUpBadge.visibility = android.view.View.VISIBLE
            binding.tvSessionMakeUpBadge.text = getString(R.string.far_look_session_makeup_badge, makeUpDayKey)
        }

        setupChips()
        renderCountdownIdle()

        binding.btnSessionAction.setOnClickListener {
            // The order matters. A saved session closes, a finished countdown saves, and otherwise
            // a new countdown starts. The button is disabled while running, so the running check
            // is a second guard.
            if (savedOnce) {
                finish()
                return@setOnClickListener
            }
            if (countdownDone) {
                saveAndSyncCheckIn()
                return@setOnClickListener
            }
            if (!running) startCountdown()
        }
    }

    private fun setupChips() {
        // The slot and landmark chips stay active while the timer runs and after it ends. They
        // only change the value the record will take.
        for (slot in FarLookSlot.all) {
            val chip = Chip(this).apply {
                text = FarLookSlot.labelOf(slot)
                isCheckable = true
                isChecked = slot == selectedSlot
                setOnClickListener { selectedSlot = slot }
            }
            binding.chipGroupSlot.addView(chip)
        }
        for (lm in FarLookLandmark.all) {
            val chip = Chip(this).apply {
                text = lm
                isCheckable = true
                isChecked = lm == selectedLandmark
                setOnClickListener { selectedLandmark = lm }
            }
            binding.chipGroupLandmark.addView(chip)
        }
        for (sec in listOf(20, 30, 60)) {
            val chip = Chip(this).apply {
                text = "$sec 秒"
                isCheckable = true
                isChecked = sec == selectedDurationSec
                setOnClickListener {
                    // Duration is locked once the countdown starts, because startCountdown has
                    // already fixed totalMs from it.
                    if (running || countdownDone) return@setOnClickListener
                    selectedDurationSec = sec
                    renderCountdownIdle()
                }
            }
            binding.chipGroupDuration.addView(chip)
        }
    }

    private fun renderCountdownIdle() {
        binding.tvSessionSeconds.text = selectedDurationSec.toString()
        binding.viewFarLookArc.setRemainingFraction(1f)
        binding.tvBreatheHint.setText(R.string.far_look_session_guide_idle)
        binding.btnSessionAction.setText(R.string.far_look_session_start_btn)
        binding.btnSessionAction.isEnabled = true
    }

    private fun startCountdown() {
        running = true
        countdownDone = false
        binding.btnSessionAction.isEnabled = false
        binding.tvBreatheHint.setText(R.string.far_look_session_guide_running)
        // For example, a 30-second session gives 30000 ms, ticking every 200 ms.
        val totalMs = selectedDurationSec * 1000L
        // Cancels any earlier timer so two timers never update the same views.
        timer?.cancel()
        timer = object : CountDownTimer(totalMs, 200L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up so the display reaches 0 only in onFinish. For example, 29801 ms shows
                // 30, 200 ms shows 1, and 0 ms is raised to 1.
                val sec = ((millisUntilFinished + 999L) / 1000L).toInt().coerceAtLeast(1)
                binding.tvSessionSeconds.text = sec.toString()
                // For example, 15000 ms left out of 30000 gives an arc fraction of 0.5.
                val frac = millisUntilFinished.toFloat() / totalMs.toFloat()
                binding.viewFarLookArc.setRemainingFraction(frac)
            }

            override fun onFinish() {
                running = false
                countdownDone = true
                binding.tvSessionSeconds.text = "0"
                binding.viewFarLookArc.setRemainingFraction(0f)
                binding.tvBreatheHint.setText(R.string.far_look_session_guide_done)
                binding.btnSessionAction.setText(R.string.far_look_session_save_btn)
                binding.btnSessionAction.isEnabled = true
                // The save button is enabled only here, so saving is possible only after a full
                // countdown.
                triggerGentleHaptic()
            }
        }.start()
    }

    /** 倒计时结束时的短促轻震动。 */
    private fun triggerGentleHaptic() {
        // Picks the vibrator API by SDK level: VibratorManager on S and above, VibrationEffect on
        // O to R, and the plain millisecond call below O. Any throwable is swallowed so the finish
        // flow carries on.
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                val vm = androidx.core.content.ContextCompat.getSystemService(
                    this,
                    VibratorManager::class.java,
                )
                vm?.defaultVibrator?.vibrate(
                    VibrationEffect.createOneShot(80L, VibrationEffect.DEFAULT_AMPLITUDE),
                )
            } else {
                @Suppress("DEPRECATION")
                val v = androidx.core.content.ContextCompat.getSystemService(this, Vibrator::class.java)
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    v?.vibrate(VibrationEffect.createOneShot(80L, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    @Suppress("DEPRECATION")
                    v?.vibrate(80L)
                }
            }
        } catch (_: Throwable) {
            // 震动失败时忽略
        }
    }

    /** 写本地打卡记录，点亮徽章，并走同步占位，最后更新状态与按钮。 */
    private fun saveAndSyncCheckIn() {
        // savedOnce is set before the coroutine starts, so a second tap during the async work
        // cannot add a second record.
        if (savedOnce) return
        savedOnce = true
        binding.btnSessionAction.isEnabled = false
        // A make-up session is recorded under the passed day key. Otherwise it uses
        // HealthStore.todayMark().
        val dayKey = if (makeUpDayKey.isNotBlank()) makeUpDayKey else HealthStore.todayMark()
        val isMakeUp = makeUpDayKey.isNotBlank()
        val note = binding.etSessionNote.text?.toString()?.trim().orEmpty()
        // This id is also passed to syncCheckIn, so the stored record and the sync call refer to
        // the same value.
        val id = "flc_" + System.currentTimeMillis()
        // The arguments are positional, so their order must match the FarLookCheckIn constructor.
        val record = FarLookCheckIn(
            id,
            dayKey,
            selectedSlot,
            selectedLandmark,
            selectedDurationSec,
            isMakeUp,
            note,
            System.currentTimeMillis(),
            "LOCAL",
            "",
        )
        // The local status is shown at once, before the coroutine replaces it with the sync result
        // text.
        binding.tvSessionSyncStatus.visibility = android.view.View.VISIBLE
        binding.tvSessionSyncStatus.setText(R.string.far_look_sync_local)

        // The steps run in sequence, so the sync happens only after the record and badge calls
        // return. The button is re-enabled only at the end.
        lifecycleScope.launch {
            HealthStore.addFarLookCheckIn(this@FarLookSessionActivity, record)
            // 首次休息徽章
            HealthStore.lightBadge(this@FarLookSessionActivity, "badge_first_rest")
            val sync = MockContractSyncRepository.syncCheckIn(this@FarLookSessionActivity, id, dayKey)
            binding.tvSessionSyncStatus.text = getString(R.string.far_look_sync_done_fmt, sync)
            // After this, the next tap hits the savedOnce branch and closes the screen.
            binding.btnSessionAction.text = "完成并返回"
            binding.btnSessionAction.isEnabled = true
        }
    }

    override fun onDestroy() {
        // Stops the timer so onFinish cannot touch views or vibrate after the activity is
        // destroyed.
        timer?.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * These keys are shared between the two launch helpers and onCreate, so all three must
         * stay in step.
         */
        private const val EX_SLOT = "slot"
        private const val EX_DURATION = "durationSec"
        private const val EX_LANDMARK = "landmark"
        private const val EX_MAKEUP_DAY = "makeUpDayKey"

        /** 常规远眺入口。 */
        fun start(context: Context, slot: String, durationSec: Int, landmark: String) {
            // durationSec is not checked here. onCreate replaces unsupported values with 20.
            context.startActivity(
                Intent(context, FarLookSessionActivity::class.java).apply {
                    putExtra(EX_SLOT, slot)
                    putExtra(EX_DURATION, durationSec)
                    putExtra(EX_LANDMARK, landmark)
                },
            )
        }

        /** 补做远眺入口：传入要补做的 dayKey。 */
        fun startMakeUp(context: Context, dayKey: String, durationSec: Int, landmark: String) {
            context.startActivity(
                Intent(context, FarLookSessionActivity::class.java).apply {
                    // Make-up sessions always start on the "afternoon" slot, though the chips can
                    // still change it before saving.
                    putExtra(EX_SLOT, "afternoon")
                    putExtra(EX_DURATION, durationSec)
                    putExtra(EX_LANDMARK, landmark)
                    putExtra(EX_MAKEUP_DAY, dayKey)
                },
            )
        }
    }
}
