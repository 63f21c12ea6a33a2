/*
 * Defines three fixed certificate tiers, each pairing a display title and subtitle with a badge
 * code.
 */
package com.tellenix.eyenote.domain

/** 远山证书内置三档 */
enum class CertificateTier(
    val title: String,
    /** 档位代码 */
    val badgeCode: String,
    val subtitle: String,
) {
    SPROUT_GAZER("萌芽眺望", "TIER_1", "迈出远眺护眼第一步，让睫状肌定时舒展"),
    FOREST_WATCHER("林间守望", "TIER_2", "连续稳步履行远眺契约，窗景习惯已成型"),
    MOUNTAIN_WALKER("远山行者", "TIER_3", "深度坚持 21 天节律，收获清澈持久视野"),
}
