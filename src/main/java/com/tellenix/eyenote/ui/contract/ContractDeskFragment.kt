/*
 * Shows the far-look contract desk by reading the stored contract, check-ins and advice cards as
 * one combined stream and redrawing a summary card, a week strip of dots, three time-slot rows and
 * a top advice card on each emission. The quick button, slot cards and slot buttons open a session
 * using the active contract's duration and default landmark. The config dialog edits daily target,
 * duration and landmark, then writes a copied contract back to HealthStore, whose stream refreshes
 * the screen. The stream fills activeContract and topAdviceCard and the click handlers read them,
 * so before the first emission they hold a default contract and null.
 */
package com.tellenix.eyenote.ui.contract

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.model.AdviceCard
import com.tellenix.eyenote.data.model.FarLookCheckIn
import com.tellenix.eyenote.data.model.FarLookContract
import com.tellenix.eyenote.data.model.FarLookLandmark
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.databinding.FragmentContractDeskBinding
import com.tellenix.eyenote.domain.AdviceAdoptCoordinator
import com.tellenix.eyenote.domain.AdviceEngine
import com.tellenix.eyenote.domain.CycleDayCell
import com.tellenix.eyenote.domain.FarLookContractEngine
import com.tellenix.eyenote.ui.advice.AdviceFeedActivity
import com.tellenix.eyenote.ui.article.ArticleListActivity
import com.tellenix.eyenote.ui.session.FarLookSessionActivity
import java.util.Calendar
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * 契约首页：契约总览 / 今日时间线 / 建议流入口。
 */
class ContractDeskFragment : Fragment() {

    private var _binding: FragmentContractDeskBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding, so binding work
     * runs in viewLifecycleOwner coroutines, which are cancelled with the view.
     */
    private val binding get() = _binding!!

    /**
     * Set by bindAdviceCard on every emission; the adopt button does nothing while it is still
     * null.
     */
    private var topAdviceCard: AdviceCard? = null

    /** 当前激活契约（供会话入口 / 配置对话框使用） */
    private var activeContract: FarLookContract = FarLookContract()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        _binding = FragmentContractDeskBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 快捷开始：按当前时段推断 slot
        binding.btnQuickFarLook.setOnClickListener {
            // HOUR_OF_DAY is 0 to 23 in the device's default time zone, and the slot key is chosen
            // from it when the button is tapped, not when the view is built.
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            launchSession(FarLookContractEngine.slotForHour(hour))
        }
        binding.btnConfigContract.setOnClickListener { showContractConfigDialog() }

        // 时间段每行：点卡片/按钮均进入会话
        binding.cardSlotMorning.setOnClickListener { launchSession("morning") }
        // The card and the button of each row pass the same literal slot key, which must match the
        // slot values that bindTimeline filters check-ins by.
        binding.btnSlotMorning.setOnClickListener { launchSession("morning") }
        binding.cardSlotAfternoon.setOnClickListener { launchSession("afternoon") }
        binding.btnSlotAfternoon.setOnClickListener { launchSession("afternoon") }
        binding.cardSlotEvening.setOnClickListener { launchSession("evening") }
        binding.btnSlotEvening.setOnClickListener { launchSession("evening") }

        binding.btnOpenAdviceFeed.setOnClickListener {
            AdviceFeedActivity.start(requireContext())
        }
        binding.btnOpenArticleManual.setOnClickListener {
            ArticleListActivity.start(requireContext())
        }
        binding.btnAdoptQuickTip.setOnClickListener {
            // Before the first emission, or when the list is empty, there is no card and the tap
            // is ignored.
            val card = topAdviceCard ?: return@setOnClickListener
            viewLifecycleOwner.lifecycleScope.launch {
                // adopt returns whether anything changed, and that picks the snackbar text;
                // running in the view's scope means binding.root below is only reached while the
                // view exists.
                val changed = AdviceAdoptCoordinator.adopt(requireContext(), card)
                val msg = getString(
                    if (changed) R.string.advice_adopt_snack else R.string.advice_adopted
                )
                Snackbar.make(binding.root, msg, Snackbar.LENGTH_SHORT).show()
            }
        }

        observeState()
    }

    private fun launchSession(slot: String) {
        // Uses the contract from the latest emission, or a default FarLookContract() if none has
        // arrived yet.
        FarLookSessionActivity.start(
            requireContext(),
            slot,
            activeContract.durationSec,
            activeContract.defaultLandmark
        )
    }

    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // 确保建议流有基础卡片
            try {
                // Runs once per view creation, before the STARTED loop, so it is not repeated on
                // each restart; a failure is logged and swallowed so the stream still starts.
                AdviceEngine.ensureSeedCards(requireContext().applicationContext)
            } catch (e: Exception) {
                // A cancelled view scope must stop here, not go on to a view that is gone.
                if (e is kotlinx.coroutines.CancellationException) throw e
                Log.e(TAG, "ensureSeedCards failed", e)
            }

            // The block is cancelled when the view drops below STARTED and run again on the next
            // start, which resubscribes to all three flows.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combine emits nothing until each of the three flows has emitted once, then emits
                // the latest value of each whenever any one changes.
                val flow = combine(
                    HealthStore.readFarLookContract(requireContext()),
                    HealthStore.readFarLookCheckIns(requireContext()),
                    HealthStore.readAdviceCards(requireContext())
                ) { contract, checkIns, cards ->
                    Triple(contract, checkIns, cards)
                }.catch {
                    Log.e(TAG, "contract flow failed", it)
                    // On an upstream failure a single fallback of a default contract and empty
                    // lists is emitted and the flow ends, so the screen shows defaults until the
                    // next STARTED restart.
                    emit(Triple(FarLookContract(), emptyList(), emptyList()))
                }
                flow.collect { (contract, checkIns, cards) ->
                    if (!isAdded || _binding == null) return@collect
                    // Stored before binding so that session launches and the config dialog use the
                    // newest contract.
                    activeContract = contract
                    bindContractSummary(contract, checkIns)
                    bindTimeline(contract, checkIns)
                    bindAdviceCard(cards)
                }
            }
        }
    }

    private fun bindContractSummary(contract: FarLookContract, checkIns: List<FarLookCheckIn>) {
        // Today's key is compared with check-in dayKey strings, so both must use the same format.
        val today = HealthStore.todayMark()
        val summary = FarLookContractEngine.summarize(contract, checkIns, today)
        binding.tvContractTitle.text = contract.title
        binding.tvContractTierBadge.text = summary.certificateTier.title
        binding.tvCycleDayInfo.text = getString(
            R.string.contract_cycle_day_fmt,
            summary.currentCycleDay,
            summary.cycleDays,
            summary.completionRatePercent
        )
        binding.progressContractCycle.setProgressCompat(summary.completionRatePercent, true)
        binding.tvTodayProgress.text = getString(
            R.string.contract_today_progress_fmt,
            summary.todayCount,
            summary.dailyTarget,
            contract.durationSec
        )
        binding.tvStreakChip.text = getString(R.string.contract_streak_fmt, summary.currentStreak)
        renderWeekDots(summary.weekCells)
    }

    private fun renderWeekDots(cells: List<CycleDayCell>) {
        val strip = binding.llWeekDotStrip
        // Each emission rebuilds the strip from scratch; without clearing, the dots would pile up.
        strip.removeAllViews()
        val ctx = requireContext()
        val density = resources.displayMetrics.density
        // Converts 14 dp to pixels, for example 28 px at density 2.0; toInt truncates any
        // fraction.
        val dotPx = (14 * density).toInt()
        cells.forEach { cell ->
            val col = LinearLayout(ctx).apply {
                // Zero width with weight 1 gives each column an equal share of the strip, for
                // example a seventh each for seven cells.
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f
                )
                orientation = LinearLayout.VERTICAL
                gravity = android.view.Gravity.CENTER_HORIZONTAL
            }
            val label = TextView(ctx).apply {
                // Shows the last two characters of the day key, for example "07" from a key ending
                // in 07; shorter keys are shown whole.
                text = cell.dayKey.takeLast(2)
                textSize = 11f
                setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        if (cell.isToday) R.color.white else R.color.on_brand_muted
                    )
                )
            }
            val dot = View(ctx).apply {
                layoutParams = LinearLayout.LayoutParams(dotPx, dotPx).apply {
                    topMargin = (5 * resources.displayMetrics.density).toInt()
                }
                setBackgroundResource(R.drawable.bg_habit_dot)
                // Branch order sets the priority: a met target is green even when other fields
                // differ, any check-in without the target met is amber, and no check-ins gets the
                // stroke color.
                backgroundTintList = ContextCompat.getColorStateList(
                    ctx,
                    when {
                        cell.isTargetMet -> R.color.emerald_200
                        cell.checkInCount > 0 -> R.color.amber_200
                        else -> R.color.splash_panel_stroke
                    }
                )
            }
            col.addView(label)
            col.addView(dot)
            strip.addView(col)
        }
    }

    private fun bindTimeline(contract: FarLookContract, checkIns: List<FarLookCheckIn>) {
        val today = HealthStore.todayMark()
        // Today's records are filtered once and shared by all three slot rows.
        val todayRecords = checkIns.filter { it.dayKey == today }

        fun bindSlotRow(
            slot: String,
            dot: View,
            status: TextView,
            button: MaterialButton
        ) {
            val records = todayRecords.filter { it.slot == slot }
            val ctx = requireContext()
            // The latest record of this slot by its at value drives the row; null means no
            // check-in today and picks the pending branch.
            val done = records.maxByOrNull { it.at }
            if (done != null) {
                dot.backgroundTintList =
                    ContextCompat.getColorStateList(ctx, R.color.emerald_600)
                // A receipt suffix is added only when the state is exactly "SYNCED" and the
                // receipt id is non-blank; otherwise the suffix is empty.
                val syncTag = when {
                    done.syncState == "SYNCED" && done.syncReceiptId.isNotBlank() ->
                        " · ${done.syncReceiptId}"
                    else -> ""
                }
                // The count covers all of today's records for the slot, but landmark and duration
                // come from the latest one only; two morning records at 9:00 and 10:00 show a
                // count of 2 with the 10:00 record's details.
                status.text = getString(
                    R.string.contract_slot_done_fmt,
                    records.size,
                    done.landmark,
                    done.durationSec
                ) + syncTag
                // Only the label changes; the button's click still goes through launchSession.
                button.setText(R.string.contract_slot_action_again)
            } else {
                dot.backgroundTintList =
                    ContextCompat.getColorStateList(ctx, R.color.outline)
                status.text = getString(
                    R.string.contract_slot_pending_fmt,
                    contract.durationSec
                )
                button.setText(R.string.contract_slot_action_go)
            }
        }

        bindSlotRow(
            "morning",
            binding.dotMorning,
            binding.tvSlotMorningStatus,
            binding.btnSlotMorning
        )
        bindSlotRow(
            "afternoon",
            binding.dotAfternoon,
            binding.tvSlotAfternoonStatus,
            binding.btnSlotAfternoon
        )
        bindSlotRow(
            "evening",
            binding.dotEvening,
            binding.tvSlotEveningStatus,
            binding.btnSlotEvening
        )
    }

    private fun bindAdviceCard(cards: List<AdviceCard>) {
        // The first unadopted card in list order wins; if every card is adopted, the first card is
        // shown with a disabled button, and an empty list gives null.
        val top = cards.firstOrNull { !it.adopted } ?: cards.firstOrNull()
        topAdviceCard = top
        if (top != null) {
            binding.tvAdviceHeadline.text = "${top.headline} · ${top.reason}"
            binding.btnAdoptQuickTip.isEnabled = !top.adopted
            binding.btnAdoptQuickTip.setText(
                if (top.adopted) R.string.advice_adopted else R.string.contract_adopt_tip_btn
            )
        } else {
            // With no card the button is disabled and keeps whatever text it last had.
            binding.tvAdviceHeadline.setText(R.string.advice_sub)
            binding.btnAdoptQuickTip.isEnabled = false
        }
    }

    /** 契约配置：日目标 / 默认时长 / 默认地标 */
    private fun showContractConfigDialog() {
        val ctx = requireContext()
        // This snapshot only seeds the dialog's starting values; the OK handler copies
        // activeContract again, so fields from an emission that arrives while the dialog is open
        // are kept.
        val current = activeContract
        // Clamped to the same 3 to 8 bounds as the minus and plus buttons, for example a stored 10
        // shows as 8; pressing OK saves the clamped value even if it was not touched.
        var dailyTarget = current.dailyTarget.coerceIn(3, 8)
        val presetDurations = listOf(20, 30, 60)
        // A duration not among the presets starts at 20, and OK saves that unless another chip is
        // clicked.
        var durationSec = if (current.durationSec in presetDurations) current.durationSec else 20
        // A blank stored landmark is replaced with a fixed default, which is preselected only if
        // FarLookLandmark.all contains it.
        var landmark = current.defaultLandmark.ifBlank { "窗景" }

        val padH = (18 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padH, padH, padH, padH / 2)
        }

        val targetLabel = TextView(ctx).apply {
            text = getString(R.string.contract_config_daily_target, dailyTarget)
            textSize = 14f
            setTextColor(ContextCompat.getColor(ctx, R.color.emerald_950))
        }
        val targetRow = LinearLayout(ctx).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = android.view.Gravity.CENTER_VERTICAL
        }
        val btnMinus = MaterialButton(
            ctx, null, com.google.android.material.R.attr.materialButtonOutlinedStyle
        ).apply {
            text = "-"
            setOnClickListener {
                // These guards keep the counter inside 3 to 8, matching the clamp above.
                if (dailyTarget > 3) {
                    dailyTarget--
                    targetLabel.text = getString(R.string.contract_config_daily_target, dailyTarget)
                }
            }
        }
        val btnPlus = MaterialButton(
            ctx, null, com.google.android.material.R.attr.materialButtonOutlinedStyle
        ).apply {
            text = "+"
            setOnClickListener {
                if (dailyTarget < 8) {
                    dailyTarget++
                    targetLabel.text = getString(R.string.contract_config_daily_target, dailyTarget)
                }
            }
        }
        targetRow.addView(btnMinus)
        // A 12 dp wide, 1 px tall empty view spaces the two buttons apart.
        targetRow.addView(
            View(ctx),
            LinearLayout.LayoutParams((12 * resources.displayMetrics.density).toInt(), 1)
        )
        targetRow.addView(btnPlus)

        val durationLabel = TextView(ctx).apply {
            text = getString(R.string.contract_config_duration)
            textSize = 14f
            setTextColor(ContextCompat.getColor(ctx, R.color.emerald_950))
            setPadding(0, padH / 2, 0, 4)
        }
        // The chosen value comes from each chip's click listener, so durationSec holds the value
        // of the last chip clicked.
        val durationGroup = ChipGroup(ctx).apply { isSingleSelection = true }
        presetDurations.forEach { d ->
            val chip = Chip(ctx).apply {
                text = "$d 秒"
                isCheckable = true
                isChecked = d == durationSec
                setOnClickListener { durationSec = d }
            }
            durationGroup.addView(chip)
        }

        val landmarkLabel = TextView(ctx).apply {
            text = getString(R.string.contract_config_landmark)
            textSize = 14f
            setTextColor(ContextCompat.getColor(ctx, R.color.emerald_950))
            setPadding(0, padH / 2, 0, 4)
        }
        val landmarkGroup = ChipGroup(ctx).apply { isSingleSelection = true }
        // Chips are preselected by string equality; if the current landmark is not in the list, no
        // chip is checked but the value is still saved.
        FarLookLandmark.all.forEach { option ->
            val chip = Chip(ctx).apply {
                text = option
                isCheckable = true
                isChecked = option == landmark
                setOnClickListener { landmark = option }
            }
            landmarkGroup.addView(chip)
        }

        root.addView(targetLabel)
        root.addView(targetRow)
        root.addView(durationLabel)
        root.addView(durationGroup)
        root.addView(landmarkLabel)
        root.addView(landmarkGroup)

        AlertDialog.Builder(ctx, R.style.ThemeOverlay_EyeNote_Dialog)
            .setTitle(R.string.contract_config_title)
            .setView(root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // startDayKey is set to today only when blank, so an existing cycle start is
                    // kept; the write makes the contract flow emit, which redraws the screen and
                    // updates activeContract.
                    HealthStore.writeFarLookContract(
                        ctx,
                        activeContract.copy(
                            startDayKey = activeContract.startDayKey.ifBlank {
                                HealthStore.todayMark()
                            },
                            dailyTarget = dailyTarget,
                            durationSec = durationSec,
                            defaultLandmark = landmark,
                            updatedAt = System.currentTimeMillis()
                        )
                    )
                    // Shown only after the write call returns; it reads binding, which is valid
                    // while this view-scoped coroutine is still running.
                    Snackbar.make(binding.root, R.string.contract_config_saved, Snackbar.LENGTH_SHORT)
                        .show()
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the view tree; the collector checks _binding before
        // binding, so late emissions are skipped.
        _binding = null
    }

    companion object {
        /**
         * Tag used by the Log.e calls for the seeding and stream failures.
         */
        private const val TAG = "ContractDeskFragment"
    }
}
