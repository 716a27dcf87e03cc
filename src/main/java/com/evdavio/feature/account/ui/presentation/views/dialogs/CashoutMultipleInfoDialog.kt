/*
 * Shows a dialog that lists message rows built from MessageInfoModel arguments, plus a
 * close-button row, in a vertical RecyclerView. newInstance packs the list and an icon flag into
 * the arguments. onViewCreated then hides the icon if needed, sets up the layout, turns the
 * arguments into rows and hands them to the adapter. While resumed, the dialog listens on the bus
 * and dismisses itself when a CashoutEvent arrives.
 */
package com.evdavio.feature.account.ui.presentation.views.dialogs

import databinding.CashoutMultipleNotificationDialogBinding
import org.greenrobot.eventbus.Subscribe
import cashout.CashoutCloseEvent as CashoutEvent
import app.livedata.extensions.makeGone
import app.interactor.InteractorImpl
import app.recycler.Renderable
import parcelable.MessageInfoModel
import telronor.adapter.BaseOptionsAdapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.evdavio.commons.presentation.views.dialogs.BindingDialogFragment
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.ui.presentation.views.recyclerview.factories.CashoutDialogRowListFactory
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.CashoutCloseButtonRow
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.CashoutMessageInfoRow

class CashoutMultipleInfoDialog :
    BindingDialogFragment<CashoutMultipleNotificationDialogBinding>(CashoutMultipleNotificationDialogBinding::inflate) {

    private var infoRenderableList: List<Renderable>? = null
    private var rendererAdapter: BaseOptionsAdapter? = null
    private val bus: Bus = Bus.instance

    private fun setValuesToShow() {
        arguments?.getParcelableArrayList<MessageInfoModel>(INFO_LIST)?.let { infoList ->
            val rows: MutableList<Renderable> = infoList.map {
                CashoutMessageInfoRow(
                    title = it.title,
                    subtitle = it.subtitle,
                    body = it.body
                )
            }.toMutableList()
            // rows is stored before the close row is added, but both names point to the same list,
            // so infoRenderableList also ends with CashoutCloseButtonRow. If INFO_LIST is absent,
            // infoRenderableList stays null and there is no close row.
            infoRenderableList = rows
            // The close button is always the last row
            rows.add(CashoutCloseButtonRow())
        }
    }

    private fun setupRecyclerView() = with(binding) {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.setHasFixedSize(false)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateAdapter(renderableList: List<Renderable>?) {
        // Only the first call builds the adapter, using an empty list when renderableList is null.
        // Later calls just redraw the existing adapter and ignore their argument.
        rendererAdapter?.notifyDataSetChanged() ?: run {
            rendererAdapter =
                BaseOptionsAdapter(renderableList.orEmpty(), InteractorImpl(CashoutDialogRowListFactory()))
            binding.recyclerView.apply {
                adapter = rendererAdapter
                invalidateItemDecorations()
            }
        }
    }

    companion object {

        private const val INFO_LIST = "INFO_LIST"
        private const val INFO_ICON = "INFO_ICON"

        fun newInstance(
            infoIcon: Boolean,
            infoRowList: ArrayList<MessageInfoModel>?
        ): CashoutMultipleInfoDialog {
            return CashoutMultipleInfoDialog().apply {
                arguments = bundleOf(
                    INFO_LIST to infoRowList,
                    INFO_ICON to infoIcon
                )
            }
        }
    }

    @Subscribe
    fun onEvent(event: CashoutEvent?) {
        dismiss()
    }

    override fun onPause() {
        super.onPause()
        bus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause means a CashoutEvent dismisses the dialog
        // only while it is resumed.
        bus.register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing flag reads as false, so the icon is hidden unless newInstance passed true.
        if (!requireArguments().getBoolean(INFO_ICON)) {
            binding.cashoutInfoIcon.makeGone()
        }
        setupRecyclerView()
        // This must run before updateAdapter, which reads infoRenderableList.
        setValuesToShow()
        updateAdapter(infoRenderableList)
    }

}
