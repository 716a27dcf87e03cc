/*
 * Vertical block that inflates a title, an expandable text body and a toggle icon into itself and
 * wires them together. Clicking the title or icon rotates the icon and toggles the body; clicking
 * the body rotates the icon and then the body toggles itself, because ExpandableTextView runs its
 * click listener before toggling. The icon's rotation reads isExpanded() before the toggle, and it
 * turns in the same 300 ms the body takes to resize.
 */
package com.evdavio.commons.presentation.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.livedata.extensions.lazyFindView

class HowDoesItWorkView @JvmOverloads constructor(context: Context?,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0,
                                                  defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val titleViewLazy = lazyFindView<TextView>(R.id.how_does_it_work_title)
    private val contentViewLazy = lazyFindView<ExpandableTextView>(R.id.how_does_it_work_content)
    private val toggleViewLazy = lazyFindView<AppCompatImageView>(R.id.how_does_it_work_toggle)

    /**
     * Each getter throws if the lazy lookup yields null, so none may be used before inflation.
     */
    private val howDoesItWorkTitleView: TextView
        get() = titleViewLazy.value!!

    private val howDoesItWorkContentView: ExpandableTextView
        get() = contentViewLazy.value!!

    private val howDoesItWorkToggleView: AppCompatImageView
        get() = toggleViewLazy.value!!

    init {
        inflate()
    }

    private fun inflate() {
        orientation = LinearLayout.VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Must run before the getters below, which look the children up inside this layout.
        inflate(context, R.layout.layout_hdiw_view, this)
        howDoesItWorkContentView.setAnimationDuration(ANIMATION_DURATION)

        // No toggle call here: the body's wrapped listener toggles after this lambda runs.
        howDoesItWorkContentView.setOnClickListener {
            toggleIcon(howDoesItWorkContentView.isExpanded())
        }
        howDoesItWorkTitleView.setOnClickListener {
            toggleIcon(howDoesItWorkContentView.isExpanded())
            howDoesItWorkContentView.toggle()
        }
        howDoesItWorkToggleView.setOnClickListener {
            toggleIcon(howDoesItWorkContentView.isExpanded())
            howDoesItWorkContentView.toggle()
        }
    }

    fun setTitle(title: String?) {
        howDoesItWorkTitleView.text = title
    }

    fun setContent(content: String?) {
        howDoesItWorkContentView.text = content
    }

    private fun toggleIcon(isExpanded: Boolean) {
        // Expanded before the click means collapsing, so the icon turns from 180 back to 0 degrees
        // about its centre; otherwise from 0 to 180.
        val from = if (isExpanded) DEG_180 else 0f
        val to = if (isExpanded) 0f else DEG_180
        val rotateAnimation = RotateAnimation(
            from, to,
            RotateAnimation.RELATIVE_TO_SELF, PIVOT,
            RotateAnimation.RELATIVE_TO_SELF, PIVOT
        )
        rotateAnimation.duration = ANIMATION_DURATION
        // Keeps the final angle once the animation ends, since the view's own rotation is never
        // changed.
        rotateAnimation.fillAfter = true
        howDoesItWorkToggleView.startAnimation(rotateAnimation)
    }

    companion object {
        private const val DEG_180 = 180f
        private const val ANIMATION_DURATION = 300L
        private const val PIVOT = 0.5f
    }
}
