package com.tellenix.eyenote.ui.course

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.model.EnvScore
import com.tellenix.eyenote.data.model.RelaxSessionRecord
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.databinding.FragmentFarLookCourseBinding
import com.tellenix.eyenote.domain.RelaxExerciseCatalog
import com.tellenix.eyenote.ui.breathe.BreatheActivity
import com.tellenix.eyenote.ui.challenge.ChallengeActivity
import com.tellenix.eyenote.ui.console.EnvEvalWizardActivity
import com.tellenix.eyenote.ui.console.SoftLightSceneCatalog
import com.tellenix.eyenote.ui.distance.DistanceActivity
import com.tellenix.eyenote.ui.light.LightActivity
import com.tellenix.eyenote.ui.light.SoftLightActivity
import com.tellenix.eyenote.ui.posture.PostureActivity
import com.tellenix.eyenote.ui.relax.Article202020Activity
import com.tellenix.eyenote.ui.relax.RelaxExerciseAdapter
import com.tellenix.eyenote.ui.relax.RelaxSessionActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * 远眼课程页
 *
 * 展示内容:
 *   ① 放松练习列表
 *   ② 快捷入口（远眺、呼吸、20-20-20、灯光、柔光、距离、坐姿、环境评估、挑战）
 *   ③ 今日完成数 + 环境得分
 *
 * 注意:
 *   - 生命周期范围：viewLifecycleOwner（Fragment 可见时才收集数据）
 */
class FarLookCourseFragment : Fragment() {

    companion object {
        /**
         * Tag for the error log written when the combined course flow fails in observeCourseState.
         */
        private const val TAG = "FarLookCourseFragment"
    }

    /**
     * Holds the view binding only between onCreateView and onDestroyView, and is null outside that
     * window.
     */
    private var _binding: FragmentFarLookCourseBinding? = null
    /**
     * Throws if read while _binding is null, so it is only safe while the view exists; the
     * collector checks _binding first for this reason.
     */
    private val binding get() = _binding!!
    /**
     * Created in onViewCreated; because it is lateinit, reading it before then throws.
     */
    private lateinit var exerciseAdapter: RelaxExerciseAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentFarLookCourseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCourseGaze.setOnClickListener {
            RelaxSessionActivity.start(requireContext(), "gaze_far")
        }

        binding.btnCourseBreathe.setOnClickListener { BreatheActivity.start(requireContext()) }
        binding.btnCourse202020.setOnClickListener { Article202020Activity.start(requireContext()) }
        binding.btnEnvLight.setOnClickListener { LightActivity.start(requireContext()) }

        binding.btnEnvSoftLight.setOnClickListener {
            // Launched in the view's lifecycle scope, so the work is cancelled if the view is
            // destroyed before the preferences arrive.
            viewLifecycleOwner.lifecycleScope.launch {
                // first() takes one snapshot of the stored soft-light preferences instead of
                // collecting later updates, then the coroutine continues.
                val prefs = HealthStore.readSoftLightPrefs(requireContext()).first()
                // The stored scene id is mapped to a catalog entry, and its title resource is
                // resolved into the display name passed along with the preferences.
                val sceneName = getString(SoftLightSceneCatalog.of(prefs.sceneId).titleRes)
                SoftLightActivity.start(requireContext(), prefs, sceneName)
            }
        }

        binding.btnEnvDistance.setOnClickListener { DistanceActivity.start(requireContext()) }
        binding.btnEnvPosture.setOnClickListener { PostureActivity.start(requireContext()) }
        binding.btnEnvWizard.setOnClickListener { EnvEvalWizardActivity.start(requireContext()) }

        binding.cardCourseChallenge.setOnClickListener {
            ChallengeActivity.start(requireContext())
        }

        // The id "breathe_space" goes to the breathing screen; every other id, such as "gaze_far",
        // opens the session screen with that id.
        exerciseAdapter = RelaxExerciseAdapter { def ->
            if (def.id == "breathe_space") {
                BreatheActivity.start(requireContext())
            } else {
                RelaxSessionActivity.start(requireContext(), def.id)
            }
        }
        binding.rvCourseExercises.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCourseExercises.adapter = exerciseAdapter
        // The exercise list is submitted once per view creation and is not refreshed later.
        exerciseAdapter.submit(RelaxExerciseCatalog.all)

        observeCourseState()
    }

    /**
     * 监听 HealthStore Flow，实时更新今日完成数和环境得分。
     * 只在 Fragment 处于 STARTED 状态时收集。
     */
    private fun observeCourseState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // drops below, so both stores are re-read on every return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combine emits only after both flows have emitted once, then again whenever
                // either one changes, pairing it with the other's latest value.
                HealthStore.readRelaxSessions(requireContext())
                    .combine(HealthStore.readEnvScore(requireContext())) { sessions, envScore -> sessions to envScore }
                    .catch { e ->
                        Log.e(TAG, "course flow failed", e)
                        // After an upstream error, emitting an empty session list with a default
                        // EnvScore shows a count of 0 rather than leaving stale text.
                        emit(emptyList<RelaxSessionRecord>() to EnvScore())
                    }
                    .collect { (sessions, envScore) ->
                        if (!isAdded || _binding == null) return@collect
                        // A session counts only if its timestamp maps to today's mark and it is
                        // completed; for example, three sessions today with one unfinished gives
                        // 2.
                        val today = HealthStore.todayMark()
                        val todayCount = sessions.count {
                            HealthStore.markOf(it.at) == today && it.completed
                        }
                        binding.tvCourseTodayCount.text =
                            getString(R.string.relax_today_count, todayCount)
                        binding.tvCourseEnvScore.text =
                            getString(R.string.course_env_score_fmt, envScore.total)
                    }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be freed while the fragment lives on, and
        // makes the collector skip updates.
        _binding = null
    }
}
