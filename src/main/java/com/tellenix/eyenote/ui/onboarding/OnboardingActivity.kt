/*
 * Shows the feature introduction as swipeable pages with one button below them. The button moves
 * to the next page; on the last page it stores the onboarding flag and finishes, handing control
 * back to the splash screen that opened it for a result.
 */
package com.tellenix.eyenote.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.tellenix.eyenote.R
import com.tellenix.eyenote.databinding.ItemOnboardingPageBinding
import com.tellenix.eyenote.onboarding.FeatureOnboardingStore
import kotlinx.coroutines.launch

class OnboardingActivity : AppCompatActivity() {

    /**
     * One onboarding page: texts and an illustration drawable.
     */
    private class Page(val title: String, val subtitle: String, val imageRes: Int)

    /**
     * Both the button label and next compare against pages.lastIndex, so adding a page needs no
     * other change.
     */
    private val pages = listOf(
        Page("远眺契约", "每天定时远眺，完成契约打卡", R.drawable.ic_tab_home),
        Page("用眼环境", "检测光线、距离与坐姿，获得护眼建议", R.drawable.ic_feature_light),
        Page("护眼日志", "记录每一次放松，看见自己的坚持", R.drawable.ic_feature_record),
    )

    private lateinit var pager: ViewPager2
    private lateinit var button: MaterialButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero height with weight 1 lets the pager take all the space the button leaves.
        pager = ViewPager2(this).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
            adapter = PageAdapter()
        }
        button = MaterialButton(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setOnClickListener { next() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            val pad = resources.getDimensionPixelSize(R.dimen.element_gap)
            setPadding(pad, pad, pad, pad)
            addView(pager)
            addView(button)
        })
        // Relabels on swipes as well as button taps, so the last page always shows the finishing
        // label.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                button.text = if (position == pages.lastIndex) "开始使用" else "下一步"
            }
        })
        // Sets the first label before any page-change callback has run.
        button.text = "下一步"
    }

    /**
     * Before the last page, the button only advances one page.
     */
    private fun next() {
        if (pager.currentItem < pages.lastIndex) {
            pager.currentItem = pager.currentItem + 1
            return
        }
        // setResult and finish run only after the flag is stored, so the caller reading
        // FeatureOnboardingStore afterwards sees it completed.
        lifecycleScope.launch {
            FeatureOnboardingStore.markCompleted(applicationContext)
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Inner so it reads the activity's pages list.
     */
    private inner class PageAdapter : RecyclerView.Adapter<PageAdapter.Holder>() {
        inner class Holder(val binding: ItemOnboardingPageBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemOnboardingPageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = pages.size

        /**
         * Binds the title, subtitle and illustration of the page at this position.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val page = pages[position]
            holder.binding.tvTitle.text = page.title
            holder.binding.tvSubtitle.text = page.subtitle
            holder.binding.ivIllustration.setImageResource(page.imageRes)
        }
    }
}
