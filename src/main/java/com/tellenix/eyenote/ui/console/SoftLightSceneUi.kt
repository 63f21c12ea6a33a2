/*
 * Value type holding one scene's id plus the string and drawable resource ids that the scene list
 * and plan rows display.
 */
package com.tellenix.eyenote.ui.console

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SoftLightSceneUi(
    val id: String,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    @StringRes val previewLineRes: Int,
    @StringRes val previewSubRes: Int,
    @DrawableRes val iconRes: Int
)
