/*
 * Task progress where taskOpened starts at 1 and starMap maps integer keys to integers, starting
 * empty.
 */
package com.tellenix.eyenote.data.model

data class TaskProgress(
    val taskOpened: Int = 1,
    val starMap: Map<Int, Int> = emptyMap(),
)
