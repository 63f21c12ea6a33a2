/*
 * Shows a journal screen built from four HealthStore flows: the far-look contract, its check-ins,
 * per-day journal entries and the survey state. While the view is at least STARTED, the flows are
 * merged into one bundle. Each bundle redraws the certificate text, the cycle calendar grid,
 * today's metrics and the check-in history. Each bundle also caches the contract and check-ins so
 * calendar taps act on the latest values. Note edits, deletes and syncs from history rows write
 * through the store, and the resulting flow emissions redraw the screen.
 */
package com.tellenix.eyenote.ui.journal

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.model.FarLookCheckIn
import com.tellenix.eyenote.data.model.FarLookContract
import com.tellenix.eyenote.data.model.SurveyState
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.data.store.JournalEntryDto
import com.tellenix.eyenote.data.store.MockContractSyncRepository
import com.tellenix.eyenote.databinding.FragmentJournalBookBinding
import com.tellenix.eyenote.domain.ContractSummary
import com.tellenix.eyenote.domain.CycleDayCell
import com.tellenix.eyenote.domain.FarLookContractEngine
import com.tellenix.eyenote.ui.log.DailyLogActivity
import com.tellenix.eyenote.ui.session.FarLookSessionActivity
import com.tellenix.eyenote.ui.survey.EnvSurveyGuidanceEngine
import com.tellenix.eyenote.ui.survey.EyeEnvSurveyActivity
import java.util.Calendar
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * 眼健康手账本：21天周期日历、当日摘要与打卡记录。
 */
class JournalBookFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the collector checks it before
     * touching any view.
     */
    private var _binding: FragmentJournalBookBinding? = null
    /**
     * Throws if read while _binding is null, so only call it from code that runs while the view
     * exists.
     */
    private val binding get() = _binding!!

    private lateinit var checkInAdapter: FarLookCheckInAdapter
    /**
     * Replaced on every bundle; onCalendarCellTapped reads it to get the session duration and
     * landmark.
     */
    private var latestContract = FarLookContract()
    /**
     * Kept unsorted as emitted, so FarLookContractEngine.canMakeUp sees the same list the summary
     * was built from.
     */
    private var latestCheckIns: List<FarLookCheckIn> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentJournalBookBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Callbacks are passed in the order edit note, delete, sync; the sync runs in the view's
        // scope and is cancelled if the view is destroyed first.
        checkInAdapter = FarLookCheckInAdapter(
            ::showEditNoteDialog,
            ::showDeleteConfirmDialog,
            { row ->
                viewLifecycleOwner.lifecycleScope.launch {
                    MockContractSyncRepository.syncCheckIn(
                        requireContext(),
                        row.id,
                        row.dayKey,
                    )
                }
            },
        )
        binding.rvCheckInHistory.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCheckInHistory.adapter = checkInAdapter
        // Opens the daily log for today's key from HealthStore.todayMark(), the same key used to
        // look up today's journal entry.
        binding.cardDailyLogEntry.setOnClickListener {
            DailyLogActivity.start(requireContext(), HealthStore.todayMark())
        }
        binding.cardEnvSurveyEntry.setOnClickListener {
            EyeEnvSurveyActivity.start(requireContext(), false)
        }
        observeJournal()
    }

    private fun observeJournal() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below. Returning from a session or survey activity therefore re-reads all four flows
            // and redraws.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combine emits nothing until every one of the four flows has emitted once, then
                // emits again whenever any of them changes.
                combine(
                    HealthStore.readFarLookContract(requireContext()),
                    HealthStore.readFarLookCheckIns(requireContext()),
                    HealthStore.journalMapFlow(requireContext()),
                    HealthStore.readSurvey(requireContext()),
                ) { contract, checkIns, journalMap, survey ->
                    JournalBundle(contract, checkIns, journalMap, survey)
                }.catch { error ->
                    Log.e(TAG, "journal flow failed", error)
                    // Only upstream failures reach here. One all-default bundle is emitted and the
                    // flow then ends, so the screen stays on defaults until the next restart by
                    // repeatOnLifecycle.
                    emit(JournalBundle(FarLookContract(), emptyList(), emptyMap(), SurveyState("")))
                }.collect { bundle ->
                    if (!isAdded || _binding == null) return@collect
                    latestContract = bundle.contract
                    latestCheckIns = bundle.checkIns
                    // Read on each bundle, so a change of day shows up only after some flow emits
                    // or collection restarts.
                    val todayKey = HealthStore.todayMark()
                    val summary = FarLookContractEngine.summarize(
                        bundle.contract,
                        bundle.checkIns,
                        todayKey,
                    )
                    bindCertificate(summary)
                    bind21DayCalendar(summary, todayKey)
                    // A missing map entry for today arrives as null and is replaced with defaults
                    // in bindDailySummary.
                    bindDailySummary(bundle.journalMap[todayKey], bundle.survey)
                    bindHistoryList(bundle.checkIns)
                }
            }
        }
    }

    private fun bindCertificate(summary: ContractSummary) {
        // Shows the tier title joined to the completion percentage, e.g. a title followed by " ·
        // 85%".
        binding.tvJournalCertTier.text =
            "${summary.certificateTier.title} · ${summary.completionRatePercent}%"
        // The argument order must match the placeholders in journal_cert_stats_fmt: current
        // streak, best streak, completed days, cycle days, balance score.
        binding.tvJournalCertStats.text =
            getString(
                R.string.journal_cert_stats_fmt,
                summary.currentStreak,
                summary.bestStreak,
                summary.completedDays,
                summary.cycleDays,
                summary.todayBalanceScore,
            )
        binding.tvJournalCertSub.text = summary.certificateTier.subtitle
    }

    private fun bind21DayCalendar(summary: ContractSummary, todayKey: String) {
        binding.tvMakeUpQuota.text =
            getString(R.string.journal_calendar_quota_fmt, summary.remainingMakeUpQuota)
        // Cleared first because cells are rebuilt on every bundle; without this, each emission
        // would append another full set.
        binding.gridContract21Days.removeAllViews()
        val ctx = requireContext()
        // Converts dp to pixels with the screen density, e.g. density 3.0 gives a 9 px margin and
        // 18 px padding.
        val margin = (3 * resources.displayMetrics.density).toInt()
        val pad = (6 * resources.displayMetrics.density).toInt()

        summary.cycleCells.forEach { day ->
            val cell = LinearLayout(ctx).apply {
                layoutParams = GridLayout.LayoutParams().apply {
                    // Zero width plus a column weight of 1 lets the grid split the row width
                    // equally among its columns.
                    width = 0
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                    setMargins(margin, margin, margin, margin)
                }
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                setPadding(pad, pad, pad, pad)
                // Earlier branches win. A missed day that still has a check-in gets emerald_200,
                // and a met target overrides everything.
                val bg = when {
                    day.isTargetMet -> R.color.emerald_600
                    day.checkInCount > 0 -> R.color.emerald_200
                    day.isMissed -> R.color.amber_50
                    else -> R.color.emerald_100
                }
                setBackgroundColor(ContextCompat.getColor(ctx, bg))
            }
            // White text is used only on the dark met-target background; every other cell uses
            // emerald_950.
            val textColor = ContextCompat.getColor(
                ctx,
                if (day.isTargetMet) R.color.white else R.color.emerald_950,
            )
            val dayLabel = TextView(ctx).apply {
                text = "D${day.dayIndex}"
                textSize = 11f
                setTextColor(textColor)
                if (day.isToday) setTypeface(typeface, Typeface.BOLD)
            }
            val countLabel = TextView(ctx).apply {
                textSize = 10f
                setTextColor(
                    when {
                        // Colour precedence mirrors the label text below, except that a met target
                        // takes its own colour even when the day is a make-up.
                        day.isTargetMet -> ContextCompat.getColor(ctx, R.color.on_brand_strong)
                        day.hasMakeUp -> ContextCompat.getColor(ctx, R.color.amber_800)
                        else -> ContextCompat.getColor(ctx, R.color.text_secondary)
                    },
                )
                text = buildString {
                    // Label precedence: make-up first ("2·" plus the make-up tag), then count over
                    // target (2 and 3 give "2/3"). After that, "今日" marks today with no check-ins
                    // and "补卡" marks a missed day; any other day shows "·".
                    when {
                        day.hasMakeUp ->
                            append("${day.checkInCount}·${getString(R.string.journal_makeup_tag)}")
                        day.checkInCount > 0 ->
                            append("${day.checkInCount}/${day.dailyTarget}")
                        day.isToday -> append("今日")
                        day.isMissed -> append("补卡")
                        else -> append("·")
                    }
                }
            }
            cell.addView(dayLabel)
            cell.addView(countLabel)
            // todayKey is captured when the grid is built, so a tap uses the key from the last
            // redraw.
            cell.setOnClickListener { onCalendarCellTapped(day, todayKey) }
            binding.gridContract21Days.addView(cell)
        }
    }

    private fun onCalendarCellTapped(day: CycleDayCell, todayKey: String) {
        val ctx = requireContext()
        // Tapping today starts a normal session whose slot is chosen from the current hour of day.
        if (day.isToday) {
            val slot = FarLookContractEngine.slotForHour(
                Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
            )
            FarLookSessionActivity.start(
                ctx,
                slot,
                latestContract.durationSec,
                latestContract.defaultLandmark,
            )
            return
        }
        // For any other day the engine decides from the cached check-ins whether a make-up is
        // allowed; a refusal shows its reason in a Snackbar.
        val makeUp = FarLookContractEngine.canMakeUp(
            day.dayKey,
            todayKey,
            latestCheckIns,
        )
        if (!makeUp.allowed) {
            Snackbar.make(binding.root, makeUp.reason, Snackbar.LENGTH_SHORT).show()
            return
        }
        FarLookSessionActivity.startMakeUp(
            ctx,
            day.dayKey,
            latestContract.durationSec,
            latestContract.defaultLandmark,
        )
    }

    private fun bindDailySummary(todayDto: JournalEntryDto?, survey: SurveyState) {
        // With no entry for today, a default JournalEntryDto supplies the counts shown.
        val entry = todayDto ?: JournalEntryDto()
        // Focus time is shown in whole minutes by integer division, e.g. 150 seconds shows as 2.
        binding.tvJournalMetricSummary.text =
            "休息 ${entry.completeRestCount} 次 · 练习 ${entry.relaxExerciseCount} 次 · 用眼 ${entry.inAppFocusSeconds / 60} 分"
        // A non-empty profileId shows that profile's title resource; otherwise the survey entry
        // prompt is shown.
        binding.tvSurveyProfileSummary.text =
            if (survey.profileId.isNotEmpty()) {
                getString(EnvSurveyGuidanceEngine.profileTitleRes(survey.profileId))
            } else {
                getString(R.string.journal_survey_entry_sub)
            }
    }

    private fun bindHistoryList(checkIns: List<FarLookCheckIn>) {
        // Newest first by the at field; the incoming list is left unchanged.
        val sorted = checkIns.sortedByDescending { it.at }
        checkInAdapter.submit(sorted)
        // The empty-state text and the list are shown in turn, so exactly one of them is visible.
        binding.tvCheckInEmpty.visibility = if (sorted.isEmpty()) View.VISIBLE else View.GONE
        binding.rvCheckInHistory.visibility = if (sorted.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun showEditNoteDialog(row: FarLookCheckIn) {
        val ctx = requireContext()
        // Prefilled with the current note so the user edits rather than retypes it.
        val input = EditText(ctx).apply {
            setText(row.note)
            hint = getString(R.string.far_look_session_note_hint)
            setTextColor(ContextCompat.getColor(ctx, R.color.emerald_950))
        }
        AlertDialog.Builder(ctx, R.style.ThemeOverlay_EyeNote_Dialog)
            .setTitle(R.string.journal_edit_note_title)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val note = input.text?.toString()?.trim().orEmpty()
                // The trimmed note is saved, with null becoming an empty string; the history list
                // refreshes through the check-in flow, not directly.
                viewLifecycleOwner.lifecycleScope.launch {
                    HealthStore.updateFarLookCheckInNote(ctx, row.id, note)
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun showDeleteConfirmDialog(row: FarLookCheckIn) {
        val ctx = requireContext()
        AlertDialog.Builder(ctx, R.style.ThemeOverlay_EyeNote_Dialog)
            .setTitle(R.string.journal_delete_confirm_title)
            .setMessage(R.string.journal_delete_confirm_msg)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // Deletes by id; the grid, certificate and history all update from the next
                    // check-in flow emission.
                    HealthStore.deleteFarLookCheckIn(ctx, row.id)
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be released; the collector's _binding check
        // skips late bundles.
        _binding = null
    }

    /**
     * Holds one combined value from each of the four flows so the collector can redraw everything
     * in a single pass.
     */
    private data class JournalBundle(
        val contract: FarLookContract,
        val checkIns: List<FarLookCheckIn>,
        val journalMap: Map<String, JournalEntryDto>,
        val survey: SurveyState,
    )

    companion object {
        private const val TAG = "JournalBookFragment"
    }
}
