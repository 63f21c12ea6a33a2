/*
 * Holds a credit total starting at zero and a set of claimed badges, so each badge appears at most
 * once.
 */
package com.tellenix.eyenote.data.model

data class ScoreWallet(
    val credits: Int = 0,
    val claimedBadges: Set<String> = emptySet(),
)
