/*
 * Shows a journal of daily eye-care activity over a window of 1, 7 or 30 days, with a streak line,
 * four summed metrics, a per-day trend chart and a count of lit badges. Data enters through a
 * combined flow of the journal map and the lit badge ids. Each emission is cached in the last*
 * fields and painted through paintJournal, which builds one entry per day and hands them to
 * renderMetrics and renderTrend. Filter taps change rangeDays or trendRest and repaint from that
 * cache without reading the store again. A separate one-shot read on each start lights the streak
 * badges once the streak reaches 3 or 7 days.
 */
package com.tellenix.eyenote.ui.log

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.model.CareBadgeIds
import com.tellenix.eyenote.data.model.DailyJournalEntry
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.data.store.JournalEntryDto
import com.tellenix.eyenote.databinding.FragmentEnvLogBinding
import com.tellenix.eyenote.ui.widget.TabPromoCard
import java.util.Calendar
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class EnvLogFragment : Fragment() {

    /**
     * Set only when inflation succeeds and cleared in onDestroyView; when the fallback layout is
     * used it stays null, so onViewCreated wires nothing.
     */
    private var _binding: FragmentEnvLogBinding? = null
    /**
     * Window length in days. The buttons set only 1, 7 or 30, and updateRangeFilterUi highlights
     * nothing for any other value.
     */
    private var rangeDays = 7
    /**
     * False plots focus minutes per day; true plots rest plus relax counts per day.
     */
    private var trendRest = false
    /**
     * Holds the last emitted journal so filter taps can repaint. Before the first emission it is
     * empty, so a tap then paints zeros.
     */
    private var lastJournal: Map<String, JournalEntryDto> = emptyMap()
    private var lastBadgeCount = 0
    private var lastLitIds: Set<String> = emptySet()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = try {
        // If inflate throws, the assignment never runs and the fallback view is returned with
        // _binding still null.
        _binding = FragmentEnvLogBinding.inflate(inflater, container, false)
        _binding!!.root
    } catch (e: Exception) {
        Log.e(TAG, "inflate fragment_env_log failed", e)
        inflater.inflate(R.layout.fragment_env_log_fallback, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = _binding ?: return
        try {
            TabPromoCard.bind(
                b.tabPromoCard.root,
                R.drawable.img_tab_promo_log,
                R.string.tab_promo_log_title,
                R.string.tab_promo_log_subtitle,
            )
        } catch (e: Exception) {
            Log.e(TAG, "tab promo bind failed", e)
        }
        setupFilterButtons(b)

        b.cardDailyBrowse.setOnClickListener {
            try {
                DailyLogActivity.start(requireContext(), HealthStore.todayMark())
            } catch (e: Exception) {
                Log.e(TAG, "daily log open failed", e)
            }
        }
        b.cardBadges.setOnClickListener { showBadgesDialog() }

        // Repaint whenever the journal or the lit badges change; on error show an empty journal.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // drops below STARTED, so no painting happens while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                combine(
                    HealthStore.journalMapFlow(requireContext()),
                    HealthStore.readBadgeCase(requireContext()),
                ) { journal, case -> journal to case.litIds }
                    .catch { e ->
                        Log.e(TAG, "journal flow failed", e)
                        // Emits an empty journal so the screen paints zeros instead of keeping
                        // stale numbers; the upstream has failed, so nothing follows this
                        // emission.
                        emit(emptyMap<String, JournalEntryDto>() to emptySet<String>())
                    }
                    .collect { (journal, litIds) ->
                        if (!isAdded || _binding == null) return@collect
                        lastJournal = journal
                        lastBadgeCount = litIds.size
                        lastLitIds = litIds
                        try {
                            paintJournal(journal, litIds.size)
                        } catch (e: Exception) {
                            Log.e(TAG, "paintJournal failed", e)
                        }
                    }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                try {
                    // Takes one snapshot of each flow rather than collecting, so the badge check
                    // runs once per start and not on every journal change.
                    val journal = HealthStore.journalMapFlow(requireContext()).first()
                    val litIds = HealthStore.readBadgeCase(requireContext()).first().litIds
                    maybeAwardStreakBadges(journal, litIds)
                } catch (e: Exception) {
                    Log.e(TAG, "streak badge init failed", e)
                }
            }
        }
    }

    /**
     * Every filter button follows the same order: set the state, re-highlight its group, then
     * repaint from the cached journal and badge count.
     */
    private fun setupFilterButtons(b: FragmentEnvLogBinding) {
        b.filterRangeToday.setOnClickListener {
            rangeDays = 1
            updateRangeFilterUi(b)
            safeRepaint()
        }
        b.filterRange7.setOnClickListener {
            rangeDays = 7
            updateRangeFilterUi(b)
            safeRepaint()
        }
        b.filterRange30.setOnClickListener {
            rangeDays = 30
            updateRangeFilterUi(b)
            safeRepaint()
        }
        b.filterTrendFocus.setOnClickListener {
            trendRest = false
            updateTrendFilterUi(b)
            safeRepaint()
        }
        b.filterTrendRest.setOnClickListener {
            trendRest = true
            updateTrendFilterUi(b)
            safeRepaint()
        }
        // The initial highlight matches the defaults of a 7-day range and the focus trend.
        updateRangeFilterUi(b)
        updateTrendFilterUi(b)
    }

    private fun safeRepaint() {
        try {
            paintJournal(lastJournal, lastBadgeCount)
        } catch (e: Exception) {
            Log.e(TAG, "safeRepaint failed", e)
        }
    }

    private fun updateRangeFilterUi(b: FragmentEnvLogBinding) {
        setFilterSelected(b.filterRangeToday, rangeDays == 1)
        setFilterSelected(b.filterRange7, rangeDays == 7)
        setFilterSelected(b.filterRange30, rangeDays == 30)
    }

    private fun updateTrendFilterUi(b: FragmentEnvLogBinding) {
        setFilterSelected(b.filterTrendFocus, !trendRest)
        setFilterSelected(b.filterTrendRest, trendRest)
    }

    private fun setFilterSelected(view: TextView, selected: Boolean) {
        val ctx = view.context
        if (selected) {
            view.setBackgroundResource(R.drawable.bg_advice_filter_active)
            view.setTextColor(ContextCompat.getColor(ctx, R.color.white))
        } else {
            view.setBackgroundResource(R.drawable.bg_advice_filter_idle)
            view.setTextColor(ContextCompat.getColor(ctx, R.color.emerald_950))
        }
    }

    /**
     * Returns yyyyMMdd keys from oldest to today, so the chart reads left to right in time. For
     * days = 3 it yields the keys for two days ago, yesterday and today, and Calendar.add carries
     * across month and year ends. Each key is looked up directly in the journal map, so lookups
     * only match when the store uses the same format.
     */
    private fun dayMarksForRange(days: Int): List<String> {
        val cal = Calendar.getInstance()
        val marks = mutableListOf<String>()
        for (i in days - 1 downTo 0) {
            val d = cal.clone() as Calendar
            d.add(Calendar.DAY_OF_MONTH, -i)
            marks.add(
                String.format(
                    "%04d%02d%02d",
                    d.get(Calendar.YEAR),
                    d.get(Calendar.MONTH) + 1,
                    d.get(Calendar.DAY_OF_MONTH),
                ),
            )
        }
        return marks
    }

    private fun paintJournal(journal: Map<String, JournalEntryDto>, badgeLit: Int) {
        val b = _binding ?: return
        if (!isAdded) return
        // The streak is computed from the whole journal, not only from the selected range.
        b.tvJournalStreak.text = getString(
            R.string.journal_streak_fmt,
            HealthStore.computeStreak(journal),
        )
        val marks = dayMarksForRange(rangeDays)
        // A day with no stored entry becomes a DailyJournalEntry holding only its mark, so every
        // day in the range still gets a slot in the metrics and the chart.
        val days = marks.map { mark ->
            journal[mark]?.let { dto ->
                DailyJournalEntry(
                    dayMark = mark,
                    inAppFocusSeconds = dto.inAppFocusSeconds,
                    softLightSeconds = dto.softLightSeconds,
                    completeRestCount = dto.completeRestCount,
                    relaxExerciseCount = dto.relaxExerciseCount,
                    restTarget = dto.restTarget,
                )
            } ?: DailyJournalEntry(dayMark = mark)
        }
        renderMetrics(b, days)
        renderTrend(b, marks, days)
        b.tvBadgeCount.text = getString(
            R.string.journal_badges_fmt,
            badgeLit,
            CareBadgeIds.all.size,
        )
    }

    private fun renderMetrics(b: FragmentEnvLogBinding, days: List<DailyJournalEntry>) {
        val focusSec = days.sumOf { it.inAppFocusSeconds }
        val completeRest = days.sumOf { it.completeRestCount }
        val relax = days.sumOf { it.relaxExerciseCount }
        val lightSec = days.sumOf { it.softLightSeconds }
        // The target is the highest restTarget in the window. The fallback of 3 applies only to an
        // empty list, which the 1-, 7- or 30-day ranges never produce.
        val target = days.maxOfOrNull { it.restTarget } ?: 3
        // The rate is a whole percentage of rests completed against target × days. For example, 14
        // rests over 7 days with a target of 3 gives 1400 / 21 = 66. A target of 0 or less yields
        // 0 instead of dividing by zero.
        val restRate = if (target <= 0) 0 else
            completeRest * 100 / (target * days.size.coerceAtLeast(1))

        b.tvMetricFocus.text = "${formatSeconds(focusSec)}\n${getString(R.string.journal_metric_focus)}"
        b.tvMetricRest.text = "${getString(R.string.journal_metric_rest_pct, completeRest, restRate)}\n${getString(R.string.journal_metric_rest)}"
        b.tvMetricRelax.text = "${relax} 次\n${getString(R.string.journal_metric_relax)}"
        b.tvMetricSoft.text = "${formatSeconds(lightSec)}\n${getString(R.string.journal_metric_soft)}"
    }

    private fun renderTrend(b: FragmentEnvLogBinding, marks: List<String>, days: List<DailyJournalEntry>) {
        // Labels are the last two characters of each key, which is the day of the month.
        val labels = marks.map { it.takeLast(2) }
        val values = days.map { day ->
            when {
                // (rests × 60 + relax × 60) / 60 equals the plain sum of the two counts, computed
                // in Long. For example, 2 rests and 1 relax give 180 / 60 = 3.
                trendRest -> ((day.completeRestCount * 60L + day.relaxExerciseCount * 60L) / 60).toInt()
                else -> (day.inAppFocusSeconds / 60).toInt()
            }
        }
        // The chart always receives its data; only the caption below it switches to the empty
        // message when every day is 0.
        val allZero = values.all { it == 0 }
        b.viewCareTrend.setData(labels, values)
        b.tvTrendDetail.text = if (allZero) {
            getString(R.string.journal_trend_empty)
        } else {
            getString(R.string.journal_trend_hint)
        }
    }

    /**
     * At 60 seconds or more the value shows in whole minutes, truncated, so 125 seconds shows as 2
     * minutes; below 60 it shows in seconds.
     */
    private fun formatSeconds(sec: Long): String =
        if (sec >= 60) getString(R.string.journal_minutes_fmt, (sec / 60).toInt())
        else getString(R.string.journal_seconds_fmt, sec.toInt())

    /**
     * Lists every badge in CareBadgeIds.all, lit or not. Any id not matched below gets the
     * eye-training label, and tapping an item does nothing.
     */
    private fun showBadgesDialog() {
        if (!isAdded) return
        try {
            val ids = CareBadgeIds.all
            val labels = ids.map { id ->
                getString(
                    when (id) {
                        "badge_streak_3" -> R.string.badge_streak_3
                        "badge_streak_7" -> R.string.badge_streak_7
                        "badge_first_eval" -> R.string.badge_first_eval
                        "badge_first_rest" -> R.string.badge_first_rest
                        "badge_soft_light" -> R.string.badge_soft_light
                        "badge_advice_5" -> R.string.badge_advice_5
                        "badge_plan_week" -> R.string.badge_plan_week
                        else -> R.string.badge_eye_train
                    },
                )
            }
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.journal_badges_title)
                .setItems(labels.toTypedArray()) { _, _ -> }
                .show()
        } catch (e: Exception) {
            Log.e(TAG, "badges dialog failed", e)
        }
    }

    /**
     * Checking litIds first keeps an already lit badge from being lit again. A streak of 7 with
     * neither badge lit lights both in one pass. The application context is used so the store call
     * does not hold the fragment's context.
     */
    private suspend fun maybeAwardStreakBadges(journal: Map<String, JournalEntryDto>, litIds: Set<String>) {
        if (!isAdded) return
        val streak = HealthStore.computeStreak(journal)
        val ctx = requireContext().applicationContext
        if (streak >= 3 && "badge_streak_3" !in litIds) {
            HealthStore.lightBadge(ctx, "badge_streak_3")
        }
        if (streak >= 7 && "badge_streak_7" !in litIds) {
            HealthStore.lightBadge(ctx, "badge_streak_7")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding is what the _binding checks in the collectors and in paintJournal
        // rely on once the view is gone.
        _binding = null
    }

    companion object {
        private const val TAG = "EnvLogFragment"
    }
}
