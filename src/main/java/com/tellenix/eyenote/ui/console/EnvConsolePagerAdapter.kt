/*
 * Gives the console pager exactly two pages: position 0 builds a new check panel and any other
 * position a light studio panel.
 */
package com.tellenix.eyenote.ui.console

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class EnvConsolePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> EnvCheckPanelFragment()
        else -> EnvLightStudioPanelFragment()
    }
}
