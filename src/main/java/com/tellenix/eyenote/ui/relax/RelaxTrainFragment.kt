/*
 * Runs the relax training screen: it fills the promo card and the featured exercise, lists the
 * other catalog exercises, and sends taps either to session, article or breathe activities or to
 * HealthStore writes. Writes run in fragment-scoped coroutines, and one collector started by
 * observe() combines three HealthStore flows to redraw today's relax count and the distance plan
 * view. The binding exists only between onCreateView and onDestroyView, so the collector checks it
 * before drawing.
 */
package com.tellenix.eyenote.ui.relax

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.model.BreatheSession
import com.tellenix.eyenote.data.model.DailyJournalEntry
import com.tellenix.eyenote.data.model.DistancePlan
import com.tellenix.eyenote.data.model.PlanStep
import com.tellenix.eyenote.data.model.RelaxSessionRecord
import com.tellenix.eyenote.data.model.RestPlan
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.databinding.FragmentRelaxTrainBinding
import com.tellenix.eyenote.domain.DistancePlanDemo
import com.tellenix.eyenote.domain.RelaxExerciseCatalog
import com.tellenix.eyenote.ui.breathe.BreatheActivity
import com.tellenix.eyenote.ui.widget.TabPromoCard
import java.util.Calendar
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * 护眼放松训练：置顶推荐 + 20-20-20 文章 + 练眼卡片 + 距离计划 + 休息卡片入口。
 *
 * 数据全部经 [HealthStore]。
 */
class RelaxTrainFragment : Fragment() {

    private var _binding: FragmentRelaxTrainBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so coroutine code must check
     * _binding first.
     */
    private val binding get() = _binding!!

    private lateinit var exerciseAdapter: RelaxExerciseAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRelaxTrainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The promo card's action calls performClick on the featured button, so both entry points
        // start the same featured session through the listener set below.
        TabPromoCard.bind(
            binding.tabPromoCard.root,
            R.drawable.img_tab_promo_train,
            R.string.tab_promo_train_title,
            R.string.tab_promo_train_subtitle,
        ) { binding.btnFeaturedPlay.performClick() }

        // 置顶推荐固定为目录中 featured=true 的项
        val featured = RelaxExerciseCatalog.all.first { it.featured }
        binding.tvFeaturedLabel.text = getString(R.string.relax_featured_fmt, featured.durationSec)
        binding.tvFeaturedTitle.text = getString(featured.titleRes)
        binding.tvFeaturedDesc.text = getString(featured.descRes)
        binding.btnFeaturedPlay.setOnClickListener {
            RelaxSessionActivity.start(requireContext(), featured.id)
        }

        // 练眼卡片
        exerciseAdapter = RelaxExerciseAdapter { ex ->
            when (ex.id) {
                "breathe_space" -> startBreatheInline()
                else -> RelaxSessionActivity.start(requireContext(), ex.id)
            }
        }
        binding.rvRelaxExercises.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRelaxExercises.adapter = exerciseAdapter
        // The featured item is filtered out so it does not appear both in the header and in the
        // list.
        exerciseAdapter.submit(RelaxExerciseCatalog.all.filterNot { it.featured })

        // 20-20-20 卡片 → 文章页
        binding.cardArticle202020.setOnClickListener {
            Article202020Activity.start(requireContext())
        }

        // 休息卡片 → 写入今日休息计划并确保今日休息目标为 3
        binding.cardRestPlan.setOnClickListener {
            // This uses the fragment's lifecycleScope rather than the view's, so the writes keep
            // running if the view is torn down first. The plan is written before the rest target
            // is ensured.
            lifecycleScope.launch {
                HealthStore.writeRestPlan(requireContext(), RestPlan(HealthStore.todayMark(), 3))
                HealthStore.ensureRestTargetToday(requireContext(), 3)
            }
        }

        binding.btnPlanGenerate.setOnClickListener { generatePlan() }
        binding.btnPlanDone.setOnClickListener { markPlanDone() }

        observe()
    }

    private fun startBreatheInline() {
        // Both store writes finish before BreatheActivity opens, because the launch is sequenced
        // inside the same coroutine.
        lifecycleScope.launch {
            HealthStore.appendBreatheSession(
                requireContext(),
                BreatheSession("breath_${System.currentTimeMillis()}", "relax478", 1, 180, System.currentTimeMillis()),
            )
            HealthStore.recordRelaxExercise(requireContext())
            BreatheActivity.start(requireContext())
        }
    }

    private fun generatePlan() {
        lifecycleScope.launch {
            val start = HealthStore.weekStartMark()
            // Steps are numbered from 1 with idx + 1, so the dayIndex values line up with the 1 =
            // Monday mapping in markPlanDone. Every step starts unfinished.
            val steps = DistancePlanDemo.stepTargetsCm().mapIndexed { idx, cm ->
                PlanStep(idx + 1, cm, 20, false)
            }
            HealthStore.writeDistancePlan(
                requireContext(),
                DistancePlan(start, steps, 40),
            )
        }
    }

    private fun markPlanDone() {
        lifecycleScope.launch {
            val plan = HealthStore.readDistancePlan(requireContext()).first()
            // With no saved plan there is nothing to mark, so the tap does nothing.
            if (plan.steps.isEmpty()) return@launch
            // 标记今日（星期映射 1=周一..7=周日）为已完成
            val todayDow = ((Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7) + 1
            // The formula above maps DAY_OF_WEEK as follows: Sunday (1) becomes (1+5)%7+1 = 7,
            // Monday (2) becomes 1, and Saturday (7) becomes 6. Only the step whose dayIndex
            // matches is marked finished, and every other step is left unchanged.
            val updated = plan.steps.map {
                if (it.dayIndex == todayDow) it.copy(finished = true) else it
            }
            HealthStore.writeDistancePlan(requireContext(), plan.copy(steps = updated))
            // The badge is lit on each tap that leaves every step finished, not only on the first
            // one.
            if (updated.all { it.finished }) HealthStore.lightBadge(requireContext(), "badge_plan_week")
        }
    }

    private fun observe() {
        // 合并三个数据流；出错时记录日志并回退为空数据
        viewLifecycleOwner.lifecycleScope.launch {
            // combine waits until all three flows have emitted, then emits again whenever any of
            // them changes. The journal key uses todayMark from the moment of subscription. The
            // journal entry is ignored when the UI is drawn.
            combine(
                HealthStore.readRelaxSessions(requireContext()),
                HealthStore.readJournalEntry(requireContext(), HealthStore.todayMark()),
                HealthStore.readDistancePlan(requireContext()),
            ) { relaxSessions, entry, plan -> Triple(relaxSessions, entry, plan) }
                .catch { e ->
                    Log.e(TAG, "relax observe flow failed", e)
                    // After catch emits this fallback, the upstream flow has ended, so no later
                    // store changes reach the UI.
                    emit(
                        Triple(
                            emptyList(),
                            DailyJournalEntry(HealthStore.todayMark()),
                            com.tellenix.eyenote.data.model.DistancePlan(),
                        )
                    )
                }
                .collect { (relaxSessions, _, plan) ->
                if (_binding == null || !isAdded) return@collect
                // Binding errors are logged and swallowed so that one bad emission does not cancel
                // the collector.
                try {
                    bindRelaxUi(relaxSessions, plan)
                } catch (e: Exception) {
                    Log.e(TAG, "relax bind failed", e)
                }
            }
        }
    }

    private fun bindRelaxUi(
        relaxSessions: List<RelaxSessionRecord>,
        plan: com.tellenix.eyenote.data.model.DistancePlan,
    ) {
        val today = HealthStore.todayMark()
        // A session counts only if it is completed and its timestamp maps to today's mark.
        val todayRelax = relaxSessions.count {
            HealthStore.markOf(it.at) == today && it.completed
        }
        binding.tvRelaxTodayCount.text = getString(R.string.relax_today_count, todayRelax)

        val hasRealPlan = plan.steps.isNotEmpty()
        // The sample badge is shown only while no saved plan exists. In that case the view shows
        // the demo targets with zero steps done.
        binding.tvPlanSampleBadge.visibility = if (hasRealPlan) View.GONE else View.VISIBLE
        if (hasRealPlan) {
            binding.viewRelaxPlan.setDemoMode(false)
            val demo = plan.steps.map { step ->
                getString(R.string.distance_plan_day_fmt, step.dayIndex) to
                    getString(R.string.distance_plan_target_fmt, step.targetDistanceCm)
            }
            // The done count is the total number of finished steps, whatever their order.
            val done = plan.steps.count { it.finished }
            binding.viewRelaxPlan.setSteps(demo, done)
        } else {
            binding.viewRelaxPlan.setDemoMode(true)
            val demo = DistancePlanDemo.stepTargetsCm().mapIndexed { idx, cm ->
                getString(R.string.distance_plan_day_fmt, idx + 1) to
                    getString(R.string.distance_plan_target_fmt, cm)
            }
            binding.viewRelaxPlan.setSteps(demo, 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The collector runs in viewLifecycleOwner's scope, so it is cancelled together with the
        // view whose binding is dropped here.
        _binding = null
    }

    companion object {
        private const val TAG = "RelaxTrainFragment"
    }
}
