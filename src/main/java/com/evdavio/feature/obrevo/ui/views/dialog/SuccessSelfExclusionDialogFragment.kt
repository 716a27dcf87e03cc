/*
 * Shows a success dialog described by a SuccessDialogData parcel, acting as the ResultView of an
 * injected NavigationPresenter. onViewCreated attaches itself to the presenter and then drives its
 * own show methods through presenter.view: it reveals the action button, sets title and message,
 * and wires the image and link only when both are present. The presenter's isNavigated flag links
 * the button click to onDismiss, so a dismissal sends an AcknowledgeAction only when the link was
 * not opened. The presenter is detached in onDestroyView.
 */
package com.evdavio.feature.obrevo.ui.views.dialog

import android.content.DialogInterface
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import app.callbacks7.NavigationPresenter
import app.compat.withHttps
import app.cta3.CtaAction
import app.di15.ComponentRegistry
import app.vallavex.LeakWatchedSupportFragment
import app.livedata.extensions.lazyFindFragmentView
import app.livedata.extensions.makeVisible
import app.obrevo.di.SelfExclusionInjector2
import app.view.ResultView
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.feature.obrevo.ui.R
import colors.ColorResolver
import dialog.SuccessDialogData
import javax.inject.Inject

class SuccessSelfExclusionDialogFragment : LeakWatchedSupportFragment(), ResultView {

    @Inject
    lateinit var presenter: NavigationPresenter

    /**
     * These are read only from onViewCreated on, once the layout inflated in onCreateView exists.
     */
    private val icon by lazyFindFragmentView<AppCompatImageView>(R.id.icon)
    private val title by lazyFindFragmentView<AppCompatTextView>(R.id.title)
    private val actionButton by lazyFindFragmentView<View>(R.id.action_button)
    private val message by lazyFindFragmentView<AppCompatTextView>(R.id.message)
    private val image by lazyFindFragmentView<AppCompatImageView>(R.id.image)

    companion object {
        // newInstance writes the parcel under this key and onViewCreated reads it back with !!, so
        // an instance built any other way throws there.
        private const val dataKey: String = "abc"
        fun newInstance(data: SuccessDialogData): SuccessSelfExclusionDialogFragment {
            return SuccessSelfExclusionDialogFragment().apply {
                arguments = bundleOf(dataKey to data)
            }
        }
    }

    /**
     * The image is loaded over https, and the button opens the link.
     */
    override fun showResult(imageUrl: String, link: String) {
        val imageView = this.image
        val url = imageUrl.withHttps()
        ImageLoader.newInstance(imageView.context).loadImage(imageView, url)
        // Each call replaces any earlier click listener on the button.
        actionButton.setOnClickListener {
            // Marked as navigated first, so the dismissal that follows sends no acknowledge.
            presenter.isNavigated = true
            presenter.navigator.processCta(CtaAction.LinkAction(Uri.parse(link)))
        }
    }

    override fun showResultMessage(title: String?, message: String?) {
        this.title.text = title
        this.message.text = message
    }

    override fun onResultClosed() {
        actionButton.makeVisible()
    }

    override fun finish() {
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        ComponentRegistry.getComponent(SelfExclusionInjector2::class.java).injectSuccessDialog(this)
        return inflater.inflate(R.layout.layout_success_sg, container, false)
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Covers every other dismissal, including finish(), which calls dismiss().
        if (!presenter.isNavigated) {
            presenter.navigator.processCta(CtaAction.AcknowledgeAction())
        }
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        dialog?.let {
            it.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the presenter.view calls below; with no view set, those safe calls
        // would be skipped.
        presenter.setView(this)
        val data = requireArguments().getParcelable<SuccessDialogData>(dataKey)!!
        presenter.apply {
            this.view?.onResultClosed()
            this.view?.showResultMessage(data.title, data.positive)
            val imageUrl = data.iconUrl
            // Example: iconUrl set but linkToOpen null gives no image and no click listener, while
            // the button, title and message are still shown.
            if (imageUrl != null) {
                val link = data.linkToOpen
                if (link != null) {
                    this.view?.showResult(imageUrl, link)
                }
            }
        }
        icon.apply {
            setColorFilter(ColorResolver.getColor(context, R.color.ss_content_default), PorterDuff.Mode.SRC_IN)
        }
    }
}
