/*
 * Runs a paced breathing session of four-second phases cycling inhale, hold, exhale and rest for a
 * set number of rounds. The reset, start and finishSession methods switch between the idle,
 * running and result layouts. A single CountDownTimer drives the cycle: each timer's onFinish
 * calls nextPhase, which advances the phase, updates the text and circle, and starts the next
 * timer. Ending the session, by the stop button or by reaching the round limit, shows the finished
 * rounds and appends them to HealthStore as a relax log.
 */
package com.tellenix.eyenote.ui.breathe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.model.EnvLog
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.databinding.ActivityBreatheBinding
import kotlinx.coroutines.launch

class BreatheActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBreatheBinding

    /**
     * Holds one of the PHASE_ constants; nextPhase reads it as the phase being left and overwrites
     * it with the phase being entered.
     */
    private var phase = PHASE_IN
    /**
     * Counts finished rounds; it grows by one only when the cycle goes from rest back to inhale.
     */
    private var round = 0
    /**
     * Checked by nextPhase, so a timer callback that arrives after finishSession or reset does
     * nothing.
     */
    private var running = false
    private var timer: CountDownTimer? = null
    /**
     * Seconds left in the current phase, shown on screen and refreshed on each timer tick.
     */
    private var phaseCountdown = 4
    private var totalRounds = 6

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBreatheBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.btnBreatheStart.setOnClickListener { start() }
        binding.btnBreatheStop.setOnClickListener { finishSession() }
        binding.btnBreatheRestart.setOnClickListener { reset() }

        reset()
    }

    private fun reset() {
        stopTimer()
        round = 0
        phase = PHASE_IN
        phaseCountdown = 4
        running = false
        binding.layoutBreatheIdle.visibility = View.VISIBLE
        binding.layoutBreatheRunning.visibility = View.GONE
        binding.layoutBreatheResult.visibility = View.GONE
        binding.tvBreathePhase.text = getString(R.string.breathe_phase_in)
        binding.tvBreatheRound.text = getString(R.string.breathe_round, 0, totalRounds)
    }

    private fun start() {
        binding.layoutBreatheIdle.visibility = View.GONE
        binding.layoutBreatheResult.visibility = View.GONE
        binding.layoutBreatheRunning.visibility = View.VISIBLE
        running = true
        // The session opens on the inhale phase that reset set, so the first call does not advance.
        nextPhase(advance = false)
    }

    private fun nextPhase(advance: Boolean = true) {
        if (!running) return
        // The limit is checked before advancing, so with six rounds the session ends on the first
        // call after the rest-to-inhale step that set round to 6.
        if (round >= totalRounds) {
            finishSession()
            return
        }
        if (advance) when (phase) {
            PHASE_IN -> {
                phase = PHASE_HOLD
                phaseCountdown = 4
            }
            PHASE_HOLD -> {
                phase = PHASE_OUT
                phaseCountdown = 4
            }
            PHASE_OUT -> {
                phase = PHASE_REST
                phaseCountdown = 4
            }
            else -> {
                // Leaving rest completes a round.
                round++
                phase = PHASE_IN
                phaseCountdown = 4
            }
        }
        binding.tvBreatheRound.text = getString(R.string.breathe_round, round, totalRounds)
        binding.tvBreathePhase.text = when (phase) {
            PHASE_IN -> getString(R.string.breathe_phase_in)
            PHASE_HOLD -> getString(R.string.breathe_phase_hold)
            PHASE_OUT -> getString(R.string.breathe_phase_out)
            else -> getString(R.string.breathe_phase_rest)
        }
        binding.tvBreatheCount.text = phaseCountdown.toString()

        // Inhale and hold enlarge the circle, exhale shrinks it most, and rest sits between; the
        // 3800 ms animation ends just before the four-second phase timer.
        val scale = when (phase) {
            PHASE_IN, PHASE_HOLD -> 1.15f
            PHASE_OUT -> 0.82f
            else -> 0.92f
        }
        binding.viewBreatheCircle.animate()
            .scaleX(scale)
            .scaleY(scale)
            .setDuration(3800)
            .start()

        // Cancelling the previous timer keeps only one timer driving the cycle.
        timer?.cancel()
        timer = object : CountDownTimer(phaseCountdown * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds the remaining time up to whole seconds: 3200 ms gives (3200+999)/1000 =
                // 4, and 3000 ms gives 3.
                phaseCountdown = ((millisUntilFinished + 999) / 1000).toInt()
                binding.tvBreatheCount.text = phaseCountdown.toString()
            }

            override fun onFinish() {
                // Chains the phases, since each finished timer starts the next phase and its own
                // timer.
                nextPhase()
            }
        }.start()
    }

    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    private fun finishSession() {
        stopTimer()
        running = false
        binding.layoutBreatheRunning.visibility = View.GONE
        binding.layoutBreatheResult.visibility = View.VISIBLE
        // Copied into a local so the coroutine logs the round count as it was at this moment.
        val completed = round
        binding.tvBreatheResult.text = getString(R.string.breathe_result, completed)
        // The write runs in lifecycleScope, which ties it to this activity's lifecycle.
        lifecycleScope.launch {
            HealthStore.appendLog(
                this@BreatheActivity,
                EnvLog(
                    "breathe_${System.currentTimeMillis()}",
                    "relax",
                    getString(R.string.record_breathe_title),
                    getString(R.string.breathe_result, completed),
                    System.currentTimeMillis(),
                    getString(R.string.breathe_record_detail, completed)
                )
            )
        }
    }

    override fun onDestroy() {
        // Cancelling here stops ticks and onFinish from updating views after the activity is
        // destroyed.
        stopTimer()
        super.onDestroy()
    }

    companion object {
        private const val PHASE_IN = 0
        private const val PHASE_HOLD = 1
        private const val PHASE_OUT = 2
        private const val PHASE_REST = 3

        /**
         * Lets other screens open this activity without building the Intent themselves.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, BreatheActivity::class.java))
        }
    }
}
