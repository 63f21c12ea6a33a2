/*
 * Fills the promo card at the top of a tab (view_tab_promo_card): image, title and subtitle, and
 * a click on the whole card.
 */
package com.tellenix.eyenote.ui.widget

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tellenix.eyenote.databinding.ViewTabPromoCardBinding

object TabPromoCard {
    fun bind(
        root: View,
        @DrawableRes imageRes: Int,
        @StringRes titleRes: Int,
        @StringRes subtitleRes: Int,
        onClick: (() -> Unit)? = null,
    ) {
        val card = ViewTabPromoCardBinding.bind(root)
        card.ivTabPromoImage.setImageResource(imageRes)
        card.tvTabPromoTitle.setText(titleRes)
        card.tvTabPromoSubtitle.setText(subtitleRes)
        if (onClick != null) card.root.setOnClickListener { onClick() }
    }
}
