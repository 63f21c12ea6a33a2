package com.tellenix.eyenote.data

/** 护眼打卡闯关关卡 */
data class ChallengeLevel(
    val index: Int,
    val titleRes: Int,
    val descRes: Int,
    val actionRes: Int,
)
