/*
 * Holds two fixed, ordered catalogs built once when first used: daily tasks keyed by string ids,
 * and numbered challenge levels. Each entry stores string resource ids for its text rather than
 * the text itself.
 */
package com.tellenix.eyenote.data

import com.tellenix.eyenote.R

/**
 * Each task's first argument is a string id, and the ids here are all distinct, so a lookup by id
 * finds at most one task. The list keeps the order written here for anyone iterating it.
 */
val dailyTasks: List<DailyTask> = listOf(
    DailyTask("env_light", R.string.task_1_title, R.string.task_1_desc),
    DailyTask("env_distance", R.string.task_2_title, R.string.task_2_desc),
    DailyTask("env_posture", R.string.task_3_title, R.string.task_3_desc),
    DailyTask("env_breathe", R.string.task_4_title, R.string.task_4_desc),
    DailyTask("env_warm", R.string.task_5_title, R.string.task_5_desc),
    DailyTask("env_outdoor", R.string.task_6_title, R.string.task_6_desc)
)

/**
 * Level numbers run from 1 to 12 and equal list position plus one, so index i holds level i + 1.
 * Adding or reordering entries must keep that pairing if callers look levels up by number.
 */
val challengeLevels: List<ChallengeLevel> = listOf(
    ChallengeLevel(1, R.string.challenge_1_title, R.string.challenge_1_desc, R.string.challenge_1_action),
    ChallengeLevel(2, R.string.challenge_2_title, R.string.challenge_2_desc, R.string.challenge_2_action),
    ChallengeLevel(3, R.string.challenge_3_title, R.string.challenge_3_desc, R.string.challenge_3_action),
    ChallengeLevel(4, R.string.challenge_4_title, R.string.challenge_4_desc, R.string.challenge_4_action),
    ChallengeLevel(5, R.string.challenge_5_title, R.string.challenge_5_desc, R.string.challenge_5_action),
    ChallengeLevel(6, R.string.challenge_6_title, R.string.challenge_6_desc, R.string.challenge_6_action),
    ChallengeLevel(7, R.string.challenge_7_title, R.string.challenge_7_desc, R.string.challenge_7_action),
    ChallengeLevel(8, R.string.challenge_8_title, R.string.challenge_8_desc, R.string.challenge_8_action),
    ChallengeLevel(9, R.string.challenge_9_title, R.string.challenge_9_desc, R.string.challenge_9_action),
    ChallengeLevel(10, R.string.challenge_10_title, R.string.challenge_10_desc, R.string.challenge_10_action),
    ChallengeLevel(11, R.string.challenge_11_title, R.string.challenge_11_desc, R.string.challenge_11_action),
    ChallengeLevel(12, R.string.challenge_12_title, R.string.challenge_12_desc, R.string.challenge_12_action)
)
