package com.evdavio.bettingapp.presentation.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.DialogFragment
import com.evdavio.bettingapp.R

/**
 * A dialog that shows a title over a list; the subclass sets the list's adapter and handles the row clicked.
 */
abstract class BaseDialogFragmentWithAdapter : DialogFragment(), AdapterView.OnItemClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_fragment_with_adapter, container, false)
}
