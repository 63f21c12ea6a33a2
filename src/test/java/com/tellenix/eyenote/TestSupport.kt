package com.tellenix.eyenote

import android.os.Looper
import kotlinx.coroutines.flow.first
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds; DataStore work finishes on its own threads. */
fun waitUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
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

/** Starts a screen the way the app does, from an Activity, and builds the Activity it asked for. */
@Suppress("UNCHECKED_CAST")
fun <T : android.app.Activity> launch(start: (android.content.Context) -> Unit): T {
    val intent = launchIntent(start)
    val cls = Class.forName(intent.component!!.className) as Class<T>
    return org.robolectric.Robolectric.buildActivity(cls, intent).setup().get()
}

/** Reads the current value of a store flow. */
fun <T> current(flow: kotlinx.coroutines.flow.Flow<T>): T = kotlinx.coroutines.runBlocking { flow.first() }

/**
 * Robolectric gives every test a new files directory, but the app's DataStore is a process-wide
 * singleton bound to the first one; dropping the cached instance lets each test open its own,
 * empty store.
 */
fun resetStore() {
    val delegate = Class.forName("com.tellenix.eyenote.data.store.HealthStoreKt")
        .getDeclaredField("envConsole\$delegate").apply { isAccessible = true }.get(null)
    delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
}

/** Opens the main screen and navigates its NavHost to [destination], as a tab tap does. */
fun openTab(destination: Int): com.tellenix.eyenote.ui.main.MainActivity {
    val main = org.robolectric.Robolectric.buildActivity(com.tellenix.eyenote.ui.main.MainActivity::class.java).setup().get()
    (main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as androidx.navigation.fragment.NavHostFragment)
        .navController.navigate(destination)
    waitUntil { true }
    return main
}

/** The first TextView (a Button too) under [root] that shows [text]. */
fun findText(root: android.view.View, text: String): android.view.View? {
    if (root is android.widget.TextView && root.text == text) return root
    if (root is android.view.ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
    return null
}

/** The intent that [start] sends from an Activity. */
fun launchIntent(start: (android.content.Context) -> Unit): android.content.Intent {
    val host = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
    start(host)
    return shadowOf(host).nextStartedActivity
}
