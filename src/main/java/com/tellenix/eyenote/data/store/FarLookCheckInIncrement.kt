/*
 * Journal update that counts one complete rest and one relax exercise together.
 */
package com.tellenix.eyenote.data.store

internal object FarLookCheckInIncrement : (JournalEntryDto) -> JournalEntryDto {
    override fun invoke(it: JournalEntryDto): JournalEntryDto = it.copy(
        completeRestCount = it.completeRestCount + 1,
        relaxExerciseCount = it.relaxExerciseCount + 1,
    )
}
