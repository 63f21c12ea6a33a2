/*
 * Describes one survey question: its id, title resource and option string resources.
 */
package com.tellenix.eyenote.ui.survey

data class EnvQuestion(
    val id: String,
    val titleRes: Int,
    val optionResIds: List<Int>,
)
