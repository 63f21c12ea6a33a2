/*
 * Hosts the article list screen: it closes when the toolbar's navigation icon is tapped and puts
 * ArticleListFragment into the container.
 */
package com.tellenix.eyenote.ui.article

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tellenix.eyenote.R
import com.tellenix.eyenote.databinding.ActivityArticleListBinding

/**
 * The toolbar and navigation live here, while the list itself comes from ArticleListFragment.
 */
class ArticleListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityArticleListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArticleListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle(R.string.feature_article_title)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Only on first creation. After recreation the FragmentManager restores the fragment
        // already in article_container, and a second replace would discard it for a fresh
        // instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.article_container, ArticleListFragment())
                .commit()
        }
    }

    companion object {
        /**
         * Plain intent with no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ArticleListActivity::class.java))
        }
    }
}
