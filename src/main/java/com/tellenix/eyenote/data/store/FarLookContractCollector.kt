/*
 * Decodes the stored contract JSON from each preferences snapshot and emits a FarLookContract,
 * using fixed defaults when decoding yields null and normalizing the stored fields otherwise.
 */
package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.Preferences

import com.tellenix.eyenote.data.model.FarLookContract

import kotlinx.coroutines.flow.FlowCollector

/** 远眺契约流收集器 */
internal class FarLookContractCollector(
    private val downstream: FlowCollector<FarLookContract>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val dto = JsonCodec.decodeFarLookContract(value[HealthStore.K_FAR_LOOK_CONTRACT])
        downstream.emit(
            if (dto == null) {
                // 未存储契约时使用默认值，起始日为今天
                FarLookContract(
                    startDayKey = HealthStore.todayMark(),
                    cycleDays = 21,
                    dailyTarget = 3,
                    durationSec = 20,
                    defaultLandmark = "\u7a97\u666f",
                    reminderIntervalMin = 45,
                )
            } else {
                // A blank stored start day falls back to today's mark, which is the same start the
                // default contract uses.
                val startDay = dto.startDayKey.ifBlank { HealthStore.todayMark() }
                // Cycle days are clamped to 7..60 and the daily target to 3..8, so stored values
                // of 90 and 1 become 60 and 3; a blank landmark takes the same default string as
                // the default contract.
                FarLookContract(
                    id = dto.id,
                    title = dto.title,
                    startDayKey = startDay,
                    cycleDays = dto.cycleDays.coerceIn(7, 60),
                    dailyTarget = dto.dailyTarget.coerceIn(3, 8),
                    durationSec = dto.durationSec,
                    defaultLandmark = dto.defaultLandmark.ifBlank { "\u7a97\u666f" },
                    reminderIntervalMin = dto.reminderIntervalMin,
                    updatedAt = dto.updatedAt,
                )
            },
        )
    }
}
