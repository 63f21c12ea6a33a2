/*
 * Shows a consent dialog that cannot be cancelled. Two links open the policy pages, and a checkbox
 * controls the agree button. Agree and disagree each dismiss the dialog and then run their
 * callback. After it appears, a posted task limits the height of the scrolling text so the buttons
 * stay in view.
 */
package com.tellenix.eyenote.ui.privacy

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ScrollView
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tellenix.eyenote.R
import com.tellenix.eyenote.ui.policy.PolicyContentActivity

object PrivacyGuideDialog {

    /** 对话框最大高度占屏幕高度的比例，超出则内容滚动 */
    private const val MAX_HEIGHT_RATIO = 0.62f

    fun show(activity: Activity, onAgreed: () -> Unit, onDisagreed: () -> Unit) {
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_privacy_guide, null)

        view.findViewById<View>(R.id.tv_privacy_policy).setOnClickListener {
            PolicyContentActivity.openPrivacyPolicy(activity)
        }
        view.findViewById<View>(R.id.tv_user_agreement).setOnClickListener {
            PolicyContentActivity.openUserAgreement(activity)
        }

        val cbAgree = view.findViewById<CheckBox>(R.id.cb_agree)
        val btnAgree = view.findViewById<MaterialButton>(R.id.btn_agree)
        // The agree button's enabled state follows the checkbox on every change, so the user must
        // tick it before agreeing.
        cbAgree.setOnCheckedChangeListener { _, checked ->
            btnAgree.isEnabled = checked
        }

        // Because the dialog is not cancelable, back presses and outside taps do nothing, and the
        // two buttons are the only way to close it.
        val dialog = MaterialAlertDialogBuilder(activity, R.style.ThemeOverlay_EyeNote_Dialog)
            .setView(view)
            .setCancelable(false)
            .create()

        // These listeners are attached after create() because they need the dialog reference to
        // dismiss it.
        btnAgree.setOnClickListener {
            dialog.dismiss()
            onAgreed()
        }
        view.findViewById<View>(R.id.btn_disagree).setOnClickListener {
            dialog.dismiss()
            onDisagreed()
        }

        dialog.show()

        // 内容过长时限制高度，文案区滚动，按钮区常驻底部
        val scrollView = view.findViewById<ScrollView>(R.id.sv_content)
        val footer = view.findViewById<View>(R.id.ll_footer)
        // Posted so it runs after show() has laid out the view, when view.width and the content's
        // measured height are set. Example: a 2000 px screen gives maxH 1240, and a 300 px footer
        // leaves 940 unless minScroll is larger. Content taller than that gets clipped and
        // scrolls.
        scrollView.post {
            val maxH = (activity.resources.displayMetrics.heightPixels * MAX_HEIGHT_RATIO).toInt()
            footer.measure(
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
            val minScroll = activity.resources.getDimensionPixelSize(R.dimen.tab_promo_height_max) * 4
            val scrollH = (maxH - footer.measuredHeight).coerceAtLeast(minScroll)
            val content = scrollView.getChildAt(0)
            if ((content?.measuredHeight ?: 0) > scrollH) {
                scrollView.layoutParams.height = scrollH
                // Reassigning the same params requests a new layout so the new height takes
                // effect.
                scrollView.layoutParams = scrollView.layoutParams
            }
        }
    }
}
