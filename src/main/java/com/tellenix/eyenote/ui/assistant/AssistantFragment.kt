/*
 * Shows the assistant hub, where three cards open the light, distance and breathing screens. Two
 * status lines show the last saved light preset and viewing-distance level, each read once from
 * HealthStore. The same read runs in onViewCreated and again in onResume, so the labels pick up
 * changes made on the screens the cards open. onDestroyView clears the binding, and onResume
 * checks for that before touching views.
 */
package com.tellenix.eyenote.ui.assistant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.databinding.FragmentAssistantBinding
import com.tellenix.eyenote.ui.breathe.BreatheActivity
import com.tellenix.eyenote.ui.distance.DistanceActivity
import com.tellenix.eyenote.ui.light.LightActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AssistantFragment : Fragment() {

    private var _binding: FragmentAssistantBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAssistantBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cardLight.setOnClickListener { LightActivity.start(requireContext()) }
        binding.cardDistance.setOnClickListener { DistanceActivity.start(requireContext()) }
        binding.cardBreathe.setOnClickListener { BreatheActivity.start(requireContext()) }

        // 加载上次设置的档位/预设标签
        viewLifecycleOwner.lifecycleScope.launch {
            // Each first() call reads one current value, not a live stream.
            val lightPreset = HealthStore.readLightPreset(requireContext()).first()
            val distanceIndex = HealthStore.readViewDistance(requireContext()).first()
            // An empty preset shows "not set", and presetLabel also maps any unrecognised name to
            // "not set".
            binding.tvAssistantLightState.text = if (lightPreset.isEmpty()) getString(R.string.assistant_not_set)
                else presetLabel(lightPreset)
            // Only levels 0 to 2 get a label, so a stored -1 shows "not set".
            binding.tvAssistantDistanceState.text = if (distanceIndex in 0..2) distanceLabel(distanceIndex)
                else getString(R.string.assistant_not_set)
        }
    }

    /** 将光照预设名映射为显示标签，未知名称显示为“未设置” */
    private fun presetLabel(preset: String): String = when (preset) {
        "sunlight" -> getString(R.string.light_preset_sunlight)
        "bright" -> getString(R.string.light_preset_bright)
        "normal" -> getString(R.string.light_preset_normal)
        "dim" -> getString(R.string.light_preset_dim)
        "dark" -> getString(R.string.light_preset_dark)
        "soft" -> getString(R.string.light_preset_soft)
        "glare" -> getString(R.string.light_preset_glare)
        else -> getString(R.string.assistant_not_set)
    }

    /** 将距离档位索引映射为显示标签 */
    private fun distanceLabel(index: Int): String = when (index) {
        0 -> getString(R.string.distance_near)
        1 -> getString(R.string.distance_mid)
        else -> getString(R.string.distance_far)
    }

    override fun onResume() {
        super.onResume()
        // 视图存在时刷新状态
        if (_binding == null) return
        viewLifecycleOwner.lifecycleScope.launch {
            val lightPreset = HealthStore.readLightPreset(requireContext()).first()
            val distanceIndex = HealthStore.readViewDistance(requireContext()).first()
            binding.tvAssistantLightState.text = if (lightPreset.isEmpty()) getString(R.string.assistant_not_set)
                else presetLabel(lightPreset)
            binding.tvAssistantDistanceState.text = if (distanceIndex in 0..2) distanceLabel(distanceIndex)
                else getString(R.string.assistant_not_set)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding, after which binding throws until onCreateView runs again.
        _binding = null
    }
}
