package com.tellenix.eyenote.ui.test

/** 自测列表中的一项：标题、说明、耗时、图标与点击动作。 */
data class TestItem(
    val headline: String,
    val caption: String,
    val cost: String,
    val iconRes: Int,
    val onClick: () -> Unit,
)
