/*
 * Shows either the privacy policy or the user agreement inside a WebView, picked by a string extra
 * that the companion helpers put on the launching intent. onCreate reads that extra and takes the
 * title and URL from string resources. It then sets up and loads the WebView, with a progress bar
 * driven by page callbacks. The back gesture first walks the WebView's history before leaving the
 * screen, and the WebView is stopped and destroyed when the activity is destroyed.
 */
package com.tellenix.eyenote.ui.policy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.tellenix.eyenote.R
import com.tellenix.eyenote.databinding.ActivityPolicyContentBinding

class PolicyContentActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPolicyContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPolicyContentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra falls back to the privacy policy; any value other than
        // TYPE_USER_AGREEMENT also ends up on the privacy title and URL below.
        val policyType = intent.getStringExtra(EXTRA_POLICY_TYPE) ?: TYPE_PRIVACY
        val (titleRes, urlRes) = if (policyType == TYPE_USER_AGREEMENT) {
            R.string.user_agreement_title to R.string.user_agreement_url
        } else {
            R.string.privacy_policy_title to R.string.privacy_policy_url
        }

        binding.toolbar.title = getString(titleRes)
        binding.toolbar.setNavigationOnClickListener { finish() }

        val url = getString(urlRes)
        prepareWebView(url)

        // While the WebView has history, back goes one page back; once it has none, the callback
        // disables itself and re-dispatches, so the default back handling runs instead of
        // re-entering this same callback.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                    } else {
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        )
    }

    private fun prepareWebView(url: String) {
        with(binding.webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        binding.webView.webViewClient = object : WebViewClient() {
            // Hides the bar when a page finishes, which also covers loads whose progress reports
            // never reach 100.
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            // Every report shows the bar and sets its value, so a new navigation brings the bar
            // back after it was hidden; at 100 or more it is hidden again.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.progress = newProgress
                if (newProgress >= 100) {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
        binding.webView.loadUrl(url)
    }

    override fun onDestroy() {
        // The WebView is stopped and destroyed before super.onDestroy so it holds no page activity
        // once the activity is gone.
        val web = binding.webView
        web.stopLoading()
        web.destroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_POLICY_TYPE = "policy_type"
        const val TYPE_PRIVACY = "privacy"
        const val TYPE_USER_AGREEMENT = "user_agreement"

        fun openPrivacyPolicy(context: Context) {
            context.startActivity(buildIntent(context, TYPE_PRIVACY))
        }

        fun openUserAgreement(context: Context) {
            context.startActivity(buildIntent(context, TYPE_USER_AGREEMENT))
        }

        /**
         * Both public openers go through here, and because the extra key is private, these helpers
         * are the only way in this code to set the policy type.
         */
        private fun buildIntent(context: Context, policyType: String): Intent {
            return Intent(context, PolicyContentActivity::class.java).apply {
                putExtra(EXTRA_POLICY_TYPE, policyType)
            }
        }
    }
}
