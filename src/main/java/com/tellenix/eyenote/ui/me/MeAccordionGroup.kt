/*
 * Holds one accordion section: a header title and its ordered rows.
 */
package com.tellenix.eyenote.ui.me

data class MeAccordionGroup(
    val title: String,
    val rows: List<MeAccordionRow>,
)
