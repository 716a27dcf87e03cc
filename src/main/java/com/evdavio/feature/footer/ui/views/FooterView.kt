/*
 * Renders a footer of partner logos, sponsor logos, text links and an HTML title, filled in
 * through the ContentListener callbacks. Attaching to a window binds the presenter to this view
 * and launches a FooterContentRetriever in the presenter's scope. Detaching calls detach on the
 * presenter. Each list callback clears its container and rebuilds it, hiding the container when
 * the list is empty. Logo and link clicks go through the presenter's navigator as CTAs.
 */
package com.evdavio.feature.footer.ui.views

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import com.evdavio.feature.footer.R
import com.google.android.flexbox.FlexboxLayout
import app.compat.toSpannedHtml
import coroutines.launchWithSafeTimeComponent
import app.cta3.CtaAction
import app.livedata.extensions.lazyNone
import app.livedata.extensions.updateVisibility
import footer4.ContentListener
import footer4.FooterRaceLambda
import footer4.IconResources
import footer.model.FooterLink
import footer.model.PartnerLogo
import footer.model.SponsorLogo
import footer3.FooterContentRetriever
import footer3.FooterPresenter
import app.coroutines2.getOrCreateScope

internal class FooterView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs), ContentListener {
    /**
     * All links and separators share these params. Inside apply, leftMargin, topMargin and
     * bottomMargin are the params' own current values, so only the right margin is changed.
     */
    private val linkParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        val rightMargin = resources.getDimensionPixelSize(R.dimen.footer_link_margin)
        setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
    }
    /**
     * This margin is applied on all four sides of each partner and sponsor logo.
     */
    private val itemMargin = resources.getDimensionPixelSize(R.dimen.footer_item_margin)


    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    private val presenter : FooterPresenter by lazyNone(FooterRaceLambda())

    private val imageLoader = ImageLoader.newInstance(context)

    /**
     * The container is assigned in init after inflation and kept as a field, while the partner and
     * sponsor containers are looked up on each callback.
     */
    private val linksContainer: FlexboxLayout



    init {
        inflater.inflate(R.layout.footer_view, this, true)
        linksContainer = findViewById(R.id.footer_links)
    }

    override fun onContentList(partners: List<PartnerLogo>) {
        val iconSize = resources.getDimensionPixelSize(R.dimen.footer_partner_size)
        // All partner images share one square params object, iconSize on each side.
        val params = FlexboxLayout.LayoutParams(iconSize, iconSize).apply {
            setMargins(itemMargin, itemMargin, itemMargin, itemMargin)
        }
        val container = findViewById<FlexboxLayout>(R.id.footer_partners)
        container.updateVisibility(partners.isNotEmpty(), false)
        // Clearing first makes a repeated callback replace the logos instead of appending to them.
        container.removeAllViews()
        for (partner in partners) {
            val img = ImageView(context)
            imageLoader.loadWithoutAnimation(img, partner.imageUrl)
            img.setOnClickListener { openPartnerUrl(this, partner) }
            img.contentDescription = img.context.getString(R.string.footer_partner_image_description)
            container.addView(img, params)
        }
    }

    override fun onOffersList(sponsors: List<SponsorLogo>) {
        val defaultIconHeight = resources.getDimensionPixelSize(R.dimen.footer_sponsor_size)
        val container = findViewById<FlexboxLayout>(R.id.footer_sponsors)
        container.updateVisibility(sponsors.isNotEmpty(), false)
        container.removeAllViews()
        for (sponsor in sponsors) {
            val img = ImageView(context)
            // The height is reset per sponsor, so one sponsor's scaling never carries over to the
            // next.
            var iconHeight = defaultIconHeight
            val resource = IconResources.getIconResource(sponsor.iconType)
            // -1 means there is no bundled icon for this type
            if (resource != -1) {
                img.setImageResource(resource)
            } else {
                imageLoader.loadWithoutAnimation(img, sponsor.iconUrl)
                // Remote logos under 48 units high are scaled down relative to the default height
                if (sponsor.iconHeight < 48.0F) {
                    // For example, with a default of 96 px, an iconHeight of 24 gives (24 / 48) *
                    // 96 = 48 px. Heights of 48 or more keep the default, and bundled icons always
                    // use it.
                    iconHeight = ((sponsor.iconHeight / 48.0F) * iconHeight).toInt()
                }
            }
            img.setOnClickListener { openSponsorUrl(this, sponsor) }
            img.contentDescription = img.context.getString(R.string.footer_sponsor_image_description)
            // Only the height is fixed, because the width is WRAP_CONTENT.
            val params = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                iconHeight
            ).apply {
                setMargins(itemMargin, itemMargin, itemMargin, itemMargin)
            }
            container.addView(img, params)
        }
    }

    override fun onActionList(footerLinks: List<FooterLink>) {
        linksContainer.updateVisibility(footerLinks.isNotEmpty(), false)
        linksContainer.removeAllViews()
        // The index places a separator between links but not after the last one, so three links
        // become link, separator, link, separator, link.
        for ((i, each) in footerLinks.withIndex()) {
            // The row is inflated against this view but not attached to it. It is added to
            // linksContainer with linkParams below.
            val item = inflater.inflate(R.layout.footer_button_view, this, false)
            val actionTextView = item.findViewById<TextView>(R.id.footer_action_text_view)
            actionTextView.text = each.title
            actionTextView.setOnClickListener { openFooterPage(this, each) }
            linksContainer.addView(item, linkParams)
            if (i != footerLinks.lastIndex) {
                val separator = inflater.inflate(R.layout.footer_separator_view, this, false)
                linksContainer.addView(separator, linkParams)
            }
        }
    }



    override fun onTitle(text: String) {
        val footerText = findViewById<TextView>(R.id.footer_text)
        // The title is rendered as HTML, and LinkMovementMethod makes any links in it respond to
        // taps.
        footerText.text = text.toSpannedHtml()
        footerText.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        const val defaultIndex: Int = 0

        /**
         * These helpers take the view explicitly and use with(view) to reach its private
         * presenter. A footer link opens its static page by slug.
         */
        fun openFooterPage(view: FooterView, footerPage: FooterLink) {
            with(view) {
                presenter.navigator.processCta(StaticPagesDetailCta(footerPage.slug))
            }
        }

        fun openSponsorUrl(view: FooterView, sponsor: SponsorLogo) {
            with(view) {
                // An empty URL means the click does nothing.
                sponsor.url.takeIf { it.isNotEmpty() }?.let { url ->
                    presenter.navigator.processCta(CtaAction.ExternalUrlAction(url))
                }
            }
        }

        fun openPartnerUrl(view: FooterView, partner: PartnerLogo) {
            with(view) {
                partner.url.takeIf { it.isNotEmpty() }?.let { url ->
                    presenter.navigator.processCta(CtaAction.ExternalUrlAction(url))
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view is bound before retrieval starts, so content callbacks from the presenter can
        // reach this view.
        presenter.view = this
        // Each attach launches a new retrieval, so reattaching refreshes the content through the
        // callbacks above.
        presenter.getOrCreateScope().launchWithSafeTimeComponent {
            FooterContentRetriever(presenter).retrieve()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.detach()
    }
}
