/*
 * Shows one article from data/Articles.kt, found by the id in the intent. Opening it marks the
 * article as read; the time spent on the screen is added to the reading seconds when it stops.
 * An unknown id closes the screen.
 */
package com.tellenix.eyenote.ui.article

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.tellenix.eyenote.data.articles
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.databinding.ActivityArticleDetailBinding
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

class ArticleDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityArticleDetailBinding
    private var resumedAt = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val article = articles.firstOrNull { it.id == intent.getStringExtra(EXTRA_ARTICLE_ID) }
        if (article == null) {
            finish()
            return
        }
        binding = ActivityArticleDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = article.title
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.tvDetailTitle.text = article.title
        binding.tvDetailCategory.text = article.category
        binding.tvDetailMeta.text = "${article.readMinutes} 分钟 · ${article.summary}"
        binding.tvDetailContent.text = article.content.joinToString("\n\n")
        lifecycleScope.launch { HealthStore.markVisited(applicationContext, article.id) }
    }

    override fun onResume() {
        super.onResume()
        resumedAt = SystemClock.elapsedRealtime()
    }

    override fun onPause() {
        super.onPause()
        val seconds = ((SystemClock.elapsedRealtime() - resumedAt) / 1000).toInt()
        // NonCancellable: leaving the screen destroys it right after this pause, and the
        // cancelled scope would drop the write.
        lifecycleScope.launch(NonCancellable) { HealthStore.addReadingSeconds(applicationContext, seconds) }
    }

    companion object {
        private const val EXTRA_ARTICLE_ID = "article_id"

        fun start(context: Context, articleId: String) {
            context.startActivity(
                Intent(context, ArticleDetailActivity::class.java).putExtra(EXTRA_ARTICLE_ID, articleId)
            )
        }
    }
}
