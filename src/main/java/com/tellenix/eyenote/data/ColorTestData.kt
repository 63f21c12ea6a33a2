/*
 * Defines a fixed set of colour-blindness plates, each pairing an expected answer string with one
 * digit colour and two or three background colours.
 */
package com.tellenix.eyenote.data

/**
 * Colours are ARGB hex literals; toInt() keeps their bits, so these fully opaque values become
 * negative Ints.
 */
val colorPlates: List<ColorPlate> = listOf(
    ColorPlate(
        id = 1,
        answer = "12",
        digitColor = 0xFFBE5A2E.toInt(),
        plateColors = listOf(0xFF93BE93.toInt(), 0xFF7EA07E.toInt()),
    ),
    ColorPlate(
        id = 2,
        answer = "8",
        digitColor = 0xFFC96A2E.toInt(),
        plateColors = listOf(0xFFA6CFA6.toInt(), 0xFF8CB48C.toInt(), 0xFFB8DAB4.toInt()),
    ),
    ColorPlate(
        id = 3,
        answer = "29",
        digitColor = 0xFFB25234.toInt(),
        plateColors = listOf(0xFF9ABE9A.toInt(), 0xFF88A888.toInt()),
    ),
    ColorPlate(
        id = 4,
        answer = "5",
        digitColor = 0xFFCE6E32.toInt(),
        plateColors = listOf(0xFF8AC08A.toInt(), 0xFF74A674.toInt(), 0xFFA4D0A8.toInt()),
    ),
)
