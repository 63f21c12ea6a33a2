/*
 * Hosts the advice feed screen: it inflates the layout, closes when the toolbar's navigation icon
 * is tapped, and puts AdviceFeedFragment into the container.
 */
package com.tellenix.eyenote.ui.advice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tellenix.eyenote.R
import com.tellenix.eyenote.databinding.ActivityAdviceFeedBinding

class AdviceFeedActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAdviceFeedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdviceFeedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // After recreation the fragment manager restores the existing fragment, so replacing it
        // again would create a second instance and lose its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.adviceContainer, AdviceFeedFragment())
                .commit()
        }
    }

    companion object {
        /**
         * Callers open this screen through this helper.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AdviceFeedActivity::class.java))
        }
    }
}
