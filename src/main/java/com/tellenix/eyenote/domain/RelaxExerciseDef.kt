package com.tellenix.eyenote.domain

/**
 * 放松练习定义。defaultSeconds 为练习时长，界面以 durationSec 读取；guideTextRes 为引导文案，
 * 以 guideRes 读取。usesFarLookSession 为 true 的一项走远眺计时会话，也是训练页置顶推荐（featured）。
 */
class RelaxExerciseDef(
    val id: String,
    val titleRes: Int,
    val descRes: Int,
    defaultSeconds: Int,
    guideTextRes: Int,
    val usesFarLookSession: Boolean = false,
) {
    val durationSec: Int = defaultSeconds
    val guideRes: Int = guideTextRes
    val featured: Boolean = usesFarLookSession
}
