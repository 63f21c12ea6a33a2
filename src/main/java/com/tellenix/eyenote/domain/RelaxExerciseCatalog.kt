/*
 * Provides a fixed, ordered list of relaxation exercises. Each entry has a string id, Android
 * string resources for its title, description and guide text, and a default duration in seconds.
 * Callers either iterate the whole list or look up one entry by id through byId.
 */
package com.tellenix.eyenote.domain

import com.tellenix.eyenote.R

object RelaxExerciseCatalog {
    /**
     * Ids are distinct, so byId finds at most one match. Only gaze_far sets usesFarLookSession;
     * the other entries take the constructor's default. Durations range from 20 seconds to 180
     * seconds.
     */
    val all: List<RelaxExerciseDef> = listOf(
        RelaxExerciseDef(
            id = "gaze_far",
            titleRes = R.string.relax_ex_gaze_title,
            descRes = R.string.relax_ex_gaze_desc,
            defaultSeconds = 20,
            guideTextRes = R.string.relax_ex_gaze_guide,
            usesFarLookSession = true
        ),
        RelaxExerciseDef(
            id = "eyes_closed",
            titleRes = R.string.relax_ex_closed_title,
            descRes = R.string.relax_ex_closed_desc,
            defaultSeconds = 80,
            guideTextRes = R.string.relax_ex_closed_guide
        ),
        RelaxExerciseDef(
            id = "eye_move",
            titleRes = R.string.relax_ex_move_title,
            descRes = R.string.relax_ex_move_desc,
            defaultSeconds = 32,
            guideTextRes = R.string.relax_ex_move_guide
        ),
        RelaxExerciseDef(
            id = "slow_blink",
            titleRes = R.string.relax_ex_blink_title,
            descRes = R.string.relax_ex_blink_desc,
            defaultSeconds = 60,
            guideTextRes = R.string.relax_ex_blink_guide
        ),
        RelaxExerciseDef(
            id = "breathe_space",
            titleRes = R.string.relax_ex_breathe_title,
            descRes = R.string.relax_ex_breathe_desc,
            defaultSeconds = 180,
            guideTextRes = R.string.relax_ex_breathe_guide
        ),
        RelaxExerciseDef(
            id = "focus_alternate",
            titleRes = R.string.relax_ex_focus_title,
            descRes = R.string.relax_ex_focus_desc,
            defaultSeconds = 60,
            guideTextRes = R.string.relax_ex_focus_guide
        ),
        RelaxExerciseDef(
            id = "rule_202020",
            titleRes = R.string.relax_ex_202020_title,
            descRes = R.string.relax_ex_202020_desc,
            defaultSeconds = 20,
            guideTextRes = R.string.relax_ex_202020_guide
        )
    )

    /**
     * Linear search in list order that returns null for an unknown id. For example,
     * byId("rule_202020") yields the 20-second entry.
     */
    fun byId(id: String): RelaxExerciseDef? = all.firstOrNull { it.id == id }
}
