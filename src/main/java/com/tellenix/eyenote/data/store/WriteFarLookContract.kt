package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences

import com.tellenix.eyenote.data.model.FarLookContract

/**
 * 远眺契约落盘，起算日由调用方给出。
 *
 * - **取值域防式**：cycleDays.coerceIn(7,60) / dailyTarget.coerceIn(3,8)。
 */
internal fun MutablePreferences.writeFarLookContract(contract: FarLookContract, startKey: String) {
    set(
        HealthStore.K_FAR_LOOK_CONTRACT,
        JsonCodec.encodeFarLookContract(
            FarLookContractDto(
                id = contract.id,
                title = contract.title,
                startDayKey = startKey,
                cycleDays = contract.cycleDays.coerceIn(7, 60),
                dailyTarget = contract.dailyTarget.coerceIn(3, 8),
                durationSec = contract.durationSec,
                defaultLandmark = contract.defaultLandmark,
                reminderIntervalMin = contract.reminderIntervalMin,
                updatedAt = contract.updatedAt,
            ),
        )
    )
}
