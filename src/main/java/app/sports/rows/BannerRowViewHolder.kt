/*
 * Binds a timed banner row into title, subtitle, image, overlay and background views, and on a tap
 * posts a sticky bus event that describes what to open. onBindView stores the row's uri in link,
 * and onClick reads the bound item, so a click relies on a bind having happened first. Live rows
 * post stream parameters with the live flag. Virtual esport rows post muted stream parameters
 * built from their parts. All other rows post the stored link.
 */
package app.sports.rows

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.adapters.rows.TimedPayloadRow
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeInvisible
import app.livedata.extensions.makeVisible
import app.livedata.extensions.updateVisibility
import app.pricing.events.UriHolder
import app.recycler.Renderable
import app.velderio.model.StreamParams
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import app.recycler.BaseViewHolder

class BannerRowViewHolder(view: View, val bus: Bus, val imageLoader: ImageLoader) :
    BaseViewHolder(view),
    View.OnClickListener {
    private val titleTextView by lazyFindView<TextView>(R.id.f1p)
    private val subtitleTextView by lazyFindView<TextView>(R.id.f1m)
    private val imageView by lazyFindView<ImageView>(R.id.f1n)
    private val backgroundView by lazyFindView<ViewGroup>(R.id.f1l)
    /**
     * On visible rows its visibility follows the enabled flag; on hidden rows it is gone.
     */
    val overlayView by lazyFindView<View>(R.id.f1o)
    /**
     * Empty until the first bind, then replaced by the row's uri on every bind.
     */
    var link: String = ""

    init {
        view.setOnClickListener(this)
    }

    override fun onBindView(renderable: Renderable) {
        val row = renderable as TimedPayloadRow
        if (row.visible) {
            overlayView?.updateVisibility(row.enabled, false)
            titleTextView.makeVisible()
            titleTextView.text = row.title
            titleTextView.contentDescription = row.title
            // Trimming makes a subtitle of only spaces count as empty, so "  " hides the subtitle
            // view.
            val subtitle = row.subtitle?.trim().orEmpty()
            if (subtitle.isEmpty()) {
                subtitleTextView.makeGone()
            } else {
                subtitleTextView.makeVisible()
                subtitleTextView.text = subtitle
            }
            if (row.auxiliaryImageUri.isNullOrEmpty()) {
                imageView.makeInvisible()
            } else {
                imageView.makeVisible()
                imageLoader.loadWithoutAnimation(imageView, row.auxiliaryImageUri)
            }
        } else {
            overlayView?.makeGone()
            titleTextView.makeGone()
            subtitleTextView.makeGone()
            imageView.makeGone()
        }
        // Set outside the visibility branch, so a hidden banner that is neither live nor virtual
        // esport still posts its uri when tapped.
        link = row.uri
        // Background depends on the started and enabled flags.
        when {
            // Two flags give four cases. The started-and-disabled case must come before the plain
            // started case, or the started branch would take it.
            row.started && !row.enabled ->
                backgroundView.setBackgroundResource(R.drawable.f2w)

            row.started ->
                backgroundView.setBackgroundResource(R.drawable.f2s)

            !row.enabled ->
                backgroundView.setBackgroundResource(R.drawable.f2y)

            else ->
                backgroundView.setBackgroundResource(R.drawable.f2x)
        }
    }

    override fun onClick(view: View) {
        val row = item as TimedPayloadRow

        // live is checked first, so a row with both flags posts the live parameters.
        if (row.live) {
            bus.postSticky(
                StreamParams(
                    row.lastUpdated,
                    uri = row.uri,
                    live = true,
                ),
            )
        } else if (row.virtualEsport) {
            bus.postSticky(
                StreamParams(
                    row.firstPart,
                    row.sportDescription,
                    row.secondPart,
                    row.thirdPart,
                    uri = row.uri,
                    muted = true,
                ),
            )
        } else {
            bus.postSticky(UriHolder(link))
        }
    }
}
