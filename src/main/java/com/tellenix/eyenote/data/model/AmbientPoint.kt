/*
 * Stores an Int band with its day label and Long time.
 */
package com.tellenix.eyenote.data.model

data class AmbientPoint(val dayMark: String, val band: Int, val at: Long)
