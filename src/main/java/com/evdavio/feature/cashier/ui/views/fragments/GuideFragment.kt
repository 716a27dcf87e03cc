/*
 * Shows a withdrawal guide as either a description text or an image loaded from a URL. newInstance
 * packs the arguments and prefixes the URL with the HTTPS scheme when needed. onCreateView creates
 * the image loader before inflating, and onViewCreated reads the arguments to choose which one to
 * show.
 */
package com.evdavio.feature.cashier.ui.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.feature.cashier.R
import app.livedata.extensions.lazyFindFragmentView

@Suppress("UnusedPrivateMember", "UnusedPrivateProperty")
class GuideFragment : Fragment() {
    private val guideImage by lazyFindFragmentView<ImageView>(R.id.guide_image)
    private var imageLoader: ImageLoader? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // A fresh loader bound to this fragment is created on every view creation, so it exists
        // before onViewCreated uses it.
        imageLoader = ImageLoader.newInstance(this@GuideFragment)
        return inflater.inflate(R.layout.fragment_withdrawal_guide, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val bundleTitle = arguments?.getString("arg_message")
        // A non-blank message takes priority, and the image is loaded only when the message is
        // missing or blank.
        if (!bundleTitle.isNullOrBlank() && bundleTitle != null) {
            view.findViewById<TextView>(R.id.desc).text = bundleTitle
        } else {
            // Without an image argument, nothing is loaded and the image view keeps its layout
            // content.
            arguments?.getString("image_utl")?.let {
                imageLoader?.loadImage(guideImage, it)
            }
        }
    }

    companion object {
        fun newInstance(
            title: String,
            desc: String?,
            imageUrl: String?,
        ): GuideFragment {
            val guideFragment = GuideFragment()
            val bundleOf =
                bundleOf(
                    "arg_message" to desc,
                    "title" to title,
                    "desc" to desc,
                )
            // A null or blank URL adds no image key, so the fragment then shows neither text nor a
            // loaded image unless a message exists.
            if (!imageUrl.isNullOrBlank()) {
                if (imageUrl.startsWith("https://")) {
                    bundleOf.putString("image_utl", imageUrl)
                } else {
                    // Any value that does not already start with the HTTPS scheme gets that prefix
                    // prepended.
                    bundleOf.putString("image_utl", "https://$imageUrl")
                }
            }
            // The drawable resource id is stored alongside the other arguments.
            bundleOf.putInt("drawable", R.drawable.withdraw_guide)
            guideFragment.arguments = bundleOf
            return guideFragment
        }
    }
}
