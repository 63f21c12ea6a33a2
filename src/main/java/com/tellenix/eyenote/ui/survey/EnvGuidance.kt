/*
 * Bundles a guidance profile id with its title, summary and tip string resources.
 */
package com.tellenix.eyenote.ui.survey

data class EnvGuidance(
    val profileId: String,
    val titleRes: Int,
    val summaryRes: Int,
    val tipResIds: List<Int>,
)
