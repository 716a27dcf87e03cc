/*
 * Inflates the time-elapsed card into this LinearLayout and exposes its status and action icons,
 * plus an EmptyBannerPresenter as shared state. A tap anywhere on the layout goes to whichever
 * BannerActionListener was set last. The status icon's image is picked by banner type: the layout
 * starts as WARNING with the register-action row hidden.
 */
package com.evdavio.feature.account.ui.presentation.verification

import app.livedata.extensions.makeGone
import app.livedata.extensions.setRepeatingImage
import account.verification.BannerType2
import account.verification.EmptyBannerPresenter
import account.verification.TimeElapsedListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView

class TimeElapseLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val state = EmptyBannerPresenter()
    val statusIcon: ImageView
    val actionIcon: ImageView

    init {
        // attachToRoot is true, so the card's views become children of this layout and the lookups
        // below search inside it.
        val view = LayoutInflater.from(context).inflate(R.layout.card_time_elapsed, this, true)
        val messageView = view.findViewById<TextView>(R.id.verification_message)
        val titleView = view.findViewById<TextView>(R.id.clv_title)
        val textView = view.findViewById<TextView>(R.id.description)
        val topContainer = view.findViewById<TextView>(R.id.top_container)
        val bottomCardView = view.findViewById<CardView>(R.id.cv_bottomCard)
        val bottomLayout = view.findViewById<TextView>(R.id.signup_verify)
        statusIcon = view.findViewById<ImageView>(R.id.clv_icon)
        val registerActionLayout = view.findViewById<ViewGroup>(R.id.cv_registerActionLayout)
        actionIcon = view.findViewById<ImageView>(R.id.cv_registerActionImage)
        val registerActionImage = view.findViewById<ImageView>(R.id.cv_registerActionTitle)
        val registerActionTitle = view.findViewById<ImageView>(R.id.cv_icon)

        // Until setOnBannerActionListener is called, a tap does nothing because the listener is
        // still null.
        setOnClickListener {
            bannerActionListener?.onBannerAction()
        }

        setBackground(BannerType2.WARNING)
        registerActionLayout.makeGone()
    }

    /**
     * Despite the name, this changes only statusIcon's image and not the layout's background;
     * SUCCESS and WARNING each map to one drawable.
     */
    fun setBackground(type: BannerType2) {
        when (type) {
            BannerType2.SUCCESS -> statusIcon.setRepeatingImage(context, R.drawable.payout_success_story)
            BannerType2.WARNING -> statusIcon.setRepeatingImage(context, R.drawable.payment_declined_story)
        }
    }

    interface BannerActionListener {
        fun onBannerAction()
    }

    /**
     * Holds a single listener, and each setOnBannerActionListener call replaces the previous one.
     */
    var bannerActionListener: BannerActionListener? = null

    fun setOnBannerActionListener(listener: BannerActionListener) {
        bannerActionListener = listener
    }

    /** Told when the action icon is tapped (the click listeners on actionIcon call it). */
    var clickListener: TimeElapsedListener? = null

    /**
     * Replaces any earlier TimeElapsedListener rather than adding another.
     */
    fun setTimeElapsedListener(listener: TimeElapsedListener) {
        clickListener = listener
    }
}
