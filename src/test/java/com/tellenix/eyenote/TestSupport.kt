package com.tellenix.eyenote

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds; DataStore work finishes on its own threads. */
fun waitUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "condition not reached in $timeoutMs ms" }
        Thread.sleep(10)
    }
}

/** Prints the visible texts under [view], one line per TextView, as a user would read them. */
fun printScreen(title: String, view: android.view.View) {
    println("== $title")
    fun walk(v: android.view.View) {
        if (v.visibility != android.view.View.VISIBLE) return
        if (v is android.widget.TextView && v.text.isNotBlank()) println("  ${v.text}")
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(view)
}
