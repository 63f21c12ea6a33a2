/*
 * Returns a copy of a journal entry with completeRestCount one higher, e.g. 2 becomes 3.
 */
package com.tellenix.eyenote.data.store

internal object CompleteRestIncrement : (JournalEntryDto) -> JournalEntryDto {
    override fun invoke(it: JournalEntryDto): JournalEntryDto =
        it.copy(completeRestCount = it.completeRestCount + 1)
}
