/*
 * Journal-entry mapper that returns a copy with adviceAdoptCount raised by one, leaving the passed
 * dto unchanged.
 */
package com.tellenix.eyenote.data.store

internal object AdviceAdoptCountIncrement : (JournalEntryDto) -> JournalEntryDto {

    override fun invoke(dto: JournalEntryDto): JournalEntryDto =
        dto.copy(adviceAdoptCount = dto.adviceAdoptCount + 1)
}
