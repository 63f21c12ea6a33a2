/*
 * Defines the fixed environment survey: six questions, each with an id, a title and three option
 * strings in a set order.
 */
package com.tellenix.eyenote.ui.survey

import com.tellenix.eyenote.R

/**
 * A single shared instance whose question list is built once, on first access to the object.
 */
object EnvSurveyCatalog {
    /**
     * The id strings are the keys EnvSurveyGuidanceEngine.evaluate reads from its marks map, and
     * evaluate compares those values against 0, 1 and 2, matching the three option positions in
     * each list here. Renaming an id or reordering options therefore changes which profile is
     * chosen.
     */
    val questions: List<EnvQuestion> = listOf(
        EnvQuestion(
            id = "room_light",
            titleRes = R.string.env_survey_q_room_light,
            optionResIds = listOf(
                R.string.env_survey_opt_light_dim,
                R.string.env_survey_opt_light_ok,
                R.string.env_survey_opt_light_bright,
            ),
        ),
        EnvQuestion(
            id = "brightness",
            titleRes = R.string.env_survey_q_brightness,
            optionResIds = listOf(
                R.string.env_survey_opt_bright_rare,
                R.string.env_survey_opt_bright_sometimes,
                R.string.env_survey_opt_bright_often,
            ),
        ),
        EnvQuestion(
            id = "dry_air",
            titleRes = R.string.env_survey_q_dry_air,
            optionResIds = listOf(
                R.string.env_survey_opt_dry_no,
                R.string.env_survey_opt_dry_sometimes,
                R.string.env_survey_opt_dry_often,
            ),
        ),
        EnvQuestion(
            id = "outdoor",
            titleRes = R.string.env_survey_q_outdoor,
            optionResIds = listOf(
                R.string.env_survey_opt_out_short,
                R.string.env_survey_opt_out_mid,
                R.string.env_survey_opt_out_long,
            ),
        ),
        EnvQuestion(
            id = "device_dist",
            titleRes = R.string.env_survey_q_device_dist,
            optionResIds = listOf(
                R.string.env_survey_opt_dist_far,
                R.string.env_survey_opt_dist_close,
                R.string.env_survey_opt_dist_very_close,
            ),
        ),
        EnvQuestion(
            id = "glasses",
            titleRes = R.string.env_survey_q_glasses,
            optionResIds = listOf(
                R.string.env_survey_opt_glasses_none,
                R.string.env_survey_opt_glasses_rx,
                R.string.env_survey_opt_glasses_blue,
            ),
        ),
    )
}
