/*
 * While the activity is started, a coroutine waits one interval, then adds 30 seconds of focus
 * time to HealthStore, and repeats; onStop cancels it, so a partial interval is never counted.
 */
package com.tellenix.eyenote.ui.main

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.tellenix.eyenote.data.store.HealthStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 前台时每 [INTERVAL_MS] 毫秒累计 📱，退后台停止。
 * 回前台时重新 1 次 delay 再计次。
 */
class AppUsageTicker(private val activity: MainActivity) : DefaultLifecycleObserver {

    private var job: Job? = null

    override fun onStart(owner: LifecycleOwner) {
        // Cancels any leftover loop so that two counters never run at once.
        job?.cancel()
        job = activity.lifecycleScope.launch {
            while (isActive) {
                // 回前台后先等满一个周期再计数
                delay(INTERVAL_MS)
                // 30000 ms / 1000 gives 30 seconds per tick.
                HealthStore.addInAppFocusSeconds(
                    activity, (INTERVAL_MS / 1000L).toInt()
                )
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        job?.cancel()
        job = null
    }

    companion object {
        private const val INTERVAL_MS = 30_000L
    }
}
