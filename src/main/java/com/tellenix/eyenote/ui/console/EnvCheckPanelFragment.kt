/*
 * Shows the environment check panel: three dimension rows that open the light, distance and
 * posture screens, a start button for the evaluation wizard, and a gauge, brightness line, ambient
 * curve and record line filled from stored health data. Once the view exists, observe combines
 * four HealthStore flows and renders on every emission while the view lifecycle is at least
 * STARTED. The nullable binding is shared state: it is set in onCreateView, cleared in
 * onDestroyView, and checked before each render so that emissions arriving after the view is gone
 * do nothing. If the combined flow fails, the panel renders defaults with no ambient points, which
 * switches the curve to its demo series.
 */
package com.tellenix.eyenote.ui.console

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.model.AmbientBand
import com.tellenix.eyenote.data.model.AmbientPoint
import com.tellenix.eyenote.data.model.EnvScore
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.databinding.ItemEnvDimInputBinding
import com.tellenix.eyenote.databinding.PanelEnvCheckBinding
import com.tellenix.eyenote.domain.EnvAmbientDemo
import com.tellenix.eyenote.ui.distance.DistanceActivity
import com.tellenix.eyenote.ui.light.LightActivity
import com.tellenix.eyenote.ui.posture.PostureActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class EnvCheckPanelFragment : Fragment() {

    private var _binding: PanelEnvCheckBinding? = null
    /**
     * Throws when read outside the onCreateView to onDestroyView window, which is why render reads
     * _binding itself.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PanelEnvCheckBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each row gets its icon, title, hint and tap action here, while its score text is only
        // filled later by render.
        setupDimRow(
            binding.rowInputLight,
            R.drawable.ic_feature_light,
            R.string.env_weak_light,
            R.string.env_dim_hint_light
        ) {
            LightActivity.start(requireContext())
        }
        setupDimRow(
            binding.rowInputDistance,
            R.drawable.ic_feature_distance,
            R.string.env_weak_distance,
            R.string.env_dim_hint_distance
        ) {
            DistanceActivity.start(requireContext())
        }
        setupDimRow(
            binding.rowInputPosture,
            R.drawable.ic_feature_breathe,
            R.string.env_weak_posture,
            R.string.env_dim_hint_posture
        ) {
            PostureActivity.start(requireContext())
        }
        binding.btnEnvStart.setOnClickListener {
            EnvEvalWizardActivity.start(requireContext())
        }
        observe()
    }

    private fun setupDimRow(
        row: ItemEnvDimInputBinding,
        @DrawableRes iconRes: Int,
        @StringRes titleRes: Int,
        @StringRes hintRes: Int,
        onClick: () -> Unit
    ) {
        row.ivDimIcon.setImageResource(iconRes)
        row.tvDimTitle.setText(titleRes)
        row.tvDimHint.setText(hintRes)
        row.root.setOnClickListener { onClick() }
    }

    private fun observe() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and started again on the next start,
            // which subscribes to all four flows anew.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combine emits nothing until each of the four flows has emitted once, then
                // renders with the latest values whenever any of them emits.
                combine(
                    HealthStore.readEnvScore(requireContext()),
                    HealthStore.readAmbientSeries(requireContext()),
                    HealthStore.readLogs(requireContext()),
                    HealthStore.readLightPreset(requireContext())
                ) { envScore, ambient, logs, preset ->
                    safeRender(envScore, ambient, logs.size, preset)
                }.catch { e ->
                    Log.e(TAG, "env check flow failed", e)
                    // With an empty preset, render falls to the default brightness of 55 and the
                    // neutral label, and the empty ambient list selects the demo curve.
                    safeRender(EnvScore(), emptyList(), 0, "")
                    // After catch the flow completes, so the panel keeps these defaults until the
                    // lifecycle restarts collection.
                    emit(Unit)
                }.collect { }
            }
        }
    }

    private fun safeRender(
        envScore: EnvScore,
        ambient: List<AmbientPoint>,
        logCount: Int,
        preset: String
    ) {
        // Emissions can still arrive while the fragment is detaching, so rendering is skipped once
        // it is no longer added or the binding has been cleared.
        if (!isAdded || _binding == null) return
        // A failing render is logged and swallowed, so the collection keeps running for later
        // emissions.
        try {
            render(envScore, ambient, logCount, preset)
        } catch (e: Exception) {
            Log.e(TAG, "render failed", e)
        }
    }

    private fun render(
        envScore: EnvScore,
        ambient: List<AmbientPoint>,
        logCount: Int,
        preset: String
    ) {
        val b = _binding ?: return
        b.viewEnvGauge.setDimensions(
            envScore.total,
            envScore.lightScore,
            envScore.distanceScore,
            envScore.postureScore
        )
        b.tvGaugeScore.text = envScore.total.toString()
        b.tvEnvScore.text = getString(R.string.env_score_fmt, envScore.total)

        bindDimScore(b.rowInputLight, envScore.lightScore)
        bindDimScore(b.rowInputDistance, envScore.distanceScore)
        bindDimScore(b.rowInputPosture, envScore.postureScore)

        b.tvEnvBright.text = getString(
            R.string.env_bright_fmt,
            brightnessFor(preset),
            tempLabel(preset)
        )

        // No stored ambient points means the curve shows the demo series and the sample label is
        // shown.
        val isDemo = ambient.isEmpty()
        b.tvEnvCurveSample.visibility = if (isDemo) View.VISIBLE else View.GONE
        val bands = if (isDemo) EnvAmbientDemo.series30 else bandsForChart(ambient)
        b.viewEnvCurve.setDemoMode(isDemo)
        b.viewEnvCurve.setSamples(
            bands,
            AmbientBand.bandOf("soft"),
            AmbientBand.bandOf("bright")
        )

        b.tvEnvRecord.text = getString(R.string.env_record_fmt, envScore.total, logCount)
    }

    private fun bindDimScore(row: ItemEnvDimInputBinding, score: Int) {
        row.tvDimScore.text = getString(R.string.env_dim_score_fmt, score)
    }

    // Last band of each day, ordered by day, at most 30 days; a single day is doubled so the curve can draw.
    private fun bandsForChart(ambient: List<AmbientPoint>): List<Int> {
        // Sorting by time first makes last() in each day group that day's latest point: day 3 with
        // band 1 at 09:00 and band 2 at 18:00 maps to 2.
        val daily = ambient.sortedBy { it.at }
            .groupBy { it.dayMark }
            .mapValues { (_, points) -> points.last().band }
        // Days are ordered by dayMark and only the 30 most recent are kept, so 40 recorded days
        // leave days 11 to 40.
        val fromRecords = daily.entries.sortedBy { it.key }.map { it.value }.takeLast(30)
        // An empty list falls back to the demo series here as well.
        return when {
            fromRecords.size >= 2 -> fromRecords
            fromRecords.size == 1 -> listOf(fromRecords[0], fromRecords[0])
            else -> EnvAmbientDemo.series30
        }
    }

    /**
     * A fixed brightness value is chosen for each preset, and any other value, including an empty
     * preset, gives 55.
     */
    private fun brightnessFor(preset: String): Int = when (preset) {
        "glare" -> 30
        "dim" -> 72
        "dark" -> 85
        "bright" -> 42
        "soft" -> 58
        else -> 55
    }

    /**
     * glare reads as cool and dark or dim as warm, while bright, soft and anything else read as
     * neutral.
     */
    private fun tempLabel(preset: String): String = when (preset) {
        "glare" -> getString(R.string.env_temp_cool)
        "dark", "dim" -> getString(R.string.env_temp_warm)
        else -> getString(R.string.env_temp_neutral)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the view references and makes safeRender ignore any later
        // emissions.
        _binding = null
    }

    companion object {
        private const val TAG = "EnvCheckPanel"
    }
}
