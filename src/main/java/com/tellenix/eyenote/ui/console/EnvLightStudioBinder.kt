/*
 * Binds a light-studio screen to one in-memory SoftLightPrefs value, `current`, which every
 * control edits and which is written back through HealthStore after each change. `attach` must run
 * once after the fragment's view exists. It sets up the two lists, builds the timer pills and
 * registers listeners. It then collects the stored prefs and saved plans, replacing `current` and
 * redrawing the sliders, scene selection, pills and preview on each emission. Scene taps, plan
 * taps, slider drags, pill taps and the custom timer each change `current` and persist it, and
 * Start hands `current` to SoftLightActivity.
 */
package com.tellenix.eyenote.ui.console

import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.TextInputEditText
import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.model.SoftLightPrefs
import com.tellenix.eyenote.data.model.SoftLightSavedPlan
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.ui.light.SoftLightActivity
import com.tellenix.eyenote.ui.survey.EyeEnvSurveyActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import android.view.View

/** 护眼灯台：场景、参数滑块、定时、计划。 */
class EnvLightStudioBinder(
    private val fragment: Fragment,
    private val root: View,
) {
    /**
     * Views are looked up once, at construction, so `root` must already hold every one of these
     * ids; a missing id fails here with an exception rather than later.
     */
    private val tvPreviewScene: TextView = root.findViewById(R.id.tvStudioPreviewScene)
    private val tvPreviewLine: TextView = root.findViewById(R.id.tvStudioPreviewLine)
    private val tvPreviewSub: TextView = root.findViewById(R.id.tvStudioPreviewSub)
    private val tvChipBrightness: TextView = root.findViewById(R.id.tvChipBrightness)
    private val tvChipWarmth: TextView = root.findViewById(R.id.tvChipWarmth)
    private val rvScenes: RecyclerView = root.findViewById(R.id.rvStudioScenes)
    private val sliderBrightness: Slider = root.findViewById(R.id.sliderBrightness)
    private val sliderWarmth: Slider = root.findViewById(R.id.sliderWarmth)
    private val tvBrightnessValue: TextView = root.findViewById(R.id.tvStudioBrightnessValue)
    private val tvWarmthValue: TextView = root.findViewById(R.id.tvStudioWarmthValue)
    private val layoutTimerPills: LinearLayout = root.findViewById(R.id.layoutTimerPills)
    private val etCustomTimer: TextInputEditText = root.findViewById(R.id.etCustomTimer)
    private val btnCustomTimer: View = root.findViewById(R.id.btnCustomTimer)
    private val btnStart: MaterialButton = root.findViewById(R.id.btnStudioStart)
    private val etPlanName: TextInputEditText = root.findViewById(R.id.etPlanName)
    private val btnSavePlan: View = root.findViewById(R.id.btnSavePlan)
    private val tvPlansTitle: TextView = root.findViewById(R.id.tvStudioPlansTitle)
    private val rvPlans: RecyclerView = root.findViewById(R.id.rvSavedPlans)
    private val cardSurvey: View = root.findViewById(R.id.cardStudioSurvey)

    /**
     * Holds the settings being edited and is the only value read by Start, savePlan and the
     * preview; each store emission replaces it entirely.
     */
    private var current: SoftLightPrefs = SoftLightPrefs()

    /**
     * A scene tap goes through applyScene, so it also resets brightness and warmth to that scene's
     * defaults.
     */
    private val sceneAdapter = SoftLightSceneAdapter { scene ->
        applyScene(scene.id)
    }

    /**
     * A plan tap replaces all four settings at once through loadPlan.
     */
    private val planAdapter = SoftLightPlanAdapter { plan ->
        loadPlan(plan)
    }

    /**
     * Pills are kept in display order, and each carries its minute count as an Int tag that
     * selectTimerPill reads back.
     */
    private val timerPills = mutableListOf<TextView>()

    fun attach() {
        rvScenes.layoutManager = GridLayoutManager(fragment.requireContext(), 3)
        rvScenes.adapter = sceneAdapter

        rvPlans.layoutManager = LinearLayoutManager(fragment.requireContext())
        rvPlans.adapter = planAdapter

        buildTimerPills()
        // Values set from code (the store flow, applyScene, loadPlan) also fire this listener with
        // fromUser false. Returning then keeps a stored value from being written straight back to
        // the store.
        sliderBrightness.addOnChangeListener { _, value, fromUser ->
            if (!fromUser) return@addOnChangeListener
            // Slider values are floats and toInt truncates them, so 66.7 is stored as 66.
            current = current.copy(brightnessPercent = value.toInt())
            refreshPreview()
            persistPrefs()
        }
        sliderWarmth.addOnChangeListener { _, value, fromUser ->
            if (!fromUser) return@addOnChangeListener
            current = current.copy(warmthPercent = value.toInt())
            refreshPreview()
            persistPrefs()
        }

        btnStart.setOnClickListener {
            SoftLightActivity.start(
                fragment.requireContext(),
                current,
                sceneLabel(current.sceneId),
            )
        }
        btnSavePlan.setOnClickListener { savePlan() }
        btnCustomTimer.setOnClickListener { applyCustomTimer() }
        cardSurvey.setOnClickListener {
            EyeEnvSurveyActivity.start(fragment.requireContext(), true)
        }

        // combine emits only after both flows have emitted once, then again whenever either one
        // changes, pairing the latest prefs with the latest plan list.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            combine(
                HealthStore.readSoftLightPrefs(fragment.requireContext()),
                HealthStore.readSoftLightPlans(fragment.requireContext()),
            ) { prefs: SoftLightPrefs, plans: List<SoftLightSavedPlan> ->
                prefs to plans
            }.catch { error ->
                // Fall back to default prefs and no plans so the UI still binds
                Log.e(TAG, "studio prefs flow failed", error)
                // After this fallback the upstream flow has ended, so the screen gets no further
                // store updates in this collection.
                emit(SoftLightPrefs() to emptyList())
            }.collect { (prefs, plans) ->
                if (!fragment.isAdded) return@collect
                // A binding error is logged and dropped, so one bad emission does not end
                // collection.
                try {
                    current = prefs
                    setSliderBrightness(prefs.brightnessPercent)
                    setSliderWarmth(prefs.warmthPercent)
                    sceneAdapter.setSelected(prefs.sceneId)
                    selectTimerPill(prefs.autoOffMinutes)
                    refreshPreview()
                    // Joins the title and the count with " · ", e.g. "<title> · <count of 3>".
                    tvPlansTitle.text = fragment.getString(R.string.studio_plans_title) +
                        " · " +
                        fragment.getString(R.string.studio_plans_count, plans.size)
                    planAdapter.submit(plans)
                } catch (e: Exception) {
                    Log.e(TAG, "studio ui bind failed", e)
                }
            }
        }
    }

    /**
     * Clamps to the slider's own range, so with a range of 0 to 100 a stored 130 shows as 100.
     * Only the slider is clamped; `current` keeps 130 until the user drags.
     */
    private fun setSliderBrightness(percent: Int) {
        sliderBrightness.value = percent.coerceIn(
            sliderBrightness.valueFrom.toInt(),
            sliderBrightness.valueTo.toInt(),
        ).toFloat()
    }

    private fun setSliderWarmth(percent: Int) {
        sliderWarmth.value = percent.coerceIn(
            sliderWarmth.valueFrom.toInt(),
            sliderWarmth.valueTo.toInt(),
        ).toFloat()
    }

    /**
     * Keeps the timer setting and overwrites brightness and warmth, e.g. "candle" gives 45 and 90,
     * and an unlisted id gives 66 and 72.
     */
    private fun applyScene(sceneId: String) {
        current = current.copy(
            sceneId = sceneId,
            brightnessPercent = defaultBrightness(sceneId),
            warmthPercent = defaultWarmth(sceneId),
        )
        setSliderBrightness(current.brightnessPercent)
        setSliderWarmth(current.warmthPercent)
        refreshPreview()
        persistPrefs()
    }

    /**
     * Clears old pills first so a repeated call does not add duplicates; option 0 is the no-timer
     * choice.
     */
    private fun buildTimerPills() {
        val ctx = fragment.requireContext()
        layoutTimerPills.removeAllViews()
        timerPills.clear()
        val options = listOf(
            0 to ctx.getString(R.string.studio_timer_none),
            5 to ctx.getString(R.string.studio_timer_min, 5),
            15 to ctx.getString(R.string.studio_timer_min, 15),
            30 to ctx.getString(R.string.studio_timer_min, 30),
            60 to ctx.getString(R.string.studio_timer_min, 60),
        )
        options.forEach { (minutes, label) ->
            val pill = TextView(ctx).apply {
                text = label
                tag = minutes
                setTextColor(ctx.getColorStateList(R.color.studio_pill_text))
                setBackgroundResource(R.drawable.bg_studio_pill_selector)
                textSize = 13f
                // Padding and the margin below are raw pixels, not dp.
                setPadding(28, 16, 28, 16)
                setOnClickListener {
                    current = current.copy(autoOffMinutes = minutes)
                    selectTimerPill(minutes)
                    persistPrefs()
                }
            }
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            ).apply { marginEnd = 8 }
            layoutTimerPills.addView(pill, lp)
            timerPills.add(pill)
        }
    }

    /**
     * Selects the pill whose tag equals `minutes` and deselects all others, so a custom value such
     * as 20 leaves no pill selected.
     */
    private fun selectTimerPill(minutes: Int) {
        timerPills.forEach { pill ->
            pill.isSelected = (pill.tag as Int) == minutes
        }
    }

    /**
     * Empty or non-numeric input returns without any change and leaves the field as typed. Numbers
     * are clamped to 1..180, so 0 or a negative value becomes 1 and 500 becomes 180.
     */
    private fun applyCustomTimer() {
        val minutes = etCustomTimer.text?.toString()?.trim()?.toIntOrNull() ?: return
        val clamped = minutes.coerceIn(1, 180)
        current = current.copy(autoOffMinutes = clamped)
        // No pill has the tag -1, so this call already deselects every pill; the next line repeats
        // that.
        selectTimerPill(-1)
        timerPills.forEach { it.isSelected = false }
        persistPrefs()
        etCustomTimer.text?.clear()
    }

    /**
     * Redraws the scene title, the two scene preview lines, the brightness and warmth labels and
     * the Start text from `current`; the timer does not appear here.
     */
    private fun refreshPreview() {
        val scene = SoftLightSceneCatalog.of(current.sceneId)
        tvPreviewScene.text = fragment.getString(
            R.string.studio_preview_fmt,
            fragment.getString(scene.titleRes),
        )
        tvPreviewLine.setText(scene.previewLineRes)
        tvPreviewSub.setText(scene.previewSubRes)
        val warmLabel = warmthLabel(current.warmthPercent)
        tvChipBrightness.text = fragment.getString(R.string.studio_brightness_chip, current.brightnessPercent)
        tvChipWarmth.text = warmLabel
        tvBrightnessValue.text = fragment.getString(R.string.studio_brightness_chip, current.brightnessPercent)
        tvWarmthValue.text = warmLabel
        btnStart.text = fragment.getString(R.string.studio_start_fmt, fragment.getString(scene.titleRes))
    }

    /**
     * 66 and above reads as warm, 33 and below as cool, and 34 to 65 as neutral; e.g. the default
     * 72 is warm and "fill" at 50 is neutral.
     */
    private fun warmthLabel(warmth: Int): String = when {
        warmth >= 66 -> fragment.getString(R.string.studio_warmth_warm)
        warmth <= 33 -> fragment.getString(R.string.studio_warmth_cool)
        else -> fragment.getString(R.string.studio_warmth_neutral)
    }

    /**
     * The application context is taken before launching, so the write does not hold the fragment's
     * context. A failed write is only logged, and the screen keeps showing the unsaved value.
     */
    private fun persistPrefs() {
        val app = fragment.requireContext().applicationContext
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            try {
                HealthStore.writeSoftLightPrefs(app, current)
            } catch (e: Exception) {
                Log.e(TAG, "persist prefs failed", e)
            }
        }
    }

    /**
     * A blank or whitespace-only name does nothing. The id and updatedAtMs come from the current
     * clock time, and the name field is cleared only after the save succeeds; the plan list itself
     * is refreshed by the store flow in attach.
     */
    private fun savePlan() {
        val name = etPlanName.text?.toString()?.trim().orEmpty()
        if (name.isEmpty()) return
        val plan = SoftLightSavedPlan(
            id = "plan_" + System.currentTimeMillis(),
            name = name,
            sceneId = current.sceneId,
            brightnessPercent = current.brightnessPercent,
            warmthPercent = current.warmthPercent,
            autoOffMinutes = current.autoOffMinutes,
            createdAt = System.currentTimeMillis(),
        )
        val app = fragment.requireContext().applicationContext
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            try {
                HealthStore.saveSoftLightPlan(app, plan)
                etPlanName.text?.clear()
            } catch (e: Exception) {
                Log.e(TAG, "save plan failed", e)
            }
        }
    }

    /**
     * Builds fresh prefs from the plan's four fields, so any other SoftLightPrefs property takes
     * its constructor default. It then syncs the sliders, scene, pills and preview and persists
     * the result.
     */
    private fun loadPlan(plan: SoftLightSavedPlan) {
        current = SoftLightPrefs(
            sceneId = plan.sceneId,
            brightnessPercent = plan.brightnessPercent,
            warmthPercent = plan.warmthPercent,
            autoOffMinutes = plan.autoOffMinutes,
        )
        setSliderBrightness(current.brightnessPercent)
        setSliderWarmth(current.warmthPercent)
        sceneAdapter.setSelected(current.sceneId)
        selectTimerPill(current.autoOffMinutes)
        refreshPreview()
        persistPrefs()
    }

    private fun sceneLabel(sceneId: String): String =
        fragment.getString(SoftLightSceneCatalog.of(sceneId).titleRes)

    /**
     * Per-scene starting brightness used by applyScene; ids not listed fall back to 66.
     */
    private fun defaultBrightness(sceneId: String): Int = when (sceneId) {
        "candle" -> 45
        "fill" -> 80
        "moon" -> 35
        else -> 66
    }

    /**
     * Per-scene starting warmth; ids not listed fall back to 72, which warmthLabel shows as warm.
     */
    private fun defaultWarmth(sceneId: String): Int = when (sceneId) {
        "candle" -> 90
        "fill" -> 50
        "moon" -> 40
        else -> 72
    }

    /**
     * Log tag shared by every error log in this binder.
     */
    companion object {
        private const val TAG = "EnvLightStudio"
    }
}
