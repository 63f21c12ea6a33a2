/*
 * Compares relax-session DTOs by at, in descending order.
 */
package com.tellenix.eyenote.data.store

// Orders relax sessions newest first
class NewestRelaxSessionFirstComparator : Comparator<RelaxSessionDto> {
    override fun compare(o1: RelaxSessionDto, o2: RelaxSessionDto): Int {
        // Swapping o2 and o1 reverses the ascending order of compareValues.
        return compareValues(o2.at, o1.at)
    }
}
