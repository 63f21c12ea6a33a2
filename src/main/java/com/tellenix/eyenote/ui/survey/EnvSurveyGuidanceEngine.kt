/*
 * Turns survey answers into one guidance profile. evaluate reads five answers, filling in defaults
 * for missing ones, and picks a profile id by a fixed priority. profileFor then maps that id to
 * its title, summary and tip string resources. profileTitleRes reuses the same lookup so a caller
 * holding only a profile id can get its title. No state is kept between calls.
 */
package com.tellenix.eyenote.ui.survey

import com.tellenix.eyenote.R

object EnvSurveyGuidanceEngine {
    fun evaluate(marks: Map<String, Int>): EnvGuidance {
        // Missing answers get defaults. A default of 1 for light and device distance keeps those
        // branches from firing, but the default of 0 for outdoor does trigger env_outdoor. As a
        // result, an empty map gives light 1, glare 0, dry air 0, distance 1 and outdoor 0, which
        // yields env_outdoor.
        val light = marks["room_light"] ?: 1
        val glare = marks["brightness"] ?: 0
        val dryAir = marks["dry_air"] ?: 0
        val outdoor = marks["outdoor"] ?: 0
        val deviceDist = marks["device_dist"] ?: 1

        // Branches are tried top to bottom and the first match wins. For example, light 2 with dry
        // air 2 gives env_glare rather than env_dry, and light 0 gives env_dim whatever the other
        // answers are.
        val profileId = when {
            light == 0 -> "env_dim"
            light == 2 || glare >= 2 -> "env_glare"
            dryAir >= 2 -> "env_dry"
            deviceDist >= 2 -> "env_near"
            outdoor == 0 -> "env_outdoor"
            else -> "env_comfort"
        }
        return profileFor(profileId)
    }

    /**
     * An id that matches no profile falls through to profileFor's else branch, so this returns the
     * env_comfort title.
     */
    fun profileTitleRes(profileId: String): Int = profileFor(profileId).titleRes

    /**
     * Each call builds a new EnvGuidance. The else branch covers both env_comfort and any unknown
     * id, so this lookup always returns a profile and never throws on an unexpected id.
     */
    private fun profileFor(id: String): EnvGuidance =
        when (id) {
            "env_dim" -> EnvGuidance(
                profileId = "env_dim",
                titleRes = R.string.env_profile_env_dim_title,
                summaryRes = R.string.env_profile_env_dim_summary,
                tipResIds = listOf(
                    R.string.env_profile_env_dim_tip1,
                    R.string.env_profile_env_dim_tip2,
                ),
            )
            "env_glare" -> EnvGuidance(
                profileId = "env_glare",
                titleRes = R.string.env_profile_env_glare_title,
                summaryRes = R.string.env_profile_env_glare_summary,
                tipResIds = listOf(
                    R.string.env_profile_env_glare_tip1,
                    R.string.env_profile_env_glare_tip2,
                ),
            )
            "env_dry" -> EnvGuidance(
                profileId = "env_dry",
                titleRes = R.string.env_profile_env_dry_title,
                summaryRes = R.string.env_profile_env_dry_summary,
                tipResIds = listOf(
                    R.string.env_profile_env_dry_tip1,
                    R.string.env_profile_env_dry_tip2,
                ),
            )
            "env_near" -> EnvGuidance(
                profileId = "env_near",
                titleRes = R.string.env_profile_env_near_title,
                summaryRes = R.string.env_profile_env_near_summary,
                tipResIds = listOf(
                    R.string.env_profile_env_near_tip1,
                    R.string.env_profile_env_near_tip2,
                ),
            )
            "env_outdoor" -> EnvGuidance(
                profileId = "env_outdoor",
                titleRes = R.string.env_profile_env_outdoor_title,
                summaryRes = R.string.env_profile_env_outdoor_summary,
                tipResIds = listOf(
                    R.string.env_profile_env_outdoor_tip1,
                    R.string.env_profile_env_outdoor_tip2,
                ),
            )
            else -> EnvGuidance(
                profileId = "env_comfort",
                titleRes = R.string.env_profile_env_comfort_title,
                summaryRes = R.string.env_profile_env_comfort_summary,
                tipResIds = listOf(
                    R.string.env_profile_env_comfort_tip1,
                    R.string.env_profile_env_comfort_tip2,
                ),
            )
        }
}
