/*
 * Runs a color-vision quiz over colorPlates: an intro, one screen per plate, then a scored
 * summary, all in one activity by toggling panel visibility. beginScreening resets plateIndex and
 * given, then refreshPlate draws the plate at plateIndex. submit records the trimmed answer and
 * advances until the last plate, after which showOutcome compares each answer with that plate's
 * answer string and grades the ratio against passRatio. plateIndex and given are shared state that
 * must stay in step: entry i of given belongs to plate i.
 */
package com.tellenix.eyenote.ui.test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.colorPlates
import com.tellenix.eyenote.databinding.ActivityColorTestBinding

class ColorTestActivity : AppCompatActivity() {

    private lateinit var binding: ActivityColorTestBinding
    /**
     * Stays within 0 until colorPlates.size - 1, because submit only increments it when another
     * plate exists.
     */
    private var plateIndex = 0
    private val given = mutableListOf<String>()
    /**
     * Accuracy at or above this gives the normal label; half of it, 0.3, is the floor for the
     * partial label.
     */
    private val passRatio = 0.6

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ColorTestActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityColorTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.layoutIntro.tvIntroTitle.setText(R.string.color_test_intro_title)
        binding.layoutIntro.tvIntroContent.setText(R.string.color_test_intro_content)
        binding.layoutIntro.btnStart.setText(R.string.color_test_start)

        binding.layoutIntro.btnStart.setOnClickListener { beginScreening() }

        binding.btnNext.setOnClickListener { submit() }

        binding.btnRetry.setOnClickListener { backToIntro() }
        binding.btnBack.setOnClickListener { finish() }
    }

    // 开始测试
    private fun beginScreening() {
        // Resetting both on every start keeps a retry from mixing old answers into the new run or
        // misaligning them with plate indexes.
        plateIndex = 0
        given.clear()
        binding.layoutIntro.root.visibility = View.GONE
        binding.layoutTesting.visibility = View.VISIBLE
        binding.layoutResult.visibility = View.GONE
        refreshPlate()
    }

    // 回到初始页面
    private fun backToIntro() {
        binding.layoutIntro.root.visibility = View.VISIBLE
        binding.layoutTesting.visibility = View.GONE
        binding.layoutResult.visibility = View.GONE
    }

    // 生成色彩点阵图
    private fun refreshPlate() {
        // An empty colorPlates would make this index-0 lookup throw.
        val plate = colorPlates[plateIndex]
        binding.tvPlateNumber.text = plate.answer
        binding.tvPlateNumber.setTextColor(plate.digitColor)
        // Only the first plate color is used, as a tint on the label background; first() throws if
        // plateColors is empty.
        binding.tvPlateNumber.background.setTint(plate.plateColors.first())
        binding.tvProgress.text = getString(R.string.color_test_progress, plateIndex + 1, colorPlates.size)
        // Counts plates finished before this one: with 10 plates, index 3 gives 30, the first
        // plate shows 0 and the last shows 90, never 100.
        binding.progressBar.progress = (plateIndex.toFloat() / colorPlates.size * 100).toInt().coerceIn(0, 100)
        // Clears the field so the previous answer is not carried onto the new plate.
        binding.etAnswer.text?.clear()
    }

    // 切换下一题或显示结果
    private fun submit() {
        val text = binding.etAnswer.text?.toString()?.trim() ?: ""
        // Blank input is ignored: nothing is recorded and the plate does not change.
        if (text.isEmpty()) return
        given.add(text)
        // On the last plate plateIndex + 1 equals the size, so the outcome is shown instead of
        // advancing.
        if (plateIndex + 1 >= colorPlates.size) {
            showOutcome()
        } else {
            plateIndex++
            refreshPlate()
        }
    }

    private fun showOutcome() {
        binding.layoutTesting.visibility = View.GONE
        binding.layoutResult.visibility = View.VISIBLE
        // Exact string match at the same index, so "12" against "012" counts as a miss.
        val hits = given.withIndex().count { it.value == colorPlates[it.index].answer }
        // Divides by the total plate count: with 10 plates, 6 correct gives 0.6 and the normal
        // label, 3 gives 0.3 and partial, 2 gives abnormal.
        val acc = hits.toFloat() / colorPlates.size
        val label = when {
            acc >= passRatio -> getString(R.string.color_test_result_normal)
            acc >= passRatio / 2 -> getString(R.string.color_test_result_partial)
            else -> getString(R.string.color_test_result_abnormal)
        }
        // One entry per plate with its number, the given answer or a dash if none, and the
        // expected answer, joined with the 、 separator.
        val rows = colorPlates.mapIndexed { i, p ->
            getString(R.string.color_test_detail_item, i + 1, given.getOrNull(i) ?: "—", p.answer)
        }.joinToString("、")
        binding.tvResult.text = getString(R.string.color_test_result_summary, hits, colorPlates.size, label) + "\n\n" + rows
    }
}
