package com.tellenix.eyenote.data.model

/** 环境巡检的评分结果 */
data class EnvScore(
    val lightScore: Int = 0,
    val distanceScore: Int = 0,
    val postureScore: Int = 0,
    val total: Int = 0,
    val weakest: String = "",
    val evaluatedAt: Long = 0L,
)
