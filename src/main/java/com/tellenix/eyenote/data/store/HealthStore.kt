/*
 * Keeps the app's local state in one Preferences DataStore, reached through the `envConsole`
 * extension on `Context`. Keys are declared once at the top. Each reader maps the store's `data`
 * flow through a helper, and each writer runs a helper inside `edit`, so writes to this store are
 * applied one after another. Journal changes go through `writeJournalEntry` and are keyed by a
 * yyyyMMdd day mark, taken from `todayMark` or passed in by the caller. `addFarLookCheckIn` runs
 * three separate edits in order: the check-in list, that day's journal entry, then a history log.
 */
package com.tellenix.eyenote.data.store

import android.content.Context

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import com.tellenix.eyenote.data.model.AdviceCard
import com.tellenix.eyenote.data.model.AdviceNote
import com.tellenix.eyenote.data.model.AdviceState
import com.tellenix.eyenote.data.model.AmbientPoint
import com.tellenix.eyenote.data.model.BadgeCase
import com.tellenix.eyenote.data.model.BreatheSession
import com.tellenix.eyenote.data.model.DailyJournalEntry
import com.tellenix.eyenote.data.model.DistancePlan
import com.tellenix.eyenote.data.model.EnvLog
import com.tellenix.eyenote.data.model.EnvScore
import com.tellenix.eyenote.data.model.FarLookCheckIn
import com.tellenix.eyenote.data.model.FarLookContract
import com.tellenix.eyenote.data.model.FarLookSlot
import com.tellenix.eyenote.data.model.ManualRead
import com.tellenix.eyenote.data.model.RelaxSessionRecord
import com.tellenix.eyenote.data.model.RestPlan
import com.tellenix.eyenote.data.model.ScoreWallet
import com.tellenix.eyenote.data.model.SoftLightPrefs
import com.tellenix.eyenote.data.model.SoftLightSavedPlan
import com.tellenix.eyenote.data.model.SurveyState
import com.tellenix.eyenote.data.model.TaskProgress
import com.tellenix.eyenote.data.model.VisionSnapshot

import java.util.Calendar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Preferences DataStore backing HealthStore; a corrupted file is replaced with empty preferences.
 */
internal val Context.envConsole by preferencesDataStore(
    name = "lxhyzs_env_console",
    corruptionHandler = LxhyzsDataStoreDefaults.preferencesCorruptionHandler
)

/**
 * 应用级本地数据持久化，基于 Preferences DataStore。
 *
 * 每个偏好 Key 集中定义在顶部；读取返回 DataStore 数据的映射 Flow，
 * 写入用 `edit { transform }`，由 DataStore 串行执行。
 */
object HealthStore {

    /**
     * The string passed to each key is the name that is actually saved on disk. Renaming the
     * Kotlin property is harmless, but changing the string leaves the existing saved value
     * unreachable.
     */
    internal val K_DAY = stringPreferencesKey("daily_date")
    internal val K_DONE = stringSetPreferencesKey("daily_done")
    internal val K_STREAK = intPreferencesKey("daily_streak")
    internal val K_LAST_FULL = stringPreferencesKey("daily_last_complete")
    internal val K_TASK_OPENED = intPreferencesKey("challenge_unlocked")
    internal val K_TASK_STARS = stringPreferencesKey("challenge_stars")
    /**
     * The whole history list is held as one string value under a single key.
     */
    internal val K_LOG = stringPreferencesKey("history_records")

    internal val K_READ = stringSetPreferencesKey("article_read_ids")
    internal val K_READ_SEC = intPreferencesKey("article_total_seconds")
    internal val K_SURVEY_DAY = stringPreferencesKey("habit_date")
    internal val K_SURVEY_MARKS = stringPreferencesKey("habit_scores")
    internal val K_SURVEY_PROFILE = stringPreferencesKey("habit_profile")
    /** 「每日习惯测评」说明模块是否已关闭 */
    internal val K_SURVEY_INTRO_DISMISSED = booleanPreferencesKey("habit_intro_dismissed")

    /**
     * The claimed-badge ids are kept in a string set, so the same id can never be stored twice
     * under this key.
     */
    internal val K_CREDIT = intPreferencesKey("points_total")
    internal val K_CLAIMED = stringSetPreferencesKey("points_badges")
    internal val K_SNAPSHOT = stringPreferencesKey("vision_archive")
    internal val K_BADGE = stringSetPreferencesKey("achievement_ids")
    internal val K_NOTE_KEY = stringPreferencesKey("journal_entries")

    internal val K_AMBIENT = stringPreferencesKey("env_light_series")
    internal val K_ENV_SCORE = stringPreferencesKey("env_score")
    internal val K_PLAN = stringPreferencesKey("distance_plan")
    internal val K_BREATHE = stringPreferencesKey("breathe_sessions")
    internal val K_ADVICE = stringPreferencesKey("advice_cards")
    internal val K_LIGHT_PRESET = stringPreferencesKey("light_preset")
    /**
     * View distance and posture level are plain Int keys, separate from the string-encoded objects
     * stored around them.
     */
    internal val K_VIEW_DISTANCE = intPreferencesKey("view_distance")
    internal val K_POSTURE = intPreferencesKey("posture_level")
    internal val K_SOFT_LIGHT = stringPreferencesKey("soft_light_prefs")
    internal val K_SOFT_PLANS = stringPreferencesKey("soft_light_plans")
    internal val K_RELAX_SESSIONS = stringPreferencesKey("relax_sessions")
    internal val K_JOURNAL = stringPreferencesKey("care_journal")
    internal val K_REST_PLAN = stringPreferencesKey("rest_plan")
    private val K_FOCUS_DAY = stringPreferencesKey("focus_track_day")
    private val K_FOCUS_SEC = intPreferencesKey("focus_track_seconds")
    /** 远眺目标（固定计划） */
    internal val K_FAR_LOOK_CONTRACT = stringPreferencesKey("far_look_contract")
    /** 远眺打卡记录列表（含同步状态与补卡标记） */
    internal val K_FAR_LOOK_CHECKINS = stringPreferencesKey("far_look_checkins")

    /**
     * Readers return DataStore flows, which emit the current value on collection and again after
     * every committed edit to this store.
     */
    fun readAdviceState(context: Context): Flow<AdviceState> =
        AdviceStateFlow(context.envConsole.data)

    /**
     * Writers suspend until DataStore has committed the edit. A failing transform or disk write
     * propagates to the caller as an exception.
     */
    suspend fun writeAdviceState(context: Context, state: AdviceState) {
        context.envConsole.edit { it.writeAdviceState(state) }
    }

    /**
     * The last completed day is kept apart from the daily done-set and streak keys, so writing it
     * leaves those values untouched.
     */
    fun readLastFullDay(context: Context): Flow<String> =
        LastFullDayFlow(context.envConsole.data)

    suspend fun writeLastFullDay(context: Context, dayMark: String) {
        context.envConsole.edit { it.writeLastFullDay(dayMark) }
    }

    fun readTaskProgress(context: Context): Flow<TaskProgress> =
        ReadTaskProgressFlow(context.envConsole.data)

    suspend fun writeTaskProgress(context: Context, progress: TaskProgress) {
        context.envConsole.edit { applyTaskProgress(it, progress) }
    }

    fun readLogs(context: Context): Flow<List<EnvLog>> =
        context.envConsole.data.toLogsFlow()

    /**
     * `appendLog` is also called at the end of `addFarLookCheckIn`, so every far-look check-in
     * adds one history record here.
     */
    suspend fun appendLog(context: Context, log: EnvLog) {
        context.envConsole.edit { AppendLogEdit(log)(it) }
    }

    /**
     * Only the helper defines what clearing removes. Other keys touched by far-look check-ins are
     * written separately and are not referenced here.
     */
    suspend fun clearLogs(context: Context) {
        context.envConsole.edit { it.clearLogs() }
    }

    fun readManualRead(context: Context): Flow<ManualRead> =
        context.envConsole.data.toManualReadFlow()

    suspend fun markVisited(context: Context, articleId: String) {
        context.envConsole.edit { it.markVisited(articleId) }
    }

    /** 累加阅读秒数；非正值直接忽略。 */
    suspend fun addReadingSeconds(context: Context, seconds: Int) {
        // Zero or negative values return before `edit`, so no write happens and collectors see no
        // new emission.
        if (seconds <= 0) return
        context.envConsole.edit { AddReadingSecondsEdit(seconds)(it) }
    }

    fun readSurvey(context: Context): Flow<SurveyState> =
        ReadSurveyFlow(context.envConsole.data)

    suspend fun writeSurvey(context: Context, state: SurveyState) {
        context.envConsole.edit { applySurveyState(it, state) }
    }

    /** 关闭测评说明模块。 */
    suspend fun dismissSurveyIntro(context: Context) {
        context.envConsole.edit { it.dismissSurveyIntro() }
    }

    fun readWallet(context: Context): Flow<ScoreWallet> =
        WalletFlow(context.envConsole.data)

    /**
     * Unlike reading seconds, `delta` is passed through without a sign check, so a negative value
     * reaches the helper as is.
     */
    suspend fun addCredits(context: Context, delta: Int) {
        context.envConsole.edit { AddCreditsEdit(delta)(it) }
    }

    suspend fun claimBadge(context: Context, badgeId: String) {
        context.envConsole.edit { it.claimBadge(badgeId) }
    }

    fun readSnapshots(context: Context): Flow<List<VisionSnapshot>> =
        ReadSnapshotsFlow(context.envConsole.data)

    /**
     * Each call is its own edit, so appending several snapshots means several commits, each
     * visible to readers on its own.
     */
    suspend fun appendSnapshot(context: Context, snapshot: VisionSnapshot) {
        context.envConsole.edit { it.appendSnapshot(snapshot) }
    }

    fun readNotes(context: Context): Flow<List<AdviceNote>> =
        context.envConsole.data.toNotesFlow()

    suspend fun appendNote(context: Context, note: AdviceNote) {
        context.envConsole.edit { AppendNoteEdit(note)(it) }
    }

    /**
     * `deleteNote` matches notes by the given `noteId` string.
     */
    suspend fun deleteNote(context: Context, noteId: String) {
        context.envConsole.edit { it.deleteNote(noteId) }
    }

    fun readBadgeCase(context: Context): Flow<BadgeCase> =
        BadgeCaseFlow(context.envConsole.data)

    /** 点亮一枚徽章。 */
    suspend fun lightBadge(context: Context, badgeId: String) {
        context.envConsole.edit { it.lightBadge(badgeId) }
    }

    // ============== 基础环境 · 亮度序列 / 综合评分 ==============

    fun readAmbientSeries(context: Context): Flow<List<AmbientPoint>> =
        AmbientSeriesFlow(context.envConsole.data)

    /** 追加一个亮度采样点。 */
    suspend fun pushAmbient(context: Context, point: AmbientPoint) {
        // Each sample is a separate edit. Collectors of `readAmbientSeries` can re-emit once per
        // pushed point.
        context.envConsole.edit { it.pushAmbient(point) }
    }

    /**
     * The flow is nullable, so collectors must handle the case where no score has been stored yet.
     */
    fun readEnvScore(context: Context): Flow<EnvScore> =
        EnvScoreFlow(context.envConsole.data)

    suspend fun writeEnvScore(context: Context, score: EnvScore) {
        context.envConsole.edit { it.writeEnvScore(score) }
    }

    // ============== 远眺计划 ==============

    fun readDistancePlan(context: Context): Flow<DistancePlan> =
        DistancePlanFlow(context.envConsole.data)

    suspend fun writeDistancePlan(context: Context, plan: DistancePlan) {
        context.envConsole.edit { it.writeDistancePlan(plan) }
    }

    // ============== 舒缓呼吸会话 ==============

    fun readBreatheSessions(context: Context): Flow<List<BreatheSession>> =
        BreatheSessionsFlow(context.envConsole.data)

    suspend fun appendBreatheSession(context: Context, session: BreatheSession) {
        context.envConsole.edit { AppendBreatheSessionEdit(session)(it) }
    }

    // ============== 护眼建议卡片 ==============

    /** 全部建议卡片 */
    fun readAdviceCards(context: Context): Flow<List<AdviceCard>> =
        AdviceCardsFlow(context.envConsole.data)

    /** 追加一张建议卡片 */
    suspend fun pushAdviceCard(context: Context, card: AdviceCard) {
        context.envConsole.edit { it.pushAdviceCard(card) }
    }

    /** 标记/取消采纳指定建议卡片 */
    suspend fun setAdviceAdopted(context: Context, cardId: String, adopted: Boolean) {
        // The timestamp is chosen before the edit. `adopted = true` passes the current epoch
        // millis, and `false` passes `0L`, so an un-adopted card carries a zero stamp.
        val stamp = if (adopted) System.currentTimeMillis() else 0L
        context.envConsole.edit { setAdviceAdoptedEdit(it, cardId, adopted, stamp) }
    }

    // ============== 灯光 / 距离 / 体态 ==============

    /** 当前生效的灯光预设 id */
    fun readLightPreset(context: Context): Flow<String> =
        LightPresetFlow(context.envConsole.data)

    suspend fun writeLightPreset(context: Context, preset: String) {
        context.envConsole.edit { it.writeLightPreset(preset) }
    }

    /** 观看距离（cm） */
    fun readViewDistance(context: Context): Flow<Int> =
        ViewDistanceFlow(context.envConsole.data)

    /**
     * Distance is stored as an Int with no range check, so any Int the caller passes is saved.
     */
    suspend fun writeViewDistance(context: Context, distance: Int) {
        context.envConsole.edit { applyViewDistance(it, distance) }
    }

    fun readPostureLevel(context: Context): Flow<Int> =
        context.envConsole.data.toPostureLevelFlow()

    suspend fun writePostureLevel(context: Context, level: Int) {
        context.envConsole.edit { it.writePostureLevel(level) }
    }

    /** 柔光偏好。 */
    fun readSoftLightPrefs(context: Context): Flow<SoftLightPrefs> =
        ReadSoftLightPrefsFlow(context.envConsole.data)

    suspend fun writeSoftLightPrefs(context: Context, prefs: SoftLightPrefs) {
        context.envConsole.edit { it.writeSoftLightPrefs(prefs) }
    }

    /** 已保存的柔光方案列表。 */
    fun readSoftLightPlans(context: Context): Flow<List<SoftLightSavedPlan>> =
        ReadSoftLightPlansFlow(context.envConsole.data)

    /**
     * Whether a saved plan replaces an existing one or is added alongside it is decided by the
     * helper, not here.
     */
    suspend fun saveSoftLightPlan(context: Context, plan: SoftLightSavedPlan) {
        context.envConsole.edit { saveSoftLightPlanEdit(it, plan) }
    }

    // ============== 放松会话 ==============

    /** 放松会话列表 */
    fun readRelaxSessions(context: Context): Flow<List<RelaxSessionRecord>> =
        context.envConsole.data.toRelaxSessionsFlow()

    /** 追加一次放松会话记录 */
    suspend fun appendRelaxSession(context: Context, session: RelaxSessionRecord) {
        context.envConsole.edit { it.appendRelaxSession(session) }
    }

    // ============== 护眼旅程（Care Journal） ==============

    /**
     * 在同一次 edit 中按 [dayMark] 取出当日日记条目，经 [mutate] 变换后写回。
     */
    private suspend fun writeJournalEntry(
        context: Context,
        dayMark: String,
        mutate: (JournalEntryDto) -> JournalEntryDto,
    ) {
        // The read of the day's entry, the `mutate` call and the write-back all happen inside one
        // `edit`. Because DataStore serializes edits, two concurrent increments on the same day
        // are not lost.
        context.envConsole.edit { it.writeJournalEntry(dayMark, mutate) }
    }

    fun readJournalEntry(context: Context, dayMark: String): Flow<DailyJournalEntry?> =
        JournalEntryFlow(context.envConsole.data, dayMark)

    suspend fun incrementAdviceAdoptCount(context: Context, dayMark: String) {
        // This is the only journal updater here that takes its day mark from the caller. The
        // others use `todayMark()`, evaluated at call time.
        writeJournalEntry(context, dayMark) { AdviceAdoptCountIncrement(it) }
    }

    suspend fun addInAppFocusSeconds(context: Context, delta: Int) {
        // Non-positive deltas return early, the same guard used in `addReadingSeconds`.
        if (delta <= 0) return
        writeJournalEntry(context, todayMark()) { InAppFocusSecondsIncrement(delta)(it) }
    }

    suspend fun addSoftLightSeconds(context: Context, delta: Int) {
        if (delta <= 0) return
        writeJournalEntry(context, todayMark()) { SoftLightSecondsIncrement(delta)(it) }
    }

    suspend fun recordRelaxExercise(context: Context) {
        writeJournalEntry(context, todayMark()) { RelaxExerciseIncrement(it) }
    }

    /**
     * `recordCompleteRest` writes to today's entry, and a positive rest count there is one of the
     * four signals `computeStreak` treats as activity.
     */
    suspend fun recordCompleteRest(context: Context) {
        writeJournalEntry(context, todayMark()) { CompleteRestIncrement(it) }
    }

    // ============== 休息计划 ==============

    fun readRestPlan(context: Context): Flow<RestPlan> =
        ReadRestPlanFlow(context.envConsole.data)

    suspend fun writeRestPlan(context: Context, plan: RestPlan) {
        context.envConsole.edit { it.writeRestPlan(plan) }
    }

    /** 按给定的 dayMarks 读取对应的日记条目 */
    fun readJournalInRange(context: Context, dayMarks: List<String>): Flow<List<DailyJournalEntry>> =
        JournalInRangeFlow(context.envConsole.data, dayMarks)

    /**
     * 连续活跃天数：从今天起逐日往前，当日有任一活动记录即计入，
     * 遇到无记录或全零的一天即停止（最多检查 400 天）。
     */
    fun computeStreak(journal: Map<String, JournalEntryDto>): Int {
        // Starts from the current local date and moves backwards. `t` caps the loop at 400
        // iterations, so the result is never more than 400.
        val cal = Calendar.getInstance()
        var t = 0
        var streak = 0
        while (t < 400) {
            t += 1
            // `Calendar.MONTH` is zero-based, so January (0) is written as 01. The format matches
            // `todayMark` and `markOf`, which keeps keys comparable.
            val mark = "%04d%02d%02d".format(
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DAY_OF_MONTH),
            )
            val entry = journal[mark]
            // A day counts if any of the four counters is positive. Example: if today and
            // yesterday have focus seconds and the day before has no entry, the result is 2. If
            // today has no activity, the result is 0 even when yesterday was active.
            if (entry == null || (entry.inAppFocusSeconds <= 0L && entry.softLightSeconds <= 0L &&
                    entry.completeRestCount <= 0 && entry.relaxExerciseCount <= 0)) break
            streak += 1
            // Calendar rolls over month and year boundaries, so stepping back from the first of a
            // month lands on the previous month's last day.
            cal.add(Calendar.DAY_OF_MONTH, -1)
        }
        return streak
    }

    /** 全量日记 Map：dayMark -> JournalEntryDto。 */
    fun journalMapFlow(context: Context): Flow<Map<String, JournalEntryDto>> =
        JournalMapFlow(context.envConsole.data)

    /**
     * Applies to today's journal entry. `EnsureRestTarget` decides how `target` is
     * merged with any value already there.
     */
    suspend fun ensureRestTargetToday(context: Context, target: Int) {
        writeJournalEntry(context, todayMark()) { EnsureRestTarget(target)(it) }
    }

    // ============== 远眺验证模块（远眺目标 + 远眺打卡） ==============

    /** 远眺固定计划（目标） */
    fun readFarLookContract(context: Context): Flow<FarLookContract> =
        FarLookContractFlow(context.envConsole.data)

    /**
     * 写入远眺固定计划（新增/编辑均走这里）。
     * 若 [contract].startDayKey 为空，起始日取今日。
     */
    suspend fun writeFarLookContract(context: Context, contract: FarLookContract) {
        // `isBlank` also treats whitespace-only keys as missing. The start day is resolved before
        // the edit, so it is fixed at call time.
        val startDay = if (contract.startDayKey.isBlank()) todayMark() else contract.startDayKey
        context.envConsole.edit { it.writeFarLookContract(contract, startDay) }
    }

    /** 远眺打卡列表 */
    fun readFarLookCheckIns(context: Context): Flow<List<FarLookCheckIn>> =
        FarLookCheckInsFlow(context.envConsole.data)

    /**
     * 追加一条远眺打卡记录，并联动当日护眼日记与历史记录。
     */
    suspend fun addFarLookCheckIn(context: Context, checkIn: FarLookCheckIn) {
        // 1) 远眺打卡列表追加
        context.envConsole.edit { AddFarLookCheckInEdit(checkIn)(it) }

        // 2) 打卡当日的护眼日记联动更新
        writeJournalEntry(context, checkIn.dayKey) { FarLookCheckInIncrement(it) }

        // 3) 追加一条历史记录；备注为空时以打卡日期代替
        appendLog(context, EnvLog(
            "flc_log_" + checkIn.id,
            "relax",
            checkIn.landmark + "远眺打卡" + (if (checkIn.isMakeUp) "（补卡）" else ""),
            checkIn.durationSec.toString() + " 秒 · " + FarLookSlot.labelOf(checkIn.slot),
            checkIn.at,
            if (checkIn.note.isBlank()) checkIn.dayKey else checkIn.note,
        ))
    }

    /** 编辑远眺打卡备注。 */
    suspend fun updateFarLookCheckInNote(context: Context, id: String, note: String) {
        // The note is matched by check-in `id`. The history log written by `addFarLookCheckIn` is
        // a separate record, so any note text copied into it is not passed to this helper.
        context.envConsole.edit { updateFarLookCheckInNoteEdit(it, id, note) }
    }

    /** 删除一条远眺打卡记录。 */
    suspend fun deleteFarLookCheckIn(context: Context, id: String) {
        // Only the check-in is targeted. The journal update and the history log added by
        // `addFarLookCheckIn` are written under other keys, and this call does not pass anything
        // to them.
        context.envConsole.edit { it.deleteFarLookCheckIn(id) }
    }

    /**
     * 更新一条远眺打卡的同步状态与回执 id。
     */
    suspend fun updateFarLookCheckInSync(context: Context, id: String, syncState: String, receiptId: String) {
        // `syncState` and `receiptId` are stored as given, as plain strings.
        context.envConsole.edit { updateFarLookCheckInSyncEdit(it, id, syncState, receiptId) }
    }

    /** 今日的 yyyyMMdd 天 key（本地时区）。 */
    fun todayMark(): String {
        // Uses the device's default time zone, so the key changes at local midnight.
        val c = Calendar.getInstance()
        return "%04d%02d%02d".format(
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH) + 1,
            c.get(Calendar.DAY_OF_MONTH),
        )
    }

    /** 时间戳转 yyyyMMdd 天 key。 */
    fun markOf(millis: Long): String {
        // The same `millis` can give different day keys on devices in different time zones.
        val c = Calendar.getInstance().apply { timeInMillis = millis }
        return "%04d%02d%02d".format(
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH) + 1,
            c.get(Calendar.DAY_OF_MONTH),
        )
    }

    /** 本周周一的 yyyyMMdd */
    fun weekStartMark(): String {
        val cal = Calendar.getInstance()
        // `DAY_OF_WEEK` runs from Sunday = 1 to Saturday = 7. Adding 5 and taking the result mod 7
        // gives the days since Monday: Monday 2 → 0, Saturday 7 → 5, Sunday 1 → 6. A Sunday
        // therefore maps to the Monday six days earlier.
        val daysSinceMon = (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7
        cal.add(Calendar.DAY_OF_MONTH, -daysSinceMon)
        return "%04d%02d%02d".format(
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH) + 1,
            cal.get(Calendar.DAY_OF_MONTH),
        )
    }
}
