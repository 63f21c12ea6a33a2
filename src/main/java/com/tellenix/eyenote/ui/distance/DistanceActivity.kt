/*
 * Lets the user pick one of three viewing-distance options (near, mid, far, held as indices 0 to
 * 2), shows the matching title, advice, font scale and brightness, and saves the choice. On
 * creation it reads the stored distance from HealthStore once and preselects it if it lies in
 * 0..2. The choice is kept as a string in selected. Saving does nothing until a choice exists;
 * then it writes the index, appends a log entry, recomputes evaluation through EnvEvalEngine and
 * closes the screen.
 */
package com.tellenix.eyenote.ui.distance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.model.EnvLog
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.databinding.ActivityDistanceBinding
import com.tellenix.eyenote.domain.EnvEvalEngine
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

class DistanceActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, DistanceActivity::class.java))
    }

    private lateinit var binding: ActivityDistanceBinding
    /**
     * Stays empty until select runs; save treats empty as no choice made and returns early.
     */
    private var selected: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDistanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.optionNear.setOnClickListener { select(0) }
        binding.optionMid.setOnClickListener { select(1) }
        binding.optionFar.setOnClickListener { select(2) }
        binding.btnDistanceSave.setOnClickListener { save() }

        lifecycleScope.launch {
            val saved = HealthStore.readViewDistance(this@DistanceActivity).first()
            // Values outside 0..2 leave every option unselected and the detail texts unchanged.
            if (saved in 0..2) select(saved)
        }
    }

    /**
     * Marks exactly one option view as selected and fills the four detail texts; any index other
     * than 0 or 1 falls through to the far texts.
     */
    private fun select(index: Int) {
        selected = index.toString()
        binding.optionNear.isSelected = index == 0
        binding.optionMid.isSelected = index == 1
        binding.optionFar.isSelected = index == 2

        binding.tvDistanceTitle.text = getString(
            when (index) {
                0 -> R.string.distance_near
                1 -> R.string.distance_mid
                else -> R.string.distance_far
            }
        )
        binding.tvDistanceAdvice.text = getString(
            when (index) {
                0 -> R.string.distance_advice_near
                1 -> R.string.distance_advice_mid
                else -> R.string.distance_advice_far
            }
        )
        binding.tvDistanceFont.text = getString(
            R.string.distance_font_value,
            fontScaleFor(index)
        )
        binding.tvDistanceBrightness.text = getString(
            R.string.distance_brightness_value,
            brightnessFor(index)
        )
    }

    /**
     * Brightness figure for each option, passed as the format argument of
     * distance_brightness_value; for example, index 1 shows 40.
     */
    private fun brightnessFor(index: Int) = when (index) {
        0 -> 45
        1 -> 40
        else -> 55
    }

    private fun fontScaleFor(index: Int): String = when (index) {
        0 -> "1.2x"
        1 -> "1.0x"
        else -> "1.5x"
    }

    private fun save() {
        if (selected.isEmpty()) return
        val index = selected.toInt()
        // The steps run in order inside one coroutine, so finish() is called only after the write,
        // the log append and the recompute have returned.
        lifecycleScope.launch {
            HealthStore.writeViewDistance(this@DistanceActivity, index)
            HealthStore.appendLog(
                this@DistanceActivity,
                EnvLog(
                    "distance_${System.currentTimeMillis()}",
                    "distance",
                    getString(R.string.record_assistant_title),
                    getString(R.string.distance_saved),
                    System.currentTimeMillis(),
                    getString(R.string.assistant_distance_label)
                )
            )
            EnvEvalEngine.recomputeAndPersist(this@DistanceActivity)
            finish()
        }
    }
}
