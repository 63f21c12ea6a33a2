/*
 * Runs an intro, testing and result flow inside one activity by switching the visibility of layout
 * blocks from the view binding. The start button hides the intro and shows the testing panel. Each
 * of the three answer buttons passes a fixed string resource to report, which swaps testing for
 * result. Retry returns to the intro. No answer is stored; the result text is whatever string the
 * last tapped button supplied.
 */
package com.tellenix.eyenote.ui.test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tellenix.eyenote.R
import com.tellenix.eyenote.databinding.ActivityAstigmatismTestBinding

class AstigmatismTestActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any listener is set; reading it before inflation throws because
     * it is lateinit.
     */
    private lateinit var binding: ActivityAstigmatismTestBinding

    companion object {
        /**
         * The plain Intent carries no extras, so the activity needs no input to run.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AstigmatismTestActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAstigmatismTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 返回按键
        binding.toolbar.setNavigationOnClickListener { finish() }

        // 设置介绍屏
        binding.layoutIntro.tvIntroTitle.setText(R.string.astigmatism_test_intro_title)
        binding.layoutIntro.tvIntroContent.setText(R.string.astigmatism_test_intro_content)
        binding.layoutIntro.btnStart.setText(R.string.astigmatism_test_start)

        // 点击开始按键后进入测试状态
        binding.layoutIntro.btnStart.setOnClickListener {
            // This handler does not touch layoutResult; restore hides it before the intro can be
            // shown again.
            binding.layoutIntro.root.visibility = View.GONE
            binding.layoutTesting.visibility = View.VISIBLE
        }

        // 选择光斑状态
        binding.btnEven.setOnClickListener {
            report(getString(R.string.astigmatism_test_result_uniform))
        }
        binding.btnUneven.setOnClickListener {
            report(getString(R.string.astigmatism_test_result_directional))
        }
        binding.btnBlur.setOnClickListener {
            report(getString(R.string.astigmatism_test_result_blur))
        }

        // 再进行测试
        binding.btnRetry.setOnClickListener { restore() }
        binding.btnBack.setOnClickListener { finish() }
    }

    // 评估结果
    private fun report(message: String) {
        // Both panels are switched together so only the result is visible; message goes straight
        // into tvResult unchanged.
        binding.layoutTesting.visibility = View.GONE
        binding.layoutResult.visibility = View.VISIBLE
        binding.tvResult.text = message
    }

    // 再次测试
    private fun restore() {
        // Testing is hidden again even though report already hid it, so the intro ends up the only
        // visible panel whatever state the views were in.
        binding.layoutResult.visibility = View.GONE
        binding.layoutIntro.root.visibility = View.VISIBLE
        binding.layoutTesting.visibility = View.GONE
    }
}
