package com.tellenix.eyenote

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.tellenix.eyenote.data.articles
import com.tellenix.eyenote.data.model.EnvLog
import com.tellenix.eyenote.data.model.FarLookCheckIn
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.ui.article.ArticleListActivity
import com.tellenix.eyenote.ui.light.LightActivity
import com.tellenix.eyenote.ui.main.MainActivity
import com.tellenix.eyenote.ui.record.RecordActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RecordsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshStore() = resetStore()


    @Test
    fun recordScreenCountsAndClearsTheHistory() {
        runBlocking { HealthStore.appendLog(app, EnvLog("l1", "relax", "远眺", "20 秒", System.currentTimeMillis())) }
        val screen = launch<RecordActivity> { RecordActivity.start(it) }
        val total = screen.findViewById<TextView>(R.id.tvRecordTotal)
        waitUntil { total.text.toString() == "1" }
        screen.findViewById<View>(R.id.btnClearRecords).performClick()
        waitUntil { total.text.toString() == "0" }
        assertTrue(screen.findViewById<TextView>(R.id.tvRecordEmpty).run { isShown && text.isNotBlank() })
    }

    @Test
    fun deletingACheckInFromTheJournalRemovesIt() {
        runBlocking {
            HealthStore.addFarLookCheckIn(app, FarLookCheckIn("c1", HealthStore.todayMark(), "morning", "窗景", 20, at = System.currentTimeMillis()))
        }
        val main = openTab(R.id.journalBookFragment)
        val history = main.findViewById<RecyclerView>(R.id.rvCheckInHistory)
        waitUntil { history.childCount == 1 }
        history.getChildAt(0).findViewById<View>(R.id.btnDeleteCheckIn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { current(HealthStore.readFarLookCheckIns(app)).isEmpty() }
    }

    @Test
    fun articleCategoryChipFiltersTheList() {
        val screen = launch<ArticleListActivity> { ArticleListActivity.start(it) }
        val list = screen.findViewById<RecyclerView>(R.id.rvArticles)
        waitUntil { list.adapter?.itemCount == articles.size }
        val chips = screen.findViewById<ChipGroup>(R.id.chipGroup)
        chips.getChildAt(1).performClick()
        val category = articles.first().category
        waitUntil { list.adapter?.itemCount == articles.count { it.category == category } }
    }

    @Test
    fun assistantShowsTheSavedPresetAndOpensTheLightScreen() {
        runBlocking { HealthStore.writeLightPreset(app, "soft") }
        val main = openTab(R.id.assistantFragment)
        val state = main.findViewById<TextView>(R.id.tvAssistantLightState)
        waitUntil { state.text == app.getString(R.string.light_preset_soft) }
        main.findViewById<View>(R.id.cardLight).performClick()
        assertEquals(LightActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
