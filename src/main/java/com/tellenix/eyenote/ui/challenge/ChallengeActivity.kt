/*
 * Eye-care challenge levels. Without a level extra it lists the twelve levels of data/HealthModules
 * with their stars; a level opens once the previous one has earned a star. With a level extra it
 * plays that level: an intro, then three rounds in which the user finds the lit cell of a 3x3 grid
 * (training quick eye movement), then a result whose stars are the rounds hit. The best stars per
 * level and the highest opened level are kept in HealthStore's task progress.
 */
package com.tellenix.eyenote.ui.challenge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.ChallengeLevel
import com.tellenix.eyenote.data.challengeLevels
import com.tellenix.eyenote.data.model.TaskProgress
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.databinding.ActivityChallengeBinding
import com.tellenix.eyenote.databinding.ActivityChallengePlayBinding
import com.tellenix.eyenote.databinding.FragmentChallengeBinding
import com.tellenix.eyenote.databinding.ItemTaskBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.random.Random

class ChallengeActivity : AppCompatActivity() {

    /**
     * Null selects list mode. Set once in onCreate from the intent extra.
     */
    private var level: ChallengeLevel? = null
    /**
     * Initialised only in showPlay, so showPhase, nextRound and finishRounds must run only in play
     * mode.
     */
    private lateinit var play: ActivityChallengePlayBinding
    /**
     * Round counts from 1 to ROUNDS during play, score counts the hits so far, and litCell is the
     * highlighted grid index from 0 to GRID*GRID-1.
     */
    private var round = 0
    private var score = 0
    private var litCell = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra reads as 0. When no level has the requested index, firstOrNull gives
        // null and the screen lists levels instead.
        level = challengeLevels.firstOrNull { it.index == intent.getIntExtra(EXTRA_LEVEL, 0) }
        // The non-null assertion holds because the null case was just taken by the other branch.
        if (level == null) showLevels() else showPlay(level!!)
    }

    private fun showLevels() {
        val binding = ActivityChallengeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle(R.string.feature_challenge_title)
        binding.toolbar.setNavigationOnClickListener { finish() }
        val list = FragmentChallengeBinding.inflate(layoutInflater, binding.challengeContainer, true)
        list.rvChallenges.layoutManager = LinearLayoutManager(this)
        // Keeps collecting while the activity lives. Each progress value rebuilds the adapter, so
        // stars won in a played level show on return.
        lifecycleScope.launch {
            HealthStore.readTaskProgress(applicationContext).collect { progress ->
                list.tvChallengeStars.text = "★ ${progress.starMap.values.sum()}"
                // coerceAtMost keeps the count within the level total. With 12 levels, clearing
                // the last one can set taskOpened to 13, yet the header still reads 12 / 12.
                list.tvChallengeUnlocked.text = "已解锁 ${progress.taskOpened.coerceAtMost(challengeLevels.size)} / ${challengeLevels.size} 关"
                list.rvChallenges.adapter = LevelAdapter(progress)
            }
        }
    }

    /**
     * Inner so rows can call getString and the private start.
     */
    private inner class LevelAdapter(val progress: TaskProgress) : RecyclerView.Adapter<LevelAdapter.Holder>() {
        inner class Holder(val b: ItemTaskBinding) : RecyclerView.ViewHolder(b.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = challengeLevels.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = challengeLevels[position]
            val stars = progress.starMap[item.index] ?: 0
            // A level counts as open when its index is no higher than taskOpened. Its stars
            // default to 0 when starMap has no entry.
            val open = item.index <= progress.taskOpened
            holder.b.tvTaskTitle.text = "第 ${item.index} 关 · ${getString(item.titleRes)}" + if (open) "" else " 🔒"
            holder.b.tvTaskDesc.text = getString(item.descRes) + "  " + "★".repeat(stars)
            holder.b.cbTaskDone.isChecked = stars > 0
            // The checkbox only shows whether any star was earned, and taps on it are disabled.
            holder.b.cbTaskDone.isEnabled = false
            holder.b.root.alpha = if (open) 1f else 0.5f
            // Locked rows ignore taps. An open row launches a separate instance of this activity
            // in play mode.
            holder.b.root.setOnClickListener { if (open) start(this@ChallengeActivity, item.index) }
        }
    }

    private fun showPlay(level: ChallengeLevel) {
        play = ActivityChallengePlayBinding.inflate(layoutInflater)
        setContentView(play.root)
        play.toolbar.title = getString(level.titleRes)
        play.toolbar.setNavigationOnClickListener { finish() }
        play.tvChallengeTitle.setText(level.titleRes)
        play.tvChallengeDesc.setText(level.descRes)
        play.tvChallengeAction.setText(level.actionRes)
        play.rvChallengeGrid.layoutManager = GridLayoutManager(this, GRID)
        play.rvChallengeGrid.adapter = CellAdapter()
        // Start and retry both go through startRounds, which zeroes round and score.
        play.btnChallengeStart.setOnClickListener { startRounds() }
        play.btnChallengeRetry.setOnClickListener { startRounds() }
        play.btnChallengeBack.setOnClickListener { finish() }
        showPhase(play.layoutChallengeIntro)
    }

    /**
     * Exactly one of the three phase layouts is visible at a time.
     */
    private fun showPhase(phase: View) {
        listOf(play.layoutChallengeIntro, play.layoutChallengePlaying, play.layoutChallengeResult)
            .forEach { it.visibility = if (it === phase) View.VISIBLE else View.GONE }
    }

    private fun startRounds() {
        round = 0
        score = 0
        showPhase(play.layoutChallengePlaying)
        nextRound()
    }

    /**
     * Increments before displaying, so the first round reads 1 / 3.
     */
    private fun nextRound() {
        round++
        litCell = Random.nextInt(GRID * GRID)
        play.tvChallengeRound.text = "第 $round / $ROUNDS 轮"
        play.tvChallengeScore.text = "得分 $score"
        // Rebinds the whole grid so the highlight moves to the new cell.
        play.rvChallengeGrid.adapter?.notifyDataSetChanged()
    }

    private fun onCellTapped(cell: Int) {
        // Every tap ends the round, hit or miss. After the third tap the result is shown.
        if (cell == litCell) score++
        if (round < ROUNDS) nextRound() else finishRounds()
    }

    private fun finishRounds() {
        // In play mode level is set, so this return does not trigger there.
        val current = level ?: return
        showPhase(play.layoutChallengeResult)
        // Filled stars for hits, hollow for misses. A score of 2 shows ★★☆.
        play.tvChallengeStars.text = "★".repeat(score) + "☆".repeat(ROUNDS - score)
        play.tvChallengeResult.text = if (score > 0) "挑战成功，下一关已解锁" else "没有找到亮格，再试一次吧"
        play.tvChallengeScore.text = "得分 $score"
        lifecycleScope.launch {
            // Reads one snapshot, then writes back. Best keeps the highest score ever, and opened
            // never shrinks. Scoring 1 on level 3 with taskOpened 3 raises it to 4, while a 0
            // leaves it unchanged.
            val progress = HealthStore.readTaskProgress(applicationContext).first()
            val best = maxOf(progress.starMap[current.index] ?: 0, score)
            val opened = if (score > 0) maxOf(progress.taskOpened, current.index + 1) else progress.taskOpened
            HealthStore.writeTaskProgress(
                applicationContext,
                progress.copy(taskOpened = opened, starMap = progress.starMap + (current.index to best)),
            )
        }
    }

    private inner class CellAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Each side is the screen width divided by GRID+1, so three cells fill about three
            // quarters of the width.
            val size = resources.displayMetrics.widthPixels / (GRID + 1)
            val cell = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(size, size)
                gravity = Gravity.CENTER
            }
            return object : RecyclerView.ViewHolder(cell) {}
        }

        override fun getItemCount() = GRID * GRID

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val lit = position == litCell
            holder.itemView.setBackgroundColor(
                ContextCompat.getColor(this@ChallengeActivity, if (lit) R.color.emerald_600 else R.color.emerald_50)
            )
            (holder.itemView as TextView).text = if (lit) "●" else ""
            // The position is read at tap time rather than captured at bind.
            holder.itemView.setOnClickListener { onCellTapped(holder.bindingAdapterPosition) }
        }
    }

    companion object {
        private const val EXTRA_LEVEL = "level"
        private const val GRID = 3
        private const val ROUNDS = 3

        fun start(context: Context) {
            context.startActivity(Intent(context, ChallengeActivity::class.java))
        }

        /**
         * Private, so levels open only from LevelAdapter's rows.
         */
        private fun start(context: Context, level: Int) {
            context.startActivity(Intent(context, ChallengeActivity::class.java).putExtra(EXTRA_LEVEL, level))
        }
    }
}
