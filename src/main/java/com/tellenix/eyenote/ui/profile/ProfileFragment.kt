/*
 * Profile tab that opens the light, distance and breathing screens and the two policy pages, and
 * fills the contact and about text from string resources.
 */
package com.tellenix.eyenote.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tellenix.eyenote.R
import com.tellenix.eyenote.databinding.FragmentProfileBinding
import com.tellenix.eyenote.ui.breathe.BreatheActivity
import com.tellenix.eyenote.ui.distance.DistanceActivity
import com.tellenix.eyenote.ui.light.LightActivity
import com.tellenix.eyenote.ui.policy.PolicyContentActivity

class ProfileFragment : Fragment() {

    private var _binding: FragmentProfileBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; using it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Each click handler calls requireContext() when tapped, which works while the fragment is
     * attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemLight.setOnClickListener { LightActivity.start(requireContext()) }
        binding.itemDistance.setOnClickListener { DistanceActivity.start(requireContext()) }
        binding.itemBreathe.setOnClickListener { BreatheActivity.start(requireContext()) }
        binding.itemPrivacy.setOnClickListener { PolicyContentActivity.openPrivacyPolicy(requireContext()) }
        binding.itemAgreement.setOnClickListener { PolicyContentActivity.openUserAgreement(requireContext()) }
        binding.tvProfileCompany.text = "示例开发团队"
        // Each text is a formatted string resource with the shown values passed as its arguments;
        // the about line takes two.
        binding.tvProfileEmail.text = getString(R.string.profile_contact_email, "support@mail.example")
        binding.tvProfileIcp.text = getString(R.string.profile_icp_number, "")
        binding.tvProfileAbout.text = getString(R.string.profile_about_line, "示例开发团队", "远眺护眼打卡册 1.0.6")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy, since the fragment can outlive its
        // view.
        _binding = null
    }
}
