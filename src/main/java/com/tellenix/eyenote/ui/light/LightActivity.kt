/*
 * Lets the user pick one of five lighting presets, then shows that preset's title, advice,
 * brightness percentage and colour temperature. On creation it reads the stored preset once,
 * normalizes it and preselects it. Saving writes the preset, appends a log entry, runs the
 * evaluation recompute and closes the screen. The selected field links select and save, and an
 * empty value means nothing has been chosen yet.
 */
package com.tellenix.eyenote.ui.light

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.model.EnvLog
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.databinding.ActivityLightBinding
import com.tellenix.eyenote.domain.EnvEvalEngine

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class LightActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LightActivity::class.java))
        }
    }

    private lateinit var binding: ActivityLightBinding
    /**
     * Holds one of the keys "bright", "soft", "dim", "dark" or "glare", or stays empty until a tap
     * or the stored preset sets it.
     */
    private var selected = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLightBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.optionBright.setOnClickListener { select("bright") }
        // The view names do not match the keys: optionNormal selects "soft" and optionSunlight
        // selects "glare".
        binding.optionNormal.setOnClickListener { select("soft") }
        binding.optionDim.setOnClickListener { select("dim") }
        binding.optionDark.setOnClickListener { select("dark") }
        binding.optionSunlight.setOnClickListener { select("glare") }
        binding.btnLightSave.setOnClickListener { save() }
        // Takes only the first emitted value and then stops collecting. It is applied when the
        // read finishes, so it replaces any tap made before then.
        lifecycleScope.launch {
            val pref = HealthStore.readLightPreset(this@LightActivity).first()
            val normalized = EnvEvalEngine.normalizePreset(pref)
            // An empty normalized value leaves every option unselected.
            if (normalized.isNotEmpty()) {
                select(normalized)
            }
        }
    }

    /**
     * Sets isSelected on all five options, so a known key highlights exactly one of them. An
     * unknown key clears all five, shows the generic description, blank advice and "-" for both
     * figures.
     */
    private fun select(preset: String) {
        selected = preset
        binding.optionBright.isSelected = preset == "bright"
        binding.optionNormal.isSelected = preset == "soft"
        binding.optionDim.isSelected = preset == "dim"
        binding.optionDark.isSelected = preset == "dark"
        binding.optionSunlight.isSelected = preset == "glare"
        binding.tvLightTitle.text = when (preset) {
            "bright" -> getString(R.string.light_preset_bright)
            "soft" -> getString(R.string.light_preset_soft)
            "dim" -> getString(R.string.light_preset_dim)
            "dark" -> getString(R.string.light_preset_dark)
            "glare" -> getString(R.string.light_preset_glare)
            else -> getString(R.string.light_desc)
        }
        binding.tvLightAdvice.text = when (preset) {
            "bright" -> getString(R.string.light_advice_bright)
            "soft" -> getString(R.string.light_advice_normal)
            "dim" -> getString(R.string.light_advice_dim)
            "dark" -> getString(R.string.light_advice_dark)
            "glare" -> getString(R.string.light_advice_sunlight)
            else -> ""
        }
        // Brightness and colour temperature are fixed display strings for each preset and are not
        // read from the device.
        binding.tvLightBrightness.text = when (preset) {
            "bright" -> "42%"
            "soft" -> "58%"
            "dim" -> "72%"
            "dark" -> "85%"
            "glare" -> "30%"
            else -> "-"
        }
        binding.tvLightColorTemp.text = when (preset) {
            "bright" -> "6500K"
            "soft" -> "4500K"
            "dim" -> "4000K"
            "dark" -> "3500K"
            "glare" -> "5500K"
            else -> "-"
        }
    }

    private fun save() {
        // Without a chosen preset, the tap does nothing and the screen stays open.
        if (selected.isEmpty()) return
        // Inside one coroutine each suspend call finishes before the next one starts, so the
        // recompute runs only after the preset and log entry are written. The log id takes its
        // millisecond value from a separate clock call than the entry's timestamp, so the two can
        // differ.
        lifecycleScope.launch {
            HealthStore.writeLightPreset(this@LightActivity, selected)
            HealthStore.appendLog(
                this@LightActivity,
                EnvLog(
                    "light_${System.currentTimeMillis()}",
                    "light",
                    getString(R.string.record_assistant_title),
                    getString(R.string.light_saved),
                    System.currentTimeMillis(),
                    getString(R.string.assistant_light_label)
                )
            )
            EnvEvalEngine.recomputeAndPersist(this@LightActivity)
            // The screen closes only after all three steps. If the activity is destroyed first,
            // lifecycleScope cancels the steps still pending.
            finish()
        }
    }
}
