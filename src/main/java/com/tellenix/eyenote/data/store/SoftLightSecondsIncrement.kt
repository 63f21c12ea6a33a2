/*
 * Journal update adding delta seconds to the entry's soft-light total, leaving other fields
 * unchanged.
 */
package com.tellenix.eyenote.data.store

internal class SoftLightSecondsIncrement(private val delta: Int) : (JournalEntryDto) -> JournalEntryDto {
    override fun invoke(it: JournalEntryDto): JournalEntryDto =
        it.copy(softLightSeconds = it.softLightSeconds + delta)
}
