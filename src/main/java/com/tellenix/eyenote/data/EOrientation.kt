/*
 * Four orientations, each pairing a label string resource with a rotation in degrees.
 */
package com.tellenix.eyenote.data

import com.tellenix.eyenote.R

enum class EOrientation(val labelRes: Int, val rotation: Float) {
    I(R.string.vision_test_right, 0f),
    II(R.string.vision_test_left, 180f),
    III(R.string.vision_test_up, -90f),
    IV(R.string.vision_test_down, 90f)
}
