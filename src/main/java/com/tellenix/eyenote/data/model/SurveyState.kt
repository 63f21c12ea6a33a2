/*
 * Survey state for one day mark: string-keyed integer marks, a profile id and an intro-dismissed
 * flag.
 */
package com.tellenix.eyenote.data.model

data class SurveyState(
    val dayMark: String,
    val marks: Map<String, Int> = emptyMap(),
    val profileId: String = "",
    val introDismissed: Boolean = false,
)
