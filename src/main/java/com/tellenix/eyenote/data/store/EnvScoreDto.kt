package com.tellenix.eyenote.data.store

/** 环境综合评分：光线、距离、坐姿分项得分与总分，以及最弱项和评定时间 */
data class EnvScoreDto(
    val lightScore: Int = 0,
    val distanceScore: Int = 0,
    val postureScore: Int = 0,
    val total: Int = 0,
    val weakest: String = "",
    val evaluatedAt: Long = 0
)
