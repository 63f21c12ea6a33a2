package com.tellenix.eyenote.data.model

/** 环境巡检日志的一条记录 */
data class EnvLog(
    val id: String,
    val kind: String,
    val headline: String,
    val readout: String,
    val at: Long,
    val footnote: String = "",
)
