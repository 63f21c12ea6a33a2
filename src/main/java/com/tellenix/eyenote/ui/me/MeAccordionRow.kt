/*
 * One row: a label, its displayed value, and the action run when it is tapped.
 */
package com.tellenix.eyenote.ui.me

data class MeAccordionRow(
    val title: String,
    val value: String,
    val onClick: () -> Unit,
)
