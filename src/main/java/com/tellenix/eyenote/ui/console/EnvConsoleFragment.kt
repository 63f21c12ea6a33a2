/*
 * Shows the environment console as a tab layout over a two-page pager, topped by a promo card that
 * opens the evaluation wizard. The view binding and tab mediator exist only between onCreateView
 * and onDestroyView. onDestroyView detaches the mediator, then clears the pager adapter, and only
 * after super runs does it drop the binding.
 */
package com.tellenix.eyenote.ui.console

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import com.tellenix.eyenote.R
import com.tellenix.eyenote.databinding.FragmentEnvConsoleBinding
import com.tellenix.eyenote.ui.widget.TabPromoCard
import androidx.fragment.app.Fragment

/** 环境光测定台。 */
class EnvConsoleFragment : Fragment() {

    private var _binding: FragmentEnvConsoleBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!
    private var tabMediator: TabLayoutMediator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentEnvConsoleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        TabPromoCard.bind(
            root = binding.tabPromoCard.root,
            imageRes = R.drawable.img_tab_promo_env,
            titleRes = R.string.tab_promo_env_title,
            subtitleRes = R.string.tab_promo_env_subtitle,
        ) {
            // Jumps back to the first page, with animation, before the wizard opens.
            binding.envViewPager.setCurrentItem(0, true)
            EnvEvalWizardActivity.start(requireContext())
        }

        binding.envViewPager.adapter = EnvConsolePagerAdapter(this)
        // Position 0 gets the check title and every other position gets the light title, matching
        // the pages the adapter creates.
        tabMediator = TabLayoutMediator(binding.envTabLayout, binding.envViewPager) { tab, position ->
            tab.text = getString(
                if (position == 0) R.string.env_tab_check else R.string.env_tab_light,
            )
        }.also { it.attach() }
    }

    override fun onDestroyView() {
        // The mediator is detached and cleared before the binding it references is released.
        tabMediator?.detach()
        tabMediator = null
        _binding?.envViewPager?.adapter = null
        super.onDestroyView()
        _binding = null
    }
}
