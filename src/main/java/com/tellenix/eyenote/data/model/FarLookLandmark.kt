/*
 * Lists the four landmark names, with all keeping them in a fixed order.
 */
package com.tellenix.eyenote.data.model

/**
 * 地标类型。
 * 统一用中文字符串。
 */
object FarLookLandmark {
    const val WINDOW = "窗景"
    const val GREENERY = "绿植"
    const val MOUNTAIN = "远山"
    const val SKY = "天空"

    val all: List<String> = listOf(WINDOW, GREENERY, MOUNTAIN, SKY)
}
