/*
 * Holds the string IDs of the care badges as constants, and all lists these eight in a fixed
 * order.
 */
package com.tellenix.eyenote.data.model

/** 养护徽章 ID */
object CareBadgeIds {
    const val FIRST_EVAL = "badge_first_eval"
    const val FIRST_REST = "badge_first_rest"
    const val STREAK_3 = "badge_streak_3"
    const val STREAK_7 = "badge_streak_7"
    const val SOFT_LIGHT = "badge_soft_light"
    const val ADVICE_5 = "badge_advice_5"
    const val PLAN_WEEK = "badge_plan_week"
    const val EYE_TRAIN = "badge_eye_train"

    /**
     * Order follows the declarations above; a new badge constant must also be added here, or all
     * will miss it.
     */
    val all = listOf(
        FIRST_EVAL,
        FIRST_REST,
        STREAK_3,
        STREAK_7,
        SOFT_LIGHT,
        ADVICE_5,
        PLAN_WEEK,
        EYE_TRAIN,
    )
}
