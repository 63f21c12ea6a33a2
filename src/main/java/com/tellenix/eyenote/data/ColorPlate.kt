package com.tellenix.eyenote.data

/** 色盲检查图 */
data class ColorPlate(
    val id: Int,
    val answer: String,
    val digitColor: Int,
    val plateColors: List<Int>,
)
