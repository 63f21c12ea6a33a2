/*
 * Supplies seven fixed distance targets, 43 to 61 cm in 3 cm steps.
 */
package com.tellenix.eyenote.domain

/** 用眼方案：距离阶梯演示 */
object DistancePlanDemo {
    fun stepTargetsCm(): List<Int> = listOf(43, 46, 49, 52, 55, 58, 61)
}
