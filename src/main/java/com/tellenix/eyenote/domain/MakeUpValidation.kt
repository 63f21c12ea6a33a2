/*
 * Holds canMakeUp's verdict, a display reason and the remaining 7-day quota.
 */
package com.tellenix.eyenote.domain

data class MakeUpValidation(
    val allowed: Boolean,
    val reason: String,
    val remainingQuota: Int
)
