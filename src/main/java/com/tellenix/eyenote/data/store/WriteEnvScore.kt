package com.tellenix.eyenote.data.store

import androidx.datastore.preferences.core.MutablePreferences

import com.tellenix.eyenote.data.model.EnvScore

/**
 * 环境健康分落盘：以 JSON 写入。
 */
internal fun MutablePreferences.writeEnvScore(score: EnvScore) {
    set(
        HealthStore.K_ENV_SCORE,
        JsonCodec.encodeEnvScore(
            EnvScoreDto(
                lightScore = score.lightScore,
                distanceScore = score.distanceScore,
                postureScore = score.postureScore,
                total = score.total,
                weakest = score.weakest,
                evaluatedAt = score.evaluatedAt,
            ),
        )
    )
}
