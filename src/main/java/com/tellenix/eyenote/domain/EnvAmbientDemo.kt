package com.tellenix.eyenote.domain

/** 环境卡演示数据 */
object EnvAmbientDemo {
    /** 30 日演示序列 */
    val series30: List<Int> = listOf(
        3, 3, 4, 3, 4, 4, 3, 4, 4, 3,
        3, 4, 4, 3, 4, 3, 4, 4, 3, 3,
        4, 4, 3, 4, 3, 4, 4, 3, 4, 4,
    )
}
