/*
 * Lists articles as rows (item_test): title, summary, read time with a read mark for visited ids,
 * and a tap that hands the article to the caller.
 */
package com.tellenix.eyenote.ui.article

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.Article
import com.tellenix.eyenote.databinding.ItemTestBinding

/**
 * Both lists are fixed at construction, so read marks change only when a new adapter is set.
 */
class ArticleAdapter(
    private val items: List<Article>,
    private val visitedIds: Set<String>,
    private val onClick: (Article) -> Unit,
) : RecyclerView.Adapter<ArticleAdapter.ItemHolder>() {

    class ItemHolder(val binding: ItemTestBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(ItemTestBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val article = items[position]
        holder.binding.apply {
            tvTitle.text = article.title
            tvDesc.text = article.summary
            // Category, minutes and an optional read mark. For example, a visited five-minute
            // article shows its category, then "5 分钟", then "已读".
            tvDuration.text = "${article.category} · ${article.readMinutes} 分钟" +
                if (article.id in visitedIds) " · 已读" else ""
            // Every row uses the same icon, whatever the category.
            ivIcon.setImageResource(R.drawable.ic_feature_record)
            // Captures the article from this bind, so the tap hands back that row's entry.
            root.setOnClickListener { onClick(article) }
        }
    }
}
