/*
 * Shows a feed of advice cards that can be filtered by topic. When the view is created, it binds a
 * promo header, a horizontal topic filter and the card list, seeds cards, and then collects the
 * stored card flow. `applyCards` renders each emission and caches it in `lastCards`, so a filter
 * tap can re-render without reading the store again. Refresh, adopt and the flow collection all
 * run in the view lifecycle scope. An adopt that writes something offers a snackbar that leads to
 * the journal.
 */
package com.tellenix.eyenote.ui.advice

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.model.AdviceCard
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.databinding.FragmentAdviceFeedBinding
import com.tellenix.eyenote.domain.AdviceActionRouter
import com.tellenix.eyenote.domain.AdviceAdoptCoordinator
import com.tellenix.eyenote.domain.AdviceEngine
import com.tellenix.eyenote.domain.AdviceWeekStats
import com.tellenix.eyenote.ui.log.DailyLogActivity
import com.tellenix.eyenote.ui.main.MainActivity
import com.tellenix.eyenote.ui.widget.TabPromoCard
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 「建议」内容流。
 *   顶部推广卡 + 主题筛选 pills + AdviceCard RecyclerView。
 */
class AdviceFeedFragment : Fragment() {

    companion object { private const val TAG = "AdviceFeedFragment" }

    private var _binding: FragmentAdviceFeedBinding? = null
    /**
     * Valid only between `onCreateView` and `onDestroyView`. Calling it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    private lateinit var filterAdapter: AdviceFilterAdapter
    private lateinit var cardAdapter: AdviceCardAdapter

    /**
     * Holds a key from `topics`. The value "all" turns filtering off in `applyCards`.
     */
    private var activeTopic: String = "all"
    /**
     * Holds the latest full list from the store, so that a filter change can re-apply without
     * waiting for a new emission.
     */
    private var lastCards: List<AdviceCard> = emptyList()

    /**
     * The filter adapter gets labels in this order, so a clicked `idx` indexes straight back into
     * this list.
     */
    private val topics = listOf(
        "all" to R.string.advice_filter_all,
        "light" to R.string.advice_filter_light,
        "distance" to R.string.advice_filter_distance,
        "posture" to R.string.advice_filter_posture,
        "breathe" to R.string.advice_filter_breathe,
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAdviceFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        TabPromoCard.bind(
            binding.tabPromoCard.root,
            R.drawable.img_tab_promo_advice,
            R.string.tab_promo_advice_title,
            R.string.tab_promo_advice_subtitle
        )

        // 主题筛选
        filterAdapter = AdviceFilterAdapter(topics.map { getString(it.second) }) { idx ->
            activeTopic = topics[idx].first
            filterAdapter.select(idx)
            // Re-renders from the cached list, because changing the topic does not make the store
            // emit.
            applyCards(lastCards)
        }
        binding.rvAdviceFilters.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvAdviceFilters.adapter = filterAdapter

        // 卡片列表：采纳 + 行动路由
        cardAdapter = AdviceCardAdapter(
            onAdopt = { card -> onAdopt(card) },
            onGo = { card ->
                AdviceActionRouter.open(requireContext(), card)
            }
        )
        binding.rvAdviceCards.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAdviceCards.adapter = cardAdapter

        // 刷新
        binding.btnAdviceRefresh.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // The result is not used here. The screen changes only if the card flow below
                // emits.
                AdviceEngine.generateOne(requireContext())
            }
        }

        // 先补种子卡，再订阅卡片流
        viewLifecycleOwner.lifecycleScope.launch {
            // A seeding failure is logged and swallowed, so the subscription below still starts.
            try {
                AdviceEngine.ensureSeedCards(requireContext().applicationContext)
            } catch (e: Exception) {
                // A cancelled view scope must stop here, not go on to a view that is gone.
                if (e is kotlinx.coroutines.CancellationException) throw e
                Log.e(TAG, "ensureSeedCards failed", e)
            }
            HealthStore.readAdviceCards(requireContext())
                .catch { e ->
                    Log.e(TAG, "advice cards flow failed", e)
                    // On a flow error this emits one empty list and then the flow ends, so the
                    // empty state shows and no further updates arrive.
                    emit(emptyList())
                }
                .collect { cards ->
                    if (_binding == null) return@collect
                    applyCards(cards)
                }
        }
    }

    private fun onAdopt(card: AdviceCard) {
        viewLifecycleOwner.lifecycleScope.launch {
            val written = AdviceAdoptCoordinator.adopt(requireContext(), card)
            // Shows the snackbar only when the adopt call reports a write.
            if (written) showAdoptSnackbar()
        }
    }

    private fun showAdoptSnackbar() {
        Snackbar.make(
            binding.root,
            R.string.advice_adopt_snack,
            Snackbar.LENGTH_SHORT
        ).setAction(R.string.advice_snack_view_record) {
            // Inside `MainActivity` this switches to the journal tab. Anywhere else it opens the
            // daily log for `HealthStore.todayMark()`.
            val main = activity as? MainActivity
            if (main != null) {
                main.selectTab(R.id.journalBookFragment)
            } else {
                DailyLogActivity.start(requireContext(), HealthStore.todayMark())
            }
        }.show()
    }

    private fun applyCards(all: List<AdviceCard>) {
        lastCards = all
        // 周统计条
        binding.tvAdviceWeekStats.text = getString(
            R.string.advice_week_adopt_fmt,
            AdviceWeekStats.adoptedThisWeek(all)
        )
        // The week stats above count every card, but the list is filtered. For example, with
        // topics [light, posture, posture] and `activeTopic` "posture", two cards show.
        val shown = if (activeTopic == "all") all
            else all.filter { it.topic == activeTopic }
        cardAdapter.submitList(shown)
        // Either the empty text or the list is visible, never both.
        binding.tvAdviceEmpty.isVisible = shown.isEmpty()
        binding.rvAdviceCards.isVisible = shown.isNotEmpty()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not retained past `onDestroyView`.
        _binding = null
    }
}
