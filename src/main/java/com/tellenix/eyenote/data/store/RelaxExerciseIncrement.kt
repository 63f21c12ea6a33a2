/*
 * Returns a copy of a journal entry with relaxExerciseCount one higher, e.g. 0 becomes 1.
 */
package com.tellenix.eyenote.data.store

internal object RelaxExerciseIncrement : (JournalEntryDto) -> JournalEntryDto {
    override fun invoke(it: JournalEntryDto): JournalEntryDto =
        it.copy(relaxExerciseCount = it.relaxExerciseCount + 1)
}
