/*
 * Runs one timed eye-relaxation exercise, picked by an id in the launching intent, and then
 * records how it went. onCreate looks the id up in RelaxExerciseCatalog, copies its duration into
 * remaining and totalSec, and calls a setup method. Each setup method inflates a layout into
 * sessionHost and starts a CountDownTimer, and some also start a repeating Runnable on the
 * main-thread handler. Every exit through the toolbar, the finish button or the timer ends in
 * finishSession, which stops both, writes a record and badges to HealthStore, and then finishes
 * the activity. The timer and phaseRunnable fields are shared so that finishSession and onDestroy
 * can cancel whichever one is active.
 */
package com.tellenix.eyenote.ui.relax

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.model.RelaxSessionRecord
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.databinding.ActivityRelaxSessionBinding
import com.tellenix.eyenote.domain.RelaxExerciseCatalog
import com.tellenix.eyenote.domain.RelaxExerciseDef
import com.tellenix.eyenote.ui.breathe.BreatheActivity
import com.tellenix.eyenote.ui.view.CountdownArcView

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class RelaxSessionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRelaxSessionBinding
    private lateinit var exerciseId: String
    private lateinit var def: RelaxExerciseDef
    private val handler = Handler(Looper.getMainLooper())
    private var timer: CountDownTimer? = null
    /**
     * Seconds left as of the latest timer tick. It starts at totalSec, so an exit before the first
     * tick credits zero elapsed seconds.
     */
    private var remaining = 0
    private var totalSec = 0
    /**
     * The single repeating runnable of the current exercise, if there is one. It is kept so it can
     * be removed from the handler on exit.
     */
    private var phaseRunnable: Runnable? = null
    /**
     * Set by the first finishSession call, so a second tap or the timer's own finish records
     * nothing more while the first write is still running.
     */
    private var sessionEnded = false

    companion object {
        private const val EX_ID = "exerciseId"

        fun start(context: Context, exerciseId: String) {
            // The "breathe_space" id is handed to BreatheActivity and never opens this activity.
            if (exerciseId == "breathe_space") {
                BreatheActivity.start(context)
                return
            }
            context.startActivity(
                Intent(context, RelaxSessionActivity::class.java)
                    .putExtra(EX_ID, exerciseId)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRelaxSessionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes an empty id. Like any id the catalog doesn't know, it fails the
        // lookup, and the activity finishes before any view is set up.
        exerciseId = intent.getStringExtra(EX_ID) ?: ""
        def = RelaxExerciseCatalog.byId(exerciseId) ?: run {
            finish()
            return
        }
        remaining = def.durationSec
        totalSec = def.durationSec

        binding.toolbar.setNavigationOnClickListener { finishSession(completed = false) }
        binding.toolbar.title = getString(def.titleRes)
        binding.btnFinish.setOnClickListener { finishSession(completed = false) }

        // An id that is in the catalog but not listed here falls back to the gaze timer.
        when (exerciseId) {
            "rule_202020" -> setupGazeTimer()
            "eyes_closed" -> setupEyesClosed()
            "slow_blink" -> setupSlowBlink()
            "gaze_far" -> setupGazeTimer()
            "eye_move" -> setupEyeMove()
            "focus_alternate" -> setupFocusAlternate()
            else -> setupGazeTimer()
        }
    }

    // Inflating with attachToRoot = true returns the session host itself.
    private fun inflateSession(layoutId: Int): View {
        // Clearing the host first means only one exercise layout is ever shown.
        binding.sessionHost.removeAllViews()
        return LayoutInflater.from(this).inflate(layoutId, binding.sessionHost, true)
    }

    private fun setupGazeTimer() {
        val root = inflateSession(R.layout.session_gaze_timer)
        val arc = root.findViewById<CountdownArcView>(R.id.viewCountdownArc)
        val tvTimer = root.findViewById<TextView>(R.id.tvSessionTimer)
        val tvPhase = root.findViewById<TextView>(R.id.tvSessionPhase)
        val tvHint = root.findViewById<TextView>(R.id.tvSessionHint)

        tvPhase.text = getString(R.string.relax_gaze_phase)
        tvHint.text = getString(def.guideRes)

        timer?.cancel()
        // Ticks every 200 ms, and remaining rounds up to whole seconds. For example, 59 400 ms
        // left shows 60 and 58 900 ms shows 59, so the arc fraction 60/60 = 1.0 drops to 59/60.
        timer = object : CountDownTimer(totalSec * 1000L, 200L) {
            override fun onTick(millisUntilFinished: Long) {
                remaining = (millisUntilFinished / 1000L + 1).toInt()
                tvTimer.text = remaining.toString()
                arc.setRemainingFraction(remaining.toFloat() / totalSec.toFloat())
            }

            override fun onFinish() {
                finishSession(completed = true)
            }
        }.start()
    }

    private fun setupEyesClosed() {
        val root = inflateSession(R.layout.session_eyes_closed)
        val tvPhase = root.findViewById<TextView>(R.id.tvSessionPhase)
        val tvTimer = root.findViewById<TextView>(R.id.tvSessionTimer)
        tvPhase.text = getString(R.string.relax_closed_phase)

        // This callback runs inside the timer's onFinish before finishSession, so the done text
        // appears just before the activity closes.
        startCountdown(tvTimer, onFinish = {
            tvPhase.text = getString(R.string.relax_closed_done)
        })
    }

    private fun setupEyeMove() {
        val root = inflateSession(R.layout.session_eye_move)
        val dot = root.findViewById<View>(R.id.viewMoveDot)
        val tvPhase = root.findViewById<TextView>(R.id.tvSessionPhase)
        val tvTimer = root.findViewById<TextView>(R.id.tvSessionTimer)
        val directions = listOf(
            R.string.relax_move_up,
            R.string.relax_move_right,
            R.string.relax_move_down,
            R.string.relax_move_left
        )
        var index = 0

        // Places the dot at the top, right, bottom or left point by index % 4, inset by 48 dp. The
        // bottom point is raised a further 120 dp. Here root is sessionHost itself (see
        // inflateSession), and the cast needs it to be a FrameLayout.
        fun placeDot() {
            val frame = root as FrameLayout
            val w = frame.width
            val h = frame.height
            // Before the first measurement the size is zero, so nothing moves until a layout pass
            // supplies real dimensions.
            if (w == 0 || h == 0) return
            val pad = 48f * resources.displayMetrics.density
            val (cx, cy) = when (index % 4) {
                0 -> Pair(w / 2f, pad)
                1 -> Pair(w - pad, h / 2f)
                2 -> Pair(w / 2f, h - pad - 120f * resources.displayMetrics.density)
                else -> Pair(pad, h / 2f)
            }
            dot.x = cx - dot.width / 2f
            dot.y = cy - dot.height / 2f
            tvPhase.text = getString(directions[index % 4])
        }

        // Re-places the dot after every layout pass. This covers the first measured layout, where
        // the earlier call returned early.
        root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                placeDot()
            }
        })

        // Moves to the next direction every 8 s. Direction 0 is shown from the start, so the first
        // move to "right" happens after 8 s.
        phaseRunnable = object : Runnable {
            override fun run() {
                index++
                placeDot()
                handler.postDelayed(this, 8_000L)
            }
        }
        handler.postDelayed(phaseRunnable!!, 8_000L)
        tvPhase.text = getString(directions[0])
        startCountdown(tvTimer)
    }

    private fun setupSlowBlink() {
        val root = inflateSession(R.layout.session_slow_blink)
        val eye = root.findViewById<View>(R.id.viewBlinkEye)
        val tvPhase = root.findViewById<TextView>(R.id.tvSessionPhase)
        val tvCount = root.findViewById<TextView>(R.id.tvBlinkCount)
        val tvTimer = root.findViewById<TextView>(R.id.tvSessionTimer)
        var blinkCount = 0
        var closed = false

        tvCount.text = getString(R.string.relax_blink_count, blinkCount)

        // Toggles every 2 s, so one blink cycle takes 4 s. The first run is posted with no delay,
        // so the eye closes at once and the count shows 1. A blink is counted only on the closing
        // half.
        val blinkRunnable = object : Runnable {
            override fun run() {
                closed = !closed
                if (closed) {
                    blinkCount++
                    tvCount.text = getString(R.string.relax_blink_count, blinkCount)
                }
                tvPhase.text = getString(if (closed) R.string.relax_blink_close else R.string.relax_blink_open)
                eye.scaleY = if (closed) 0.15f else 1f
                handler.postDelayed(this, 2_000L)
            }
        }
        phaseRunnable = blinkRunnable
        handler.post(blinkRunnable)
        startCountdown(tvTimer)
    }

    private fun setupFocusAlternate() {
        val root = inflateSession(R.layout.session_focus_alternate)
        val tvPhase = root.findViewById<TextView>(R.id.tvSessionPhase)
        val tvHint = root.findViewById<TextView>(R.id.tvSessionHint)
        val tvTimer = root.findViewById<TextView>(R.id.tvSessionTimer)
        tvHint.text = getString(def.guideRes)

        // Starts on near. The first switch to far comes after 4 s, and the phase then alternates
        // every 4 s.
        var near = true
        tvPhase.text = getString(R.string.relax_focus_near)
        val switchRunnable = object : Runnable {
            override fun run() {
                near = !near
                tvPhase.text = getString(
                    if (near) R.string.relax_focus_near else R.string.relax_focus_far
                )
                handler.postDelayed(this, 4_000L)
            }
        }
        phaseRunnable = switchRunnable
        handler.postDelayed(switchRunnable, 4_000L)
        startCountdown(tvTimer)
    }

    /**
     * Shared one-second countdown for the text-only exercises. Any previous timer is cancelled
     * first, so only one drives remaining. The optional onFinish hook runs before the session is
     * recorded.
     */
    private fun startCountdown(tvTimer: TextView, onFinish: (() -> Unit)? = null) {
        timer?.cancel()
        timer = object : CountDownTimer(totalSec * 1000L, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                remaining = (millisUntilFinished / 1000L + 1).toInt()
                tvTimer.text = getString(R.string.relax_session_seconds_left, remaining)
            }

            override fun onFinish() {
                onFinish?.invoke()
                finishSession(completed = true)
            }
        }.start()
    }

    private fun finishSession(completed: Boolean) {
        if (sessionEnded) return
        sessionEnded = true
        timer?.cancel()
        phaseRunnable?.let { handler.removeCallbacks(it) }
        lifecycleScope.launch {
            // A completed session is credited the full durationSec. Otherwise the elapsed time is
            // credited: a 60 s exercise stopped with 45 s remaining records 15.
            val duration = if (completed) {
                def.durationSec
            } else {
                (totalSec - remaining).coerceAtLeast(0)
            }
            // The record id and the timestamp come from two separate clock reads, so they can
            // differ by a few milliseconds.
            val record = RelaxSessionRecord(
                "relax_${System.currentTimeMillis()}",
                exerciseId,
                duration,
                completed,
                System.currentTimeMillis()
            )
            HealthStore.appendRelaxSession(this@RelaxSessionActivity, record)
            if (completed) {
                HealthStore.recordRelaxExercise(this@RelaxSessionActivity)
                // Only the distance-gaze rests count toward the first-rest badge.
                if (exerciseId == "rule_202020" ||
                    exerciseId == "gaze_far"
                ) {
                    HealthStore.recordCompleteRest(this@RelaxSessionActivity)
                    HealthStore.lightBadge(this@RelaxSessionActivity, "badge_first_rest")
                }
                // The completed sessions are counted after this session's record has been
                // appended. Any count of 10 or more lights the training badge, so the call repeats
                // on every later completion.
                val count = HealthStore.readRelaxSessions(this@RelaxSessionActivity)
                    .first()
                    .count { it.completed }
                if (count >= 10) {
                    HealthStore.lightBadge(this@RelaxSessionActivity, "badge_eye_train")
                }
            }
            // The activity closes only after the HealthStore writes above have run inside
            // lifecycleScope.
            finish()
        }
    }

    /**
     * Covers exits that don't pass through finishSession, such as the system back action. Those
     * exits write no record; this only stops the timer and the runnable.
     */
    override fun onDestroy() {
        timer?.cancel()
        phaseRunnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }
}
