/*
 * Shows a fixed article screen built from a view binding. The toolbar's back button closes it, and
 * callers open it through the companion start helper.
 */
package com.tellenix.eyenote.ui.relax

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tellenix.eyenote.databinding.ActivityArticle202020Binding

class Article202020Activity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityArticle202020Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // Finishing the activity returns to whichever screen launched it.
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, Article202020Activity::class.java))
        }
    }
}
