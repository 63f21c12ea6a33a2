/*
 * Journal-entry mapper that sets restTarget to the given target only when the stored value is zero
 * or negative. For example, 0 becomes the target, while 8 stays 8.
 */
package com.tellenix.eyenote.data.store

internal class EnsureRestTarget(
    private val target: Int,
) : (JournalEntryDto) -> JournalEntryDto {

    override fun invoke(dto: JournalEntryDto): JournalEntryDto =
        if (dto.restTarget <= 0) dto.copy(restTarget = target) else dto
}
