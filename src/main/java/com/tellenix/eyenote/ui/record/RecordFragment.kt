/*
 * Shows the full execution log from HealthStore as a total count, per-day counts for the last
 * seven days drawn in a chart, counts per kind group, and a list. onViewCreated collects
 * HealthStore.readLogs while the view is started and calls render on each emission, with an error
 * turned into an empty list. The binding lives from onCreateView to onDestroyView, and render
 * returns early when it is null.
 */
package com.tellenix.eyenote.ui.record

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.tellenix.eyenote.data.model.EnvLog
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.databinding.FragmentRecordBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import java.util.Calendar

/** 全量记录 = 全量执行日志（[HealthStore]）。 */
class RecordFragment : Fragment() {

    /**
     * Set to null in onDestroyView so the fragment keeps no reference to a destroyed view.
     */
    private var _binding: FragmentRecordBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRecordBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        binding.rvRecords.layoutManager = LinearLayoutManager(requireContext())

        binding.btnClearRecords.setOnClickListener {
            // Runs in the view's lifecycle scope, so the clear is cancelled if the view is
            // destroyed first.
            viewLifecycleOwner.lifecycleScope.launch { HealthStore.clearLogs(requireContext()) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below, so a stopped screen does not render.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                HealthStore.readLogs(requireContext())
                    .catch { emit(emptyList()) }
                    .collect { render(it) }
            }
        }
    }

    private fun render(records: List<EnvLog>) {
        val b = _binding ?: return
        b.tvRecordTotal.text = records.size.toString()

        // 近 7 天（含今天）每日记录数
        val week = linkedMapOf<String, Int>()
        // Keys run from six days ago to today, and linkedMapOf keeps that order so the chart goes
        // oldest to newest. Each day is a calendar day back from now, so a 23-hour day at a
        // daylight-saving switch is not skipped; d = 6 gives the mark for now minus six days.
        for (d in 6 downTo 0) {
            val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -d) }
            week[HealthStore.markOf(day.timeInMillis)] = 0
        }
        for (r in records) {
            val m = HealthStore.markOf(r.at)
            // Records whose day mark falls outside the window are skipped.
            if (m in week) week[m] = (week[m] ?: 0) + 1
        }
        val values = week.values.toList()
        b.tvRecordWeek.text = values.sum().toString()
        b.chartWeek.setValues(values)

        // Kinds missing from these three groups count only toward the total.
        val k = records.groupingBy { it.kind }.eachCount()
        b.tvRecordVision.text = (k["light"] ?: 0).toString()
        b.tvRecordTraining.text = ((k["relax"] ?: 0) + (k["pending"] ?: 0) + (k["series"] ?: 0)).toString()
        b.tvRecordOther.text = ((k["distance"] ?: 0) + (k["posture"] ?: 0) + (k["log"] ?: 0) + (k["manual"] ?: 0)).toString()

        b.tvRecordEmpty.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
        b.rvRecords.visibility = if (records.isEmpty()) View.GONE else View.VISIBLE
        b.rvRecords.adapter = RecordAdapter(records)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * Opens RecordActivity rather than adding this fragment directly.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(context, RecordActivity::class.java)
            )
        }
    }
}
