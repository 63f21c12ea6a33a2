/*
 * Shows the article list screen, with a row of category filter chips above a list of articles.
 * Once the view is created, it builds the chips from the article categories and makes a one-time
 * read of the reading record. That record supplies the progress line and the set of visited ids.
 * Each chip tap stores the chosen category in currentCategory, reads the record again and rebuilds
 * the list adapter. Tapping a list item opens the article detail screen with that article's id.
 */
package com.tellenix.eyenote.ui.article

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.articles
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.databinding.FragmentArticleListBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ArticleListFragment : Fragment() {

    private var _binding: FragmentArticleListBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentArticleListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvArticles.layoutManager = LinearLayoutManager(requireContext())

        // 分类筛选 chips：“全部”在前，其后为各文章分类（去重）
        val allChip = layoutInflater.inflate(R.layout.view_filter_chip, binding.chipGroup, false)
        allChip.findViewById<TextView>(R.id.tvChipText).setText(R.string.article_filter_all)
        allChip.setOnClickListener { selectCategory(ALL) }
        binding.chipGroup.addView(allChip)

        // distinct keeps the first-seen order, so categories [A, B, A, C] give the chips All, A,
        // B, C.
        articles.map { it.category }.distinct().forEach { cat ->
            val chip = layoutInflater.inflate(R.layout.view_filter_chip, binding.chipGroup, false)
            chip.findViewById<TextView>(R.id.tvChipText).setText(cat)
            chip.setOnClickListener { selectCategory(cat) }
            binding.chipGroup.addView(chip)
        }

        // 加载阅读记录用于进度显示
        lifecycleScope.launch {
            // first() takes a single snapshot of the flow and stops collecting, so later changes
            // to the record do not refresh this screen.
            val info = HealthStore.readManualRead(requireContext()).first()
            // 进度行：已读数/总数、累计阅读分钟数
            binding.tvArticleProgress.text = getString(R.string.article_progress_format, info.visitedIds.size, articles.size)
            // Integer division drops partial minutes: 150 seconds shows as 2.
            binding.tvArticleMinutes.text = getString(R.string.article_minutes_format, info.readingSeconds / 60)
            renderList(info.visitedIds)
        }
    }

    /**
     * 选中分类：更新当前分类并刷新列表。
     */
    private fun selectCategory(cat: String) {
        // Set before the launch so that renderList, which runs inside the coroutine, filters by
        // the new category.
        currentCategory = cat
        lifecycleScope.launch {
            val info = HealthStore.readManualRead(requireContext()).first()
            renderList(info.visitedIds)
        }
    }

    private var currentCategory: String = ALL

    /**
     * A new adapter is created on every call, built from the filtered articles and the visited ids
     * used for read marking.
     */
    private fun renderList(visitedIds: Set<String>) {
        val filtered = if (currentCategory == ALL) articles
            else articles.filter { it.category == currentCategory }

        // The empty message appears only when the chosen category matches no article.
        binding.tvArticleEmpty.visibility = if (filtered.isEmpty()) View.VISIBLE else View.GONE
        binding.rvArticles.adapter = ArticleAdapter(filtered, visitedIds) { article ->
            ArticleDetailActivity.start(requireContext(), article.id)
        }
    }

    companion object {
        /** 表示“全部分类”的哨兵值 */
        private const val ALL = "__all__"

        fun start(context: Context) {
            context.startActivity(
                Intent(context, ArticleListActivity::class.java)
            )
        }
    }
}
