/*
 * Lists vision tiers in strictly descending font size and provides a uniformly random orientation
 * picker.
 */
package com.tellenix.eyenote.data

// 视力档位及其固定显示字号（sp）
val visionLevels = listOf(
    VisionLevel("5.0", 74f),
    VisionLevel("4.4", 61f),
    VisionLevel("4.0", 51f),
    VisionLevel("3.5", 42f),
    VisionLevel("3.0", 35f),
    VisionLevel("2.5", 29f),
    VisionLevel("2.0", 24f),
    VisionLevel("1.5", 19f),
    VisionLevel("1.0", 15f),
    VisionLevel("0.5", 11f),
    VisionLevel("0.3", 8.5f),
    VisionLevel("0.2", 7f)
)

/**
 * Each call picks one of the four entries with equal chance, so repeats can occur.
 */
fun randomOrientation(): EOrientation = EOrientation.values().random()
