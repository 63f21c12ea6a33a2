/*
 * Converts the storage layer's DTOs, lists and maps to and from strings and back again. Every
 * format but one is JSON built with org.json; ambient points use a hand-rolled
 * "dayMark:band:at;..." text form. Each encode/decode pair stands on its own, and the object keeps
 * no state beyond the VERSION constant. Each decoder accepts null or blank input and returns an
 * empty or default value. Decoders that parse JSON wrap the parse in runCatching, so unparseable
 * text also yields the default rather than throwing. Within a decoded collection, entries that are
 * not JSON objects are skipped, and missing fields take the opt* fallbacks.
 */
package com.tellenix.eyenote.data.store

import org.json.JSONArray
import org.json.JSONObject

/**
 * Minimal JSON (de)serialization for the storage layer, built on org.json.
 *
 * Also holds the store schema version.
 */
object JsonCodec {
    /**
     * No encoder or decoder here writes or checks this value, so the strings this object produces
     * carry no version of their own.
     */
    const val VERSION = 2

    // ---- String -> String maps ----
    fun encodeMap(map: Map<String, String>): String = JSONObject().apply {
        // Each entry becomes a string property of one flat object; a Map cannot hold duplicate
        // keys, so no put overwrites an earlier one.
        map.forEach { (k, v) -> put(k, v) }
    }.toString()

    fun decodeMap(raw: String?): Map<String, String> {
        // Null and blank input return early, so JSONObject is never built from an empty string.
        if (raw.isNullOrBlank()) return emptyMap()
        // Any parse failure discards the whole map rather than returning the entries read so far.
        return runCatching {
            val obj = JSONObject(raw)
            // optString with an empty fallback also accepts non-string values, turning a stored
            // number 5 into "5"; decodeIntMap relies on this.
            obj.keys().asSequence().associateWith { obj.optString(it, "") }
        }.getOrDefault(emptyMap())
    }

    // ---- Int -> Int maps (keys stored as strings) ----
    fun encodeIntMap(map: Map<Int, Int>): String = JSONObject().apply {
        // JSON object keys must be strings, so Int keys are written in decimal form: {7 to 3}
        // becomes {"7":3}.
        map.forEach { (k, v) -> put(k.toString(), v) }
    }.toString()

    /**
     * Reuses decodeMap, so every value arrives as a string and is parsed again here, and blank or
     * broken input is handled there.
     */
    fun decodeIntMap(raw: String?): Map<Int, Int> = decodeMap(raw).mapNotNull { (k, v) ->
        val key = k.toIntOrNull() ?: return@mapNotNull null
        // A value that does not parse as Int becomes 0 instead of dropping the entry: {"7":"x"} or
        // {"7":3.5} decode to 7 to 0.
        key to (v.toIntOrNull() ?: 0)
    }.toMap()

    // ---- List<String> ----
    fun encodeStringList(list: List<String>): String = JSONArray(list).toString()

    /**
     * Empty strings are filtered out on decode, so an empty element does not round-trip:
     * ["a","","b"] comes back as ["a","b"].
     */
    fun decodeStringList(raw: String?): List<String> {
        if (raw.isNullOrBlank()) return emptyList()
        return runCatching {
            // A malformed array yields an empty list through getOrDefault, but an array element
            // that is not a string is converted by optString rather than skipped.
            val arr = JSONArray(raw)
            (0 until arr.length()).map { arr.optString(it, "") }.filter { it.isNotEmpty() }
        }.getOrDefault(emptyList())
    }

    // ---- env logs ----
    fun encodeEnvLogs(logs: List<EnvLogDto>): String {
        // Entries are written in list order, one JSON object each, and decodeEnvLogs reads them
        // back in the same order.
        val arr = JSONArray()
        logs.forEach { log ->
            arr.put(JSONObject().apply {
                put("id", log.id)
                put("kind", log.kind)
                put("headline", log.headline)
                put("readout", log.readout)
                put("at", log.at)
                put("footnote", log.footnote)
            })
        }
        return arr.toString()
    }

    /**
     * Missing fields fall back to optString's "" and optLong's 0, so a bare {} still yields a log
     * with an empty id and time 0.
     */
    fun decodeEnvLogs(raw: String?): List<EnvLogDto> {
        if (raw.isNullOrBlank()) return emptyList()
        return runCatching {
            // A non-object element is skipped by mapNotNull, while text that is not an array at
            // all empties the whole result.
            val arr = JSONArray(raw)
            (0 until arr.length()).mapNotNull { i ->
                val o = arr.optJSONObject(i) ?: return@mapNotNull null
                EnvLogDto(
                    id = o.optString("id"),
                    kind = o.optString("kind"),
                    headline = o.optString("headline"),
                    readout = o.optString("readout"),
                    at = o.optLong("at"),
                    footnote = o.optString("footnote"),
                )
            }
        }.getOrDefault(emptyList())
    }

    // ---- vision snapshots ----
    fun encodeVisionSnapshots(items: List<VisionSnapshotDto>): String {
        val arr = JSONArray()
        items.forEach { s ->
            arr.put(JSONObject().apply {
                put("id", s.id)
                put("at", s.at)
                put("tier", s.tier)
                // Stored as a Double; decodeVisionSnapshots narrows it back with toFloat, so
                // values are kept only to Float precision.
                put("tierValue", s.tierValue.toDouble())
            })
        }
        return arr.toString()
    }

    fun decodeVisionSnapshots(raw: String?): List<VisionSnapshotDto> {
        if (raw.isNullOrBlank()) return emptyList()
        return runCatching {
            val arr = JSONArray(raw)
            (0 until arr.length()).mapNotNull { i ->
                val o = arr.optJSONObject(i) ?: return@mapNotNull null
                // optDouble with no fallback returns NaN, so a snapshot missing tierValue decodes
                // with a NaN float rather than 0.
                VisionSnapshotDto(
                    id = o.optString("id"),
                    at = o.optLong("at"),
                    tier = o.optString("tier"),
                    tierValue = o.optDouble("tierValue").toFloat(),
                )
            }
        }.getOrDefault(emptyList())
    }

    // ---- advice notes ----
    fun encodeAdviceNotes(notes: List<AdviceNoteDto>): String {
        val arr = JSONArray()
        notes.forEach { n ->
            arr.put(JSONObject().apply {
                put("id", n.id)
                put("at", n.at)
                put("minutes", n.minutes)
                put("scene", n.scene)
                put("mood", n.mood)
                // complaints is copied with toList and stored as a nested JSON array inside each
                // note object.
                put("complaints", JSONArray(n.complaints.toList()))
            })
        }
        return arr.toString()
    }

    fun decodeAdviceNotes(raw: String?): List<AdviceNoteDto> {
        if (raw.isNullOrBlank()) return emptyList()
        return runCatching {
            val arr = JSONArray(raw)
            (0 until arr.length()).mapNotNull { i ->
                val o = arr.optJSONObject(i) ?: return@mapNotNull null
                // optJSONArray returns null when the key is missing or holds a non-array, and both
                // cases give an empty complaints list.
                val complaintsArr = o.optJSONArray("complaints")
                // Empty complaint strings are dropped on decode, matching the rule used by
                // decodeStringList.
                AdviceNoteDto(
                    id = o.optString("id"),
                    at = o.optLong("at"),
                    minutes = o.optInt("minutes"),
                    scene = o.optString("scene"),
                    mood = o.optString("mood"),
                    complaints = if (complaintsArr == null) emptyList() else
                        (0 until complaintsArr.length()).map { complaintsArr.optString(it, "") }
                            .filter { it.isNotEmpty() },
                )
            }
        }.getOrDefault(emptyList())
    }

    // ---- ambient points (compact: "dayMark:band:at;...") ----
    fun encodeAmbient(points: List<AmbientPointDto>): String =
        points.joinToString(";") { "${it.dayMark}:${it.band}:${it.at}" }

    /**
     * The reverse of encodeAmbient: points are split on ";" and fields on ":", with no escaping;
     * "mon:2:1700" becomes dayMark "mon", band 2, at 1700.
     */
    fun decodeAmbient(raw: String?): List<AmbientPointDto> {
        if (raw.isNullOrBlank()) return emptyList()
        // No runCatching is needed because split, toIntOrNull and toLongOrNull do not throw on bad
        // text; bad parts are just dropped.
        return raw.split(";").mapNotNull { part ->
            val f = part.split(":")
            // A part with fewer than three fields is skipped, which also drops the empty part left
            // by a trailing ";"; fields after the third are ignored.
            if (f.size < 3) return@mapNotNull null
            // A point whose band or time does not parse is dropped rather than defaulted, unlike
            // the JSON decoders, which substitute 0.
            AmbientPointDto(
                dayMark = f[0],
                band = f[1].toIntOrNull() ?: return@mapNotNull null,
                at = f[2].toLongOrNull() ?: return@mapNotNull null,
            )
        }
    }

    // ---- single-object forms ----
    fun encodeEnvScore(score: EnvScoreDto): String = JSONObject().apply {
        put("lightScore", score.lightScore)
        put("distanceScore", score.distanceScore)
        put("postureScore", score.postureScore)
        put("total", score.total)
        put("weakest", score.weakest)
        put("evaluatedAt", score.evaluatedAt)
    }.toString()

    fun decodeEnvScore(raw: String?): EnvScoreDto {
        // Blank input and parse failures both return EnvScoreDto() with its constructor defaults,
        // while missing keys inside valid JSON become 0 or "".
        if (raw.isNullOrBlank()) return EnvScoreDto()
        return runCatching {
            val o = JSONObject(raw)
            EnvScoreDto(
                lightScore = o.optInt("lightScore"),
                distanceScore = o.optInt("distanceScore"),
                postureScore = o.optInt("postureScore"),
                total = o.optInt("total"),
                weakest = o.optString("weakest"),
                evaluatedAt = o.optLong("evaluatedAt"),
            )
        }.getOrDefault(EnvScoreDto())
    }

    fun encodeDistancePlan(plan: DistancePlanDto): String = JSONObject().apply {
        put("weekMark", plan.weekMark)
        put("baselineDistance", plan.baselineDistance)
        // Steps are nested as an array of objects under "steps", so the whole plan stays one JSON
        // object.
        val stepsArr = JSONArray()
        plan.steps.forEach { s ->
            stepsArr.put(JSONObject().apply {
                put("dayIndex", s.dayIndex)
                put("targetDistanceCm", s.targetDistanceCm)
                put("targetMinutes", s.targetMinutes)
                put("finished", s.finished)
            })
        }
        put("steps", stepsArr)
    }.toString()

    fun decodeDistancePlan(raw: String?): DistancePlanDto {
        if (raw.isNullOrBlank()) return DistancePlanDto()
        return runCatching {
            val o = JSONObject(raw)
            // A missing or non-array "steps" gives an empty step list, and non-object step
            // elements are skipped.
            val stepsArr = o.optJSONArray("steps")
            DistancePlanDto(
                weekMark = o.optString("weekMark"),
                baselineDistance = o.optInt("baselineDistance"),
                steps = if (stepsArr == null) emptyList() else (0 until stepsArr.length()).mapNotNull { i ->
                    val s = stepsArr.optJSONObject(i) ?: return@mapNotNull null
                    // finished defaults to false, and the step numbers to 0, when a key is absent.
                    DistanceStepDto(
                        dayIndex = s.optInt("dayIndex"),
                        targetDistanceCm = s.optInt("targetDistanceCm"),
                        targetMinutes = s.optInt("targetMinutes"),
                        finished = s.optBoolean("finished", false),
                    )
                },
            )
        }.getOrDefault(DistancePlanDto())
    }

    // ---- breathe sessions ----
    fun encodeBreatheSessions(sessions: List<BreatheSessionDto>): String {
        // Sessions are written in list order; each key matches the name read back in
        // decodeBreatheSessions.
        val arr = JSONArray()
        sessions.forEach { s ->
            arr.put(JSONObject().apply {
                put("id", s.id)
                put("pattern", s.pattern)
                put("rounds", s.rounds)
                put("seconds", s.seconds)
                put("at", s.at)
            })
        }
        return arr.toString()
    }

    fun decodeBreatheSessions(raw: String?): List<BreatheSessionDto> {
        if (raw.isNullOrBlank()) return emptyList()
        return runCatching {
            val arr = JSONArray(raw)
            (0 until arr.length()).mapNotNull { i ->
                val o = arr.optJSONObject(i) ?: return@mapNotNull null
                // Missing numeric fields decode to 0 and missing strings to "", so partial records
                // are kept rather than dropped.
                BreatheSessionDto(
                    id = o.optString("id"),
                    pattern = o.optString("pattern"),
                    rounds = o.optInt("rounds"),
                    seconds = o.optInt("seconds"),
                    at = o.optLong("at"),
                )
            }
        }.getOrDefault(emptyList())
    }

    // ---- advice cards ----
    fun encodeAdviceCards(cards: List<AdviceCardDto>): String {
        val arr = JSONArray()
        cards.forEach { c ->
            arr.put(JSONObject().apply {
                put("id", c.id)
                put("topic", c.topic)
                put("headline", c.headline)
                put("reason", c.reason)
                put("at", c.at)
                // adoptedAt is written even when adopted is false, so both fields always
                // round-trip together.
                put("adopted", c.adopted)
                put("adoptedAt", c.adoptedAt)
            })
        }
        return arr.toString()
    }

    fun decodeAdviceCards(raw: String?): List<AdviceCardDto> {
        if (raw.isNullOrBlank()) return emptyList()
        return runCatching {
            val arr = JSONArray(raw)
            (0 until arr.length()).mapNotNull { i ->
                val o = arr.optJSONObject(i) ?: return@mapNotNull null
                // A missing adopted flag reads as false and a missing adoptedAt as 0.
                AdviceCardDto(
                    id = o.optString("id"),
                    topic = o.optString("topic"),
                    headline = o.optString("headline"),
                    reason = o.optString("reason"),
                    at = o.optLong("at"),
                    adopted = o.optBoolean("adopted", false),
                    adoptedAt = o.optLong("adoptedAt"),
                )
            }
        }.getOrDefault(emptyList())
    }

    fun encodeSoftLightPrefs(prefs: SoftLightPrefsDto): String = JSONObject().apply {
        put("sceneId", prefs.sceneId)
        put("brightnessPercent", prefs.brightnessPercent)
        put("warmthPercent", prefs.warmthPercent)
        put("autoOffMinutes", prefs.autoOffMinutes)
    }.toString()

    /**
     * Blank or unparseable input returns SoftLightPrefsDto(), while a key missing from valid JSON
     * takes the fallback written below.
     */
    fun decodeSoftLightPrefs(raw: String?): SoftLightPrefsDto {
        if (raw.isNullOrBlank()) return SoftLightPrefsDto()
        return runCatching {
            val o = JSONObject(raw)
            // The sceneId fallback is read from a freshly built default object, but the numeric
            // fallbacks 66, 72 and 0 are literals that can drift apart from the DTO's own
            // defaults.
            SoftLightPrefsDto(
                sceneId = o.optString("sceneId", SoftLightPrefsDto().sceneId),
                brightnessPercent = o.optInt("brightnessPercent", 66),
                warmthPercent = o.optInt("warmthPercent", 72),
                autoOffMinutes = o.optInt("autoOffMinutes", 0),
            )
        }.getOrDefault(SoftLightPrefsDto())
    }

    fun encodeSoftLightPlans(plans: List<SoftLightPlanDto>): String {
        val arr = JSONArray()
        plans.forEach { p ->
            arr.put(JSONObject().apply {
                put("id", p.id)
                put("name", p.name)
                put("sceneId", p.sceneId)
                put("brightnessPercent", p.brightnessPercent)
                put("warmthPercent", p.warmthPercent)
                put("autoOffMinutes", p.autoOffMinutes)
                put("createdAt", p.createdAt)
            })
        }
        return arr.toString()
    }

    fun decodeSoftLightPlans(raw: String?): List<SoftLightPlanDto> {
        if (raw.isNullOrBlank()) return emptyList()
        return runCatching {
            val arr = JSONArray(raw)
            (0 until arr.length()).mapNotNull { i ->
                val o = arr.optJSONObject(i) ?: return@mapNotNull null
                // Numeric fallbacks match decodeSoftLightPrefs, but a missing sceneId becomes ""
                // here rather than the prefs default.
                SoftLightPlanDto(
                    id = o.optString("id"),
                    name = o.optString("name"),
                    sceneId = o.optString("sceneId"),
                    brightnessPercent = o.optInt("brightnessPercent", 66),
                    warmthPercent = o.optInt("warmthPercent", 72),
                    autoOffMinutes = o.optInt("autoOffMinutes", 0),
                    createdAt = o.optLong("createdAt"),
                )
            }
        }.getOrDefault(emptyList())
    }

    fun encodeRelaxSessions(items: List<RelaxSessionDto>): String {
        val arr = JSONArray()
        items.forEach { r ->
            arr.put(JSONObject().apply {
                put("id", r.id)
                put("exerciseId", r.exerciseId)
                put("seconds", r.seconds)
                put("completed", r.completed)
                put("at", r.at)
            })
        }
        return arr.toString()
    }

    /**
     * Same per-element rules as the other list decoders: skip non-objects, default missing fields,
     * empty list on unparseable input.
     */
    fun decodeRelaxSessions(raw: String?): List<RelaxSessionDto> {
        if (raw.isNullOrBlank()) return emptyList()
        return runCatching {
            val arr = JSONArray(raw)
            (0 until arr.length()).mapNotNull { i ->
                val o = arr.optJSONObject(i) ?: return@mapNotNull null
                RelaxSessionDto(
                    id = o.optString("id"),
                    exerciseId = o.optString("exerciseId"),
                    seconds = o.optInt("seconds"),
                    completed = o.optBoolean("completed", false),
                    at = o.optLong("at"),
                )
            }
        }.getOrDefault(emptyList())
    }

    /**
     * Entries are keyed by the map key, so the encoded object has exactly one entry per day
     * string.
     */
    fun encodeJournalMap(entries: Map<String, JournalEntryDto>): String {
        val obj = JSONObject()
        entries.forEach { (day, e) ->
            obj.put(
                day,
                JSONObject().apply {
                    put("inAppFocusSeconds", e.inAppFocusSeconds)
                    put("softLightSeconds", e.softLightSeconds)
                    put("completeRestCount", e.completeRestCount)
                    put("relaxExerciseCount", e.relaxExerciseCount)
                    put("restTarget", e.restTarget)
                    put("adviceAdoptCount", e.adviceAdoptCount)
                },
            )
        }
        return obj.toString()
    }

    fun decodeJournalMap(raw: String?): Map<String, JournalEntryDto> {
        if (raw.isNullOrBlank()) return emptyMap()
        return runCatching {
            val obj = JSONObject(raw)
            // LinkedHashMap keeps days in the order the parsed object reports its keys.
            val result = LinkedHashMap<String, JournalEntryDto>()
            // Days whose value is not a JSON object are skipped.
            obj.keys().asSequence().forEach { day ->
                val o = obj.optJSONObject(day) ?: return@forEach
                // restTarget falls back to 3 when absent, while the other counters fall back to 0.
                result[day] = JournalEntryDto(
                    inAppFocusSeconds = o.optLong("inAppFocusSeconds"),
                    softLightSeconds = o.optLong("softLightSeconds"),
                    completeRestCount = o.optInt("completeRestCount"),
                    relaxExerciseCount = o.optInt("relaxExerciseCount"),
                    restTarget = o.optInt("restTarget", 3),
                    adviceAdoptCount = o.optInt("adviceAdoptCount"),
                )
            }
            result
        }.getOrDefault(emptyMap())
    }

    fun encodeRestPlan(plan: RestPlanDto): String = JSONObject().apply {
        put("dayMark", plan.dayMark)
        put("dailyTarget", plan.dailyTarget)
    }.toString()

    /**
     * A missing dailyTarget defaults to 3, the same value decodeJournalMap uses for restTarget.
     */
    fun decodeRestPlan(raw: String?): RestPlanDto {
        if (raw.isNullOrBlank()) return RestPlanDto()
        return runCatching {
            val o = JSONObject(raw)
            RestPlanDto(
                dayMark = o.optString("dayMark"),
                dailyTarget = o.optInt("dailyTarget", 3),
            )
        }.getOrDefault(RestPlanDto())
    }

    fun encodeFarLookContract(contract: FarLookContractDto): String = JSONObject().apply {
        put("id", contract.id)
        put("title", contract.title)
        put("startDayKey", contract.startDayKey)
        put("cycleDays", contract.cycleDays)
        put("dailyTarget", contract.dailyTarget)
        put("durationSec", contract.durationSec)
        put("defaultLandmark", contract.defaultLandmark)
        put("reminderIntervalMin", contract.reminderIntervalMin)
        put("updatedAt", contract.updatedAt)
    }.toString()

    /**
     * Unlike the other single-object decoders, blank or unparseable input returns null rather than
     * a default DTO, so callers can tell "no contract stored" apart from a stored one.
     */
    fun decodeFarLookContract(raw: String?): FarLookContractDto? {
        if (raw.isNullOrBlank()) return null
        // getOrNull turns any parse failure into the same null as blank input.
        return runCatching {
            val o = JSONObject(raw)
            // Inside valid JSON, missing keys take fixed fallbacks: the id and title literals, a
            // 21-day cycle, 3 per day, 20 seconds, a 45-minute reminder interval and updatedAt 0.
            FarLookContractDto(
                id = o.optString("id", "contract_default"),
                title = o.optString("title", "21 天远眺护眼契约"),
                startDayKey = o.optString("startDayKey"),
                cycleDays = o.optInt("cycleDays", 21),
                dailyTarget = o.optInt("dailyTarget", 3),
                durationSec = o.optInt("durationSec", 20),
                defaultLandmark = o.optString("defaultLandmark", "窗景"),
                reminderIntervalMin = o.optInt("reminderIntervalMin", 45),
                updatedAt = o.optLong("updatedAt", 0L),
            )
        }.getOrNull()
    }

    fun encodeFarLookCheckIns(items: List<FarLookCheckInDto>): String {
        val arr = JSONArray()
        items.forEach { c ->
            arr.put(JSONObject().apply {
                put("id", c.id)
                put("dayKey", c.dayKey)
                put("slot", c.slot)
                put("landmark", c.landmark)
                put("durationSec", c.durationSec)
                put("isMakeUp", c.isMakeUp)
                put("note", c.note)
                put("at", c.at)
                put("syncState", c.syncState)
                put("syncReceiptId", c.syncReceiptId)
            })
        }
        return arr.toString()
    }

    /**
     * Every field the encoder writes is read back under the same key, so a list round-trips
     * unchanged apart from non-object elements.
     */
    fun decodeFarLookCheckIns(raw: String?): List<FarLookCheckInDto> {
        if (raw.isNullOrBlank()) return emptyList()
        return runCatching {
            val arr = JSONArray(raw)
            (0 until arr.length()).mapNotNull { i ->
                val o = arr.optJSONObject(i) ?: return@mapNotNull null
                // A missing syncState reads as "LOCAL" and a missing durationSec as 20, matching
                // the contract's default duration.
                FarLookCheckInDto(
                    id = o.optString("id"),
                    dayKey = o.optString("dayKey"),
                    slot = o.optString("slot"),
                    landmark = o.optString("landmark"),
                    durationSec = o.optInt("durationSec", 20),
                    isMakeUp = o.optBoolean("isMakeUp", false),
                    note = o.optString("note"),
                    at = o.optLong("at"),
                    syncState = o.optString("syncState", "LOCAL"),
                    syncReceiptId = o.optString("syncReceiptId"),
                )
            }
        }.getOrDefault(emptyList())
    }
}
