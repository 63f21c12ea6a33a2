package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences

import com.tellenix.eyenote.data.model.RestPlan

/**
 * 休息计划落盘：日期标记与每日目标以 JSON 写入。
 */
internal fun MutablePreferences.writeRestPlan(plan: RestPlan) {
    set(HealthStore.K_REST_PLAN, JsonCodec.encodeRestPlan(RestPlanDto(plan.dayMark, plan.dailyTarget)))
}
