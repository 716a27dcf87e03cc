// Stand-in for the identity-verification (ID document) SDK's default UI (not served here): the base
// of its screens. A screen builds its view in createLayout and asks its host, through callback,
// to retake the scan; the ID document type names map to their labels.
package com.ixrerex.defaultui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixrerex.defaultui.R

abstract class BaseFragment : Fragment() {

    /** The host of the SDK's screens; the activity when it is one. */
    interface Callback {
        fun retakeImage()
    }

    val callback: Callback? get() = activity as? Callback

    abstract fun createLayout(inflater: LayoutInflater, container: ViewGroup?): View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createLayout(inflater, container)

    /** The label of an ID document type; an unknown type gets the generic document label. */
    fun getStringID(type: String): Int = when (type.uppercase()) {
        "PASSPORT" -> R.string.ixrerex_document_passport
        "ID_CARD", "IDENTITY_CARD" -> R.string.ixrerex_document_id_card
        "DRIVING_LICENCE", "DRIVING_LICENSE", "DRIVERS_LICENSE" -> R.string.ixrerex_document_driving_licence
        else -> R.string.ixrerex_document_other
    }
}
