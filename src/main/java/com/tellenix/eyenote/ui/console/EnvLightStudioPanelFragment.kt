/*
 * Hosts the light studio page. It inflates its binding, then hands this fragment and the root view
 * to EnvLightStudioBinder and calls attach. Both the binder and the binding are held only for the
 * view's lifetime. onDestroyView drops the binder first and clears the binding after super.
 */
package com.tellenix.eyenote.ui.console

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tellenix.eyenote.databinding.PanelEnvLightStudioBinding

/** 环境光调光面板。 */
class EnvLightStudioPanelFragment : Fragment() {

    private var _binding: PanelEnvLightStudioBinding? = null
    /**
     * Throws if used outside the window between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private var studioBinder: EnvLightStudioBinder? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = PanelEnvLightStudioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created anew on each view creation, so a recreated view gets a fresh binder.
        studioBinder = EnvLightStudioBinder(this, binding.root).also { it.attach() }
    }

    override fun onDestroyView() {
        studioBinder = null
        super.onDestroyView()
        _binding = null
    }
}
