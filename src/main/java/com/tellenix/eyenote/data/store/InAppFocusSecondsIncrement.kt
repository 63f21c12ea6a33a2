/*
 * Journal update adding delta seconds to the entry's in-app focus total, leaving other fields
 * unchanged.
 */
package com.tellenix.eyenote.data.store

internal class InAppFocusSecondsIncrement(private val delta: Int) : (JournalEntryDto) -> JournalEntryDto {
    override fun invoke(it: JournalEntryDto): JournalEntryDto =
        it.copy(inAppFocusSeconds = it.inAppFocusSeconds + delta)
}
