/*
 * Runs a three-step wizard in one activity that asks for light, distance and posture. Option taps
 * set fields and refresh that group's highlight, and the action button advances through the steps.
 * On the last step it writes the three choices to HealthStore, calls EnvEvalEngine to recompute,
 * sets RESULT_OK and finishes. onCreate always starts at step 0 with the default choices.
 */
package com.tellenix.eyenote.ui.console

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.model.PosturePreset
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.databinding.ActivityEnvEvalWizardBinding
import com.tellenix.eyenote.domain.EnvEvalEngine
import kotlinx.coroutines.launch

class EnvEvalWizardActivity : AppCompatActivity() {

    private lateinit var binding: ActivityEnvEvalWizardBinding

    /**
     * Runs from 0 to 2 and picks the visible group, the title and the button label.
     */
    private var step = 0
    /**
     * One of "dark", "dim", "soft", "bright" or "glare", matching the five light options.
     */
    private var light = "soft"
    /**
     * 0 is near, 1 is mid and 2 is far; the default is mid.
     */
    private var distance = 1
    /**
     * 0 is upright, 1 is slight and 2 is forward.
     */
    private var posture = PosturePreset.UPRIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnvEvalWizardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.btnWizardAction.setOnClickListener { onAction() }
        wireOptions()
        // Shows step 0 and highlights the default choices before the user taps anything.
        renderStep()
    }

    private fun wireOptions() {
        // A tap changes only its own group's selection and never moves the step.
        binding.optLightDark.setOnClickListener { light = "dark"; highlightLight() }
        binding.optLightDim.setOnClickListener { light = "dim"; highlightLight() }
        binding.optLightSoft.setOnClickListener { light = "soft"; highlightLight() }
        binding.optLightBright.setOnClickListener { light = "bright"; highlightLight() }
        binding.optLightGlare.setOnClickListener { light = "glare"; highlightLight() }
        binding.optDistNear.setOnClickListener { distance = 0; highlightDist() }
        binding.optDistMid.setOnClickListener { distance = 1; highlightDist() }
        binding.optDistFar.setOnClickListener { distance = 2; highlightDist() }
        binding.optPostureUp.setOnClickListener { posture = PosturePreset.UPRIGHT; highlightPosture() }
        binding.optPostureSlight.setOnClickListener { posture = PosturePreset.SLIGHT; highlightPosture() }
        binding.optPostureForward.setOnClickListener { posture = PosturePreset.FORWARD; highlightPosture() }
    }

    private fun onAction() {
        // Steps 0 and 1 only advance; for example, a tap at step 1 moves to step 2 and relabels
        // the button as finish.
        if (step < 2) {
            step++
            renderStep()
            return
        }
        // The three writes are issued in order before recomputeAndPersist, and the activity
        // finishes only after the recompute call returns.
        lifecycleScope.launch {
            HealthStore.writeLightPreset(this@EnvEvalWizardActivity, light)
            HealthStore.writeViewDistance(this@EnvEvalWizardActivity, distance)
            HealthStore.writePostureLevel(this@EnvEvalWizardActivity, posture)
            EnvEvalEngine.recomputeAndPersist(this@EnvEvalWizardActivity)
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun renderStep() {
        binding.groupStepLight.visibility = if (step == 0) View.VISIBLE else View.GONE
        binding.groupStepDistance.visibility = if (step == 1) View.VISIBLE else View.GONE
        binding.groupStepPosture.visibility = if (step == 2) View.VISIBLE else View.GONE
        // Any step other than 0 or 1 falls to the posture title, which here means step 2.
        binding.tvWizardStep.text = when (step) {
            0 -> getString(R.string.env_eval_step_light)
            1 -> getString(R.string.env_eval_step_distance)
            else -> getString(R.string.env_eval_step_posture)
        }
        binding.btnWizardAction.text = if (step == 2) {
            getString(R.string.env_eval_finish)
        } else {
            getString(R.string.env_eval_next)
        }
        // Re-highlights all three groups so the selections match the fields whichever step is
        // shown.
        highlightLight()
        highlightDist()
        highlightPosture()
    }

    private fun highlightLight() {
        binding.optLightDark.isSelected = light == "dark"
        binding.optLightDim.isSelected = light == "dim"
        binding.optLightSoft.isSelected = light == "soft"
        binding.optLightBright.isSelected = light == "bright"
        binding.optLightGlare.isSelected = light == "glare"
    }

    private fun highlightDist() {
        binding.optDistNear.isSelected = distance == 0
        binding.optDistMid.isSelected = distance == 1
        binding.optDistFar.isSelected = distance == 2
    }

    private fun highlightPosture() {
        binding.optPostureUp.isSelected = posture == PosturePreset.UPRIGHT
        binding.optPostureSlight.isSelected = posture == PosturePreset.SLIGHT
        binding.optPostureForward.isSelected = posture == PosturePreset.FORWARD
    }

    companion object {
        /**
         * Starts with a plain intent and no extras, so the wizard always opens with its defaults.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, EnvEvalWizardActivity::class.java))
        }
    }
}
