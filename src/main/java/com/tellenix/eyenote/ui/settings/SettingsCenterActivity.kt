/*
 * Shows a settings screen with a summary line, reminder-interval chips, an accordion of links to
 * other screens and a legal footer. onCreate sets up the binding and adapter, then observeSettings
 * combines three HealthStore flows and, on each emission, rewrites the summary, rebuilds the chips
 * and resubmits the accordion. Tapping a chip schedules or cancels AmbientAdjustAlarm and writes
 * the new interval into the stored contract, starting from the contract cached from the latest
 * emission. The adapter must be assigned before observeSettings runs, because every emission calls
 * submit on it.
 */
package com.tellenix.eyenote.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.model.FarLookContract
import com.tellenix.eyenote.data.model.SurveyState
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.databinding.ActivitySettingsCenterBinding
import com.tellenix.eyenote.reminder.AmbientAdjustAlarm
import com.tellenix.eyenote.ui.article.ArticleListActivity
import com.tellenix.eyenote.ui.distance.DistanceActivity
import com.tellenix.eyenote.ui.light.LightActivity
import com.tellenix.eyenote.ui.me.MeAccordionAdapter
import com.tellenix.eyenote.ui.me.MeAccordionGroup
import com.tellenix.eyenote.ui.me.MeAccordionRow
import com.tellenix.eyenote.ui.policy.PolicyContentActivity
import com.tellenix.eyenote.ui.posture.PostureActivity
import com.tellenix.eyenote.ui.survey.EnvSurveyGuidanceEngine
import com.tellenix.eyenote.ui.survey.EyeEnvSurveyActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SettingsCenterActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySettingsCenterBinding
    private lateinit var adapter: MeAccordionAdapter
    /**
     * Holds the default contract until the first emission arrives, so a chip tapped before then is
     * written on top of default values.
     */
    private var currentContract: FarLookContract = FarLookContract()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        adapter = MeAccordionAdapter()
        binding.rvSettingsAccordion.layoutManager = LinearLayoutManager(this)
        binding.rvSettingsAccordion.adapter = adapter
        bindLegalFooter()
        // Called last because its collector touches the binding, the chips and the adapter, all of
        // which are set above.
        observeSettings()
    }

    private fun bindLegalFooter() {
        // Each optional line is appended with a leading newline only when its value is not blank.
        binding.tvSettingsLegalFooter.text = buildString {
            append(
                getString(
                    R.string.profile_about_line,
                    "示例开发者",
                    "远眺护眼打卡册 1.0.6",
                ),
            )
            val email = "contact@mail.example"
            if (email.isNotBlank()) {
                append('\n')
                append(getString(R.string.profile_contact_email, email))
            }
            val icp = ""
            if (icp.isNotBlank()) {
                append('\n')
                append(getString(R.string.profile_icp_number, icp))
            }
        }
    }

    private fun observeSettings() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, and the block starts
            // again on each return to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                combine(
                    HealthStore.readFarLookContract(this@SettingsCenterActivity),
                    HealthStore.readFarLookCheckIns(this@SettingsCenterActivity),
                    HealthStore.readSurvey(this@SettingsCenterActivity),
                ) { contract, checkIns, survey ->
                    Triple(contract, checkIns.size, survey)
                }.catch { e ->
                    Log.e(TAG, "settings flow failed", e)
                    // After catch emits these defaults the combined flow ends, so new values
                    // arrive only when repeatOnLifecycle restarts the block.
                    emit(Triple(FarLookContract(), 0, SurveyState("")))
                }.collect { (contract, farLookTotal, survey) ->
                    currentContract = contract
                    binding.tvSettingsProfileSummary.text =
                        "累计远眺打卡 $farLookTotal 次 · 每日目标 ${contract.dailyTarget} 次"
                    // Called on every emission, so the chips always show the stored interval
                    // rather than only the last tap.
                    bindReminderChips(contract.reminderIntervalMin)
                    bindAccordion(survey)
                }
            }
        }
    }

    private fun bindReminderChips(activeMinutes: Int) {
        // Needed because this runs on every emission; without it each update would append another
        // set of four chips.
        binding.chipGroupReminder.removeAllViews()
        listOf(0 to R.string.settings_reminder_off, 30 to R.string.settings_reminder_30,
            45 to R.string.settings_reminder_45, 60 to R.string.settings_reminder_60).forEach { (minutes, labelRes) ->
            binding.chipGroupReminder.addView(Chip(this).apply {
                setText(labelRes)
                isCheckable = true
                // Only the chip whose minutes equal the stored value is checked. For example 45
                // checks the third chip, while a stored value such as 20 leaves all four
                // unchecked.
                isChecked = activeMinutes == minutes
                setOnClickListener { updateReminderInterval(minutes) }
            })
        }
    }

    /**
     * Any value of zero or less cancels the alarm, and anything else arms it with that interval.
     * The contract copy keeps every other field and only replaces the interval and updatedAt.
     */
    private fun updateReminderInterval(minutes: Int) {
        // The alarm is changed at once on the main thread, before the asynchronous store write in
        // the coroutine below has finished.
        if (minutes <= 0) AmbientAdjustAlarm.drop(this) else AmbientAdjustAlarm.arm(this, minutes)
        lifecycleScope.launch {
            HealthStore.writeFarLookContract(
                this@SettingsCenterActivity,
                currentContract.copy(reminderIntervalMin = minutes, updatedAt = System.currentTimeMillis()),
            )
        }
    }

    /**
     * An empty profileId means the survey is not done, so the pending label is shown instead of a
     * profile title.
     */
    private fun bindAccordion(survey: SurveyState) {
        val profileSummary = if (survey.profileId.isNotEmpty()) {
            getString(EnvSurveyGuidanceEngine.profileTitleRes(survey.profileId))
        } else {
            getString(R.string.env_survey_me_sub_pending)
        }
        // The whole list is rebuilt on every emission. Only the survey row has a summary, and
        // every other row passes an empty string.
        adapter.submit(
            listOf(
                MeAccordionGroup(
                    title = getString(R.string.me_prefs_group),
                    rows = listOf(
                        MeAccordionRow(getString(R.string.env_survey_me_title), profileSummary) { EyeEnvSurveyActivity.start(this, false) },
                        MeAccordionRow(getString(R.string.me_pref_light), "") { LightActivity.start(this) },
                        MeAccordionRow(getString(R.string.me_pref_distance), "") { DistanceActivity.start(this) },
                        MeAccordionRow(getString(R.string.posture_title), "") { PostureActivity.start(this) },
                    ),
                ),
                MeAccordionGroup(
                    title = getString(R.string.me_tools_group),
                    rows = listOf(
                        MeAccordionRow(getString(R.string.feature_article_title), "") { ArticleListActivity.start(this) },
                        MeAccordionRow(getString(R.string.settings_clear_logs_title), "") { confirmClearLogs() },
                    ),
                ),
                MeAccordionGroup(
                    title = getString(R.string.me_legal_group),
                    rows = listOf(
                        MeAccordionRow(getString(R.string.profile_privacy), "") { PolicyContentActivity.openPrivacyPolicy(this) },
                        MeAccordionRow(getString(R.string.profile_agreement), "") { PolicyContentActivity.openUserAgreement(this) },
                    ),
                ),
            ),
        )
    }

    private fun confirmClearLogs() {
        // Nothing is cleared unless the user presses OK, and cancel simply closes the dialog.
        AlertDialog.Builder(this, R.style.ThemeOverlay_EyeNote_Dialog)
            .setTitle(R.string.settings_clear_logs_title)
            .setMessage(R.string.settings_clear_logs_confirm)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                lifecycleScope.launch {
                    HealthStore.clearLogs(this@SettingsCenterActivity)
                    // Shown only after clearLogs returns, because the call suspends inside the
                    // same coroutine.
                    Snackbar.make(binding.root, R.string.settings_clear_logs_done, Snackbar.LENGTH_SHORT).show()
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    companion object {
        private const val TAG = "SettingsCenterActivity"
        /**
         * The intent carries no extras, because the screen reads all of its state from
         * HealthStore.
         */
        fun start(context: Context) = context.startActivity(Intent(context, SettingsCenterActivity::class.java))
    }
}
