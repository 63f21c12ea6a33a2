/*
 * String constants naming the nine log entry kinds; as plain strings they don't limit what a
 * String kind field can hold.
 */
package com.tellenix.eyenote.data.model

/** 日志条目的种类 */
object EnvKind {
    const val LIGHT = "light"
    const val DISTANCE = "distance"
    const val POSTURE = "posture"
    const val SERIES = "series"
    const val ADVICE = "advice"
    const val LOG = "log"
    const val RELAX = "relax"
    const val PENDING = "pending"
    const val MANUAL = "manual"
}
