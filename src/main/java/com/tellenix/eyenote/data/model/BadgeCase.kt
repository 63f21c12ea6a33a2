/*
 * Holds a set of lit ids, empty by default; duplicates collapse.
 */
package com.tellenix.eyenote.data.model

data class BadgeCase(val litIds: Set<String> = emptySet())
