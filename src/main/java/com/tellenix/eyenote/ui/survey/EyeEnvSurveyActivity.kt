package com.tellenix.eyenote.ui.survey

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.tellenix.eyenote.R
import com.tellenix.eyenote.data.model.SurveyState
import com.tellenix.eyenote.data.store.HealthStore
import com.tellenix.eyenote.databinding.ActivityEyeEnvSurveyBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * 护眼环境小问卷。
 */
class EyeEnvSurveyActivity : AppCompatActivity() {

    private lateinit var binding: ActivityEyeEnvSurveyBinding
    /**
     * Questions come from the shared catalog; each step renders `questions[stepIndex]`, so the
     * catalog's order is the order the user sees.
     */
    private val questions = EnvSurveyCatalog.questions
    /**
     * Maps a question id to the zero-based index of the option picked; choosing again for the same
     * id overwrites the earlier entry.
     */
    private val answers = mutableMapOf<String, Int>()
    private var stepIndex: Int = 0
    private var allowSkip: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEyeEnvSurveyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // An intent without the extra behaves as if skipping is allowed.
        allowSkip = intent.getBooleanExtra(EXTRA_ALLOW_SKIP, true)

        binding.toolbarEnvSurvey.setNavigationOnClickListener { finish() }
        binding.btnEnvLater.visibility = if (allowSkip) View.VISIBLE else View.GONE
        binding.btnEnvLater.setOnClickListener {
            // The dismissal is written before `finish()`; if the write throws, the error is only
            // logged and the screen still closes.
            lifecycleScope.launch {
                try {
                    HealthStore.dismissSurveyIntro(applicationContext)
                } catch (e: Exception) {
                    Log.e(TAG, "dismissSurveyIntro failed", e)
                }
                finish()
            }
        }
        binding.btnEnvDone.setOnClickListener { finish() }

        // A recreated screen gets back its answers and the question it was on.
        savedInstanceState?.getBundle(STATE_ANSWERS)?.let { saved ->
            saved.keySet().forEach { answers[it] = saved.getInt(it) }
        }
        showQuestion(savedInstanceState?.getInt(STATE_STEP) ?: 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_STEP, stepIndex)
        outState.putBundle(STATE_ANSWERS, Bundle().apply { answers.forEach { (id, pick) -> putInt(id, pick) } })
    }

    private fun showQuestion(index: Int) {
        stepIndex = index
        // Expects `index` within `questions`; it starts at 0 and only advances by one while below
        // `lastIndex`.
        val q = questions[index]
        binding.tvEnvStep.text = getString(R.string.env_survey_step_fmt, index + 1, questions.size)
        // Percent of steps reached, counting the current one: question 3 of 5 gives 3 / 5 * 100 =
        // 60.
        binding.progressEnvSurvey.progress = ((index + 1).toFloat() / questions.size * 100).toInt()
        binding.tvEnvQuestion.setText(q.titleRes)
        // Old option buttons are cleared so each step shows only its own choices.
        binding.llEnvOptions.removeAllViews()

        q.optionResIds.forEachIndexed { optIndex, res ->
            val btn = MaterialButton(this, null, com.google.android.material.R.attr.materialButtonOutlinedStyle).apply {
                text = getString(res)
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply {
                    // Converts 12 dp to pixels, e.g. 12 * 2.0 density = 24 px.
                    bottomMargin = (12 * resources.displayMetrics.density).toInt()
                }
                setOnClickListener {
                    answers[q.id] = optIndex
                    // Answering any question but the last moves forward; answering the last one
                    // ends the survey.
                    if (index < questions.lastIndex) {
                        showQuestion(index + 1)
                    } else {
                        showResult()
                    }
                }
            }
            binding.llEnvOptions.addView(btn)
        }

        // The "later" button stays visible only on the first question, and only when skipping is
        // allowed.
        binding.btnEnvLater.visibility = if (allowSkip && index == 0) View.VISIBLE else View.GONE
    }

    private fun showResult() {
        val result = EnvSurveyGuidanceEngine.evaluate(answers)
        // Stored date as year-month-day text for the current day.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // Saving runs in the background while the result panel below is shown at once, so the UI
        // does not wait for the write.
        lifecycleScope.launch {
            try {
                HealthStore.writeSurvey(
                    applicationContext,
                    SurveyState(
                        today,
                        answers.toMap(),
                        result.profileId,
                        true,
                    ),
                )
            } catch (e: Exception) {
                Log.e(TAG, "writeSurvey failed", e)
            }
        }

        binding.panelEnvQuestions.visibility = View.GONE
        binding.panelEnvResult.visibility = View.VISIBLE
        binding.tvEnvResultTitle.setText(result.titleRes)
        binding.tvEnvResultSummary.setText(result.summaryRes)
        // Each tip becomes a bulleted line, with a blank line between tips.
        binding.tvEnvResultTips.text = result.tipResIds.joinToString("\n\n") { "• ${getString(it)}" }
        binding.toolbarEnvSurvey.setNavigationOnClickListener { finish() }
    }

    companion object {
        private const val TAG = "EyeEnvSurvey"
        private const val EXTRA_ALLOW_SKIP = "allow_skip"
        private const val STATE_STEP = "step"
        private const val STATE_ANSWERS = "answers"

        /**
         * Builds the launch intent so callers set the skip option through one extra key.
         */
        fun intent(context: Context, allowSkip: Boolean): Intent =
            Intent(context, EyeEnvSurveyActivity::class.java).putExtra(EXTRA_ALLOW_SKIP, allowSkip)

        fun start(context: Context, allowSkip: Boolean) {
            context.startActivity(intent(context, allowSkip))
        }

        /** 是否应自动弹出环境问卷：尚无画像、无记录且未关闭引导 */
        fun shouldAutoPrompt(state: SurveyState): Boolean =
            state.profileId.isEmpty() && state.marks.isEmpty() && !state.introDismissed
    }
}
