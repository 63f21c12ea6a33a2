/*
 * Pairs a vision tier label, stored as text, with its size in sp.
 */
package com.tellenix.eyenote.data

data class VisionLevel(val tier: String, val fontSizeSp: Float)
