/*
 * Holds the fixed set of six light scenes. Each scene pairs a string id with its title, subtitle,
 * preview text and icon resources. The scene list and plan rows look scenes up by id, and the
 * first entry serves as the default selection and the fallback.
 */
package com.tellenix.eyenote.ui.console

import com.tellenix.eyenote.R

object SoftLightSceneCatalog {

    /**
     * Order matters here: the first entry, warm_reading, is the scene adapter's initial selection
     * and the fallback in of. Ids are compared as exact strings, so a stored sceneId must match
     * one of these. All six scenes share previewLineRes, and natural and fill share an icon.
     */
    val all: List<SoftLightSceneUi> = listOf(
        SoftLightSceneUi(
            id = "warm_reading",
            titleRes = R.string.studio_scene_warm,
            subtitleRes = R.string.studio_scene_warm_sub,
            previewLineRes = R.string.studio_preview_line,
            previewSubRes = R.string.studio_preview_sub_warm,
            iconRes = R.drawable.ic_studio_scene_warm
        ),
        SoftLightSceneUi(
            id = "natural",
            titleRes = R.string.studio_scene_natural,
            subtitleRes = R.string.studio_scene_natural_sub,
            previewLineRes = R.string.studio_preview_line,
            previewSubRes = R.string.studio_preview_sub_natural,
            iconRes = R.drawable.ic_feature_light
        ),
        SoftLightSceneUi(
            id = "candle",
            titleRes = R.string.studio_scene_candle,
            subtitleRes = R.string.studio_scene_candle_sub,
            previewLineRes = R.string.studio_preview_line,
            previewSubRes = R.string.studio_preview_sub_candle,
            iconRes = R.drawable.ic_feature_breathe
        ),
        SoftLightSceneUi(
            id = "moon",
            titleRes = R.string.studio_scene_moon,
            subtitleRes = R.string.studio_scene_moon_sub,
            previewLineRes = R.string.studio_preview_line,
            previewSubRes = R.string.studio_preview_sub_moon,
            iconRes = R.drawable.ic_tab_home
        ),
        SoftLightSceneUi(
            id = "fill",
            titleRes = R.string.studio_scene_fill,
            subtitleRes = R.string.studio_scene_fill_sub,
            previewLineRes = R.string.studio_preview_line,
            previewSubRes = R.string.studio_preview_sub_fill,
            iconRes = R.drawable.ic_feature_light
        ),
        SoftLightSceneUi(
            id = "ambient",
            titleRes = R.string.studio_scene_ambient,
            subtitleRes = R.string.studio_scene_ambient_sub,
            previewLineRes = R.string.studio_preview_line,
            previewSubRes = R.string.studio_preview_sub_ambient,
            iconRes = R.drawable.ic_feature_record
        )
    )

    /**
     * Linear search by id that never returns null. An unknown or empty id gives warm_reading; for
     * example, of("sunset") returns the first entry.
     */
    fun of(id: String): SoftLightSceneUi = all.find { it.id == id } ?: all.first()
}
