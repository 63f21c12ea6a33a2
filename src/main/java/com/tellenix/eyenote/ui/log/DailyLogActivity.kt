/*
 * Lists the environment log entries that fall on one day mark passed in the intent. start puts the
 * day mark in an extra. onCreate wires the toolbar and RecyclerView, then in lifecycleScope reads
 * the first emission of HealthStore.readLogs and keeps entries whose HealthStore.markOf(at) equals
 * the mark. It hands their headline/readout pairs to EnvLogRowAdapter.
 */
package com.tellenix.eyenote.ui.log

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.databinding.ActivityDailyLogBinding

/**
 * 每日记录：展示指定日期标记下的所有环境记录。
 */
class DailyLogActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDailyLogBinding
    /**
     * Created with the activity so it can be attached before any data arrives.
     */
    private val adapter = EnvLogRowAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDailyLogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.rvDailyLogs.layoutManager = LinearLayoutManager(this)
        binding.rvDailyLogs.adapter = adapter

        // 按日期标记筛选出当天的记录。
        val target = intent.getStringExtra(EX_DAY).orEmpty()
        lifecycleScope.launch {
            // first() takes a single snapshot, so later changes to the logs do not refresh this
            // screen.
            val logs = HealthStore.readLogs(this@DailyLogActivity).first()
            val mine = logs.filter { HealthStore.markOf(it.at) == target }
            adapter.submit(mine.map { it.headline to it.readout })
            // The subtitle appears only once loading has finished.
            binding.toolbar.subtitle = target
        }
    }

    companion object {
        private const val EX_DAY = "dayMark"

        fun start(context: Context, dayMark: String) {
            context.startActivity(
                Intent(context, DailyLogActivity::class.java).putExtra(EX_DAY, dayMark)
            )
        }
    }
}
