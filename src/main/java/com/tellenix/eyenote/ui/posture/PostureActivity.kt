/*
 * Lets the user rate their posture as one of three levels (0, 1 or 2), preselects the stored level
 * and saves the choice. onCreate wires the three options to select, which keeps the level field
 * and the selected highlight in step. It also reads the stored level once in a coroutine. save
 * writes the level, appends a posture log entry, triggers a recompute of the evaluation and then
 * closes the page, all in that order inside one lifecycleScope coroutine.
 */
package com.tellenix.eyenote.ui.posture

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.model.EnvLog
import com.tellenix.eyenote.data.model.PosturePreset
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.databinding.ActivityPostureBinding
import com.tellenix.eyenote.domain.EnvEvalEngine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * 自测页（PostureActivity）：
 * - 功能：体态评估（0抬头/1微弓/2前探），点选后保存
 * - 保存：写入体态等级，写体态日志，立即刷新评估并关闭页面
 */
class PostureActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPostureBinding
    /**
     * Starts at 0 until the stored level arrives, so tapping save before the read finishes stores
     * 0.
     */
    private var level: Int = 0

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PostureActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPostureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.optUp.setOnClickListener { select(PosturePreset.UPRIGHT) }
        binding.optSlight.setOnClickListener { select(PosturePreset.SLIGHT) }
        binding.optForward.setOnClickListener { select(PosturePreset.FORWARD) }

        binding.btnSave.setOnClickListener { save() }

        // 预选当前设置
        lifecycleScope.launch {
            // first() takes a single value from the stored flow and stops collecting, so later
            // changes to the store do not re-select an option here.
            val cur = HealthStore.readPostureLevel(this@PostureActivity).first()
            select(cur)
        }
    }

    /**
     * Only the option equal to level is highlighted; a value outside 0 to 2 is still kept in the
     * field but leaves all three options unselected.
     */
    private fun select(level: Int) {
        this.level = level
        binding.optUp.isSelected = level == PosturePreset.UPRIGHT
        binding.optSlight.isSelected = level == PosturePreset.SLIGHT
        binding.optForward.isSelected = level == PosturePreset.FORWARD
    }

    private fun save() {
        lifecycleScope.launch {
            HealthStore.writePostureLevel(this@PostureActivity, level)
            // The id and ts each read the clock separately, so they can differ by a millisecond.
            val log = EnvLog(
                id = "posture_" + System.currentTimeMillis(),
                kind = "posture",
                headline = getString(R.string.posture_title),
                readout = getString(R.string.posture_saved),
                at = System.currentTimeMillis()
            )
            HealthStore.appendLog(this@PostureActivity, log)
            // Runs after the level and log have been written, so the recompute starts with the new
            // values already stored; finish comes last, once these steps have finished.
            EnvEvalEngine.recomputeAndPersist(this@PostureActivity) // 立即刷新
            finish()
        }
    }
}
