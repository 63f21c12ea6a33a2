/*
 * Builds the profile screen: a promo card, a legal text block, and an accordion list whose rows
 * each start another activity or policy page. Wallet, logs and survey flows from HealthStore are
 * combined into one triple, and each new triple rebinds the credit count, the logged days and every
 * accordion row. Collection runs in the view lifecycle scope, while onDestroyView sets the binding
 * to null, so the collector checks the binding before touching any view.
 */
package com.tellenix.eyenote.ui.me

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.model.EnvLog
import com.tellenix.eyenote.data.model.ScoreWallet
import com.tellenix.eyenote.data.model.SurveyState
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.databinding.FragmentMeTuoruisiBinding
import com.tellenix.eyenote.ui.article.ArticleListActivity
import com.tellenix.eyenote.ui.breathe.BreatheActivity
import com.tellenix.eyenote.ui.challenge.ChallengeActivity
import com.tellenix.eyenote.ui.distance.DistanceActivity
import com.tellenix.eyenote.ui.light.LightActivity
import com.tellenix.eyenote.ui.policy.PolicyContentActivity
import com.tellenix.eyenote.ui.record.RecordActivity
import com.tellenix.eyenote.ui.survey.EnvSurveyGuidanceEngine
import com.tellenix.eyenote.ui.survey.EyeEnvSurveyActivity
import com.tellenix.eyenote.ui.test.AstigmatismTestActivity
import com.tellenix.eyenote.ui.test.ColorTestActivity
import com.tellenix.eyenote.ui.widget.TabPromoCard
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class MeTuoruisiFragment : Fragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView; outside that window the binding
     * getter throws on the null.
     */
    private var _binding: FragmentMeTuoruisiBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated before the collector is launched, so bindMeProfile always finds it
     * set.
     */
    private lateinit var adapter: MeAccordionAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMeTuoruisiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TabPromoCard.bind(
            binding.tabPromoCard.root,
            R.drawable.img_tab_promo_me,
            R.string.tab_promo_me_title,
            R.string.tab_promo_me_subtitle,
        )
        adapter = MeAccordionAdapter()
        binding.rvMeAccordion.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMeAccordion.adapter = adapter
        // Joins three formatted resource strings with newlines into one text block.
        binding.tvMeTuoruisiLegal.text =
            getString(
                R.string.profile_about_line,
                "示例软件工作室",
                "远眺护眼打卡册 1.0.6",
            ) + "\n" +
                getString(R.string.profile_contact_email, "contact@mail.example") + "\n" +
                getString(R.string.profile_icp_number, "")

        // The view lifecycle scope cancels this collection when the view is destroyed, even though
        // the fragment itself may live on.
        viewLifecycleOwner.lifecycleScope.launch {
            // Emits nothing until all three flows have emitted at least once, then emits again
            // with the latest values whenever any one of them emits.
            combine(
                HealthStore.readWallet(requireContext()),
                HealthStore.readLogs(requireContext()),
                HealthStore.readSurvey(requireContext()),
            ) { wallet, logs, survey ->
                Triple(wallet, logs, survey)
            }.catch { e ->
                // Fall back to empty data so the screen still renders
                Log.e(TAG, "me profile flow failed", e)
                // Because catch sits before collect, it handles only failures from the store
                // flows; after this fallback triple is emitted the flow completes, so later store
                // changes are not shown.
                emit(Triple(ScoreWallet(), emptyList(), SurveyState("")))
            }.collect { (wallet, logs, survey) ->
                if (_binding == null || !isAdded) return@collect
                // Exceptions during binding are logged here instead of escaping the launched
                // coroutine.
                try {
                    bindMeProfile(wallet, logs, survey)
                } catch (e: Exception) {
                    Log.e(TAG, "me bind failed", e)
                }
            }
        }
    }

    private fun bindMeProfile(
        wallet: ScoreWallet,
        logs: List<EnvLog>,
        survey: SurveyState,
    ) {
        // An empty profileId, as in the fallback SurveyState(""), selects the pending text instead
        // of a profile title.
        val profile = if (survey.profileId.isNotEmpty()) {
            getString(EnvSurveyGuidanceEngine.profileTitleRes(survey.profileId))
        } else {
            getString(R.string.env_survey_me_sub_pending)
        }
        binding.tvMeTuoruisiCredits.text = wallet.credits.toString()
        binding.tvMeTuoruisiDays.text =
            getString(R.string.me_days_fmt, logs.distinctBy { HealthStore.markOf(it.at) }.size)

        // The full group list is rebuilt and resubmitted on every emission; each row's click
        // lambda calls requireContext only when it is tapped.
        adapter.submit(
            listOf(
                MeAccordionGroup(
                    title = getString(R.string.me_prefs_group),
                    rows = listOf(
                        MeAccordionRow(
                            getString(R.string.env_survey_me_title),
                            profile,
                        ) {
                            EyeEnvSurveyActivity.start(requireContext(), false)
                        },
                        MeAccordionRow(getString(R.string.me_pref_light), "") {
                            LightActivity.start(requireContext())
                        },
                        MeAccordionRow(getString(R.string.me_pref_distance), "") {
                            DistanceActivity.start(requireContext())
                        },
                        MeAccordionRow(getString(R.string.me_pref_train), "") {
                            BreatheActivity.start(requireContext())
                        },
                    ),
                ),
                MeAccordionGroup(
                    title = getString(R.string.me_tools_group),
                    rows = listOf(
                        MeAccordionRow(getString(R.string.feature_article_title), "") {
                            ArticleListActivity.start(requireContext())
                        },
                        MeAccordionRow(getString(R.string.feature_challenge_title), "") {
                            ChallengeActivity.start(requireContext())
                        },
                        // Screens that no other page opens.
                        MeAccordionRow(getString(R.string.color_test_intro_title), "") {
                            ColorTestActivity.start(requireContext())
                        },
                        MeAccordionRow(getString(R.string.astigmatism_test_intro_title), "") {
                            AstigmatismTestActivity.start(requireContext())
                        },
                        MeAccordionRow("护眼记录", "") { RecordActivity.start(requireContext()) },
                        MeAccordionRow(getString(R.string.tab_promo_log_title), "") {
                            NavHostFragment.findNavController(this).navigate(R.id.envLogFragment)
                        },
                        MeAccordionRow(getString(R.string.tab_promo_train_title), "") {
                            NavHostFragment.findNavController(this).navigate(R.id.relaxTrainFragment)
                        },
                        MeAccordionRow(getString(R.string.record_assistant_title), "") {
                            NavHostFragment.findNavController(this).navigate(R.id.assistantFragment)
                        },
                        MeAccordionRow("关于", "") { NavHostFragment.findNavController(this).navigate(R.id.profileFragment) },
                    ),
                ),
                MeAccordionGroup(
                    title = getString(R.string.me_legal_group),
                    rows = listOf(
                        MeAccordionRow(
                            getString(R.string.profile_privacy),
                            "",
                        ) { PolicyContentActivity.openPrivacyPolicy(requireContext()) },
                        MeAccordionRow(
                            getString(R.string.profile_agreement),
                            "",
                        ) { PolicyContentActivity.openUserAgreement(requireContext()) },
                    ),
                ),
            ),
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view hierarchy can be freed; the collector's
        // null check relies on this.
        _binding = null
    }

    companion object {
        private const val TAG = "MeTuoruisiFragment"
    }
}
