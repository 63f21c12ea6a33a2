/*
 * Reads the stored JSON map of day entries, lets the caller transform one day's entry, then
 * re-encodes and writes the whole map back.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences

/**
 * 单日记录 read→merge→write：当日无记录时以默认 entry 起步，再交给 mutate 修改。
 */
internal fun MutablePreferences.writeJournalEntry(dayMark: String, mutate: (JournalEntryDto) -> JournalEntryDto) {
    val map = JsonCodec.decodeJournalMap(this[HealthStore.K_JOURNAL]).toMutableMap()
    // A day with no entry starts from a default one, so mutate always receives a value.
    val entry = map[dayMark] ?: JournalEntryDto()
    map[dayMark] = mutate(entry)
    set(HealthStore.K_JOURNAL, JsonCodec.encodeJournalMap(map))
}
