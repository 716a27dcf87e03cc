/*
 * Shows the account's address as a list of editable rows and sends the edited values back through
 * the presenter. On resume the fragment makes itself the presenter's view and asks it to load
 * data. When showAddress receives the loaded address, it turns each text or dropdown field into a
 * row and installs a new adapter. On save, updateValues validates every row, builds a key-to-value
 * map and launches presenter.updateAddress in the lifecycle scope. The save button is disabled
 * while a send is in flight; validation failures and error messages turn it back on, and the
 * success dialog leaves the screen.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.currency2.DropdownFieldRow
import app.di15.ComponentRegistry
import app.interactor.InteractorImpl
import app.livedata.extensions.lazyFindFragmentView
import app.recycler.Renderable
import app.ui.hideFragmentKeyboard
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.feature.account.domain.data.models.AccountAddress
import com.evdavio.feature.account.domain.events.ResultEvent
import com.evdavio.feature.account.ui.presentation.views.recyclerview.factories.AccountDetailsFactory
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.AccountAddressDropdownViewHolder
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.AccountAddressTextViewHolder
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.PersonalDetailsViewHolder
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.TextFieldRow
import com.evdavio.feature.auth.domain.data.models.DropdownField
import com.evdavio.feature.auth.domain.data.models.TextField
import account.di.UpdateAddressComponent
import account.presenter.async.UpdateAddressPresenter
import kotlinx.coroutines.launch
import telronor.adapter.BaseOptionsAdapter
import javax.inject.Inject

class UpdateAddressFragment : AccountBaseFragment(), UpdateAddressView {

    /**
     * Filled by injectUpdateAddress in injectDependencies during onViewCreated. Any use before
     * that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: UpdateAddressPresenter

    private val addressLinesRecyclerView: RecyclerView by lazyFindFragmentView(R.id.address_lines_recycler_view)
    private val countryValue: TextView by lazyFindFragmentView(R.id.country_value)
    private val saveButton: Button by lazyFindFragmentView(R.id.save_button)

    /**
     * Each call replaces the recycler's adapter, so the rows and any edits in the previous list
     * are discarded.
     */
    private fun createAdapter(renderableList: List<Renderable>) {
        val adapter = BaseOptionsAdapter(
            renderableList,
            InteractorImpl(
                AccountDetailsFactory(emptyMap())
            )
        )
        addressLinesRecyclerView.adapter = adapter
    }

    private fun injectDependencies() {
        // The base-class fields are taken from the component before injection, because initViews
        // in onViewCreated reads customNotification and bus right afterwards.
        val updateAddressComponent = ComponentRegistry.getComponent(UpdateAddressComponent::class.java)
        accountManager = updateAddressComponent.provide().getAccountManagerProxy()
        bus = updateAddressComponent.provide().getBus()
        customNotification = updateAddressComponent.provide().getNavigator()
        updateAddressComponent.injectUpdateAddress(this)
    }

    /**
     * Reads values from every row of the adapter: a row on screen from its attached holder, a row
     * out of view from a holder bound to the adapter's item. Later rows overwrite earlier ones
     * that share a key.
     */
    private fun updateValues() {
        val data = mutableMapOf<String, Any>()
        // If showAddress has not run yet there is no adapter, so the count is 0, the loop does
        // nothing and an empty map is sent.
        val adapter = addressLinesRecyclerView.adapter as BaseOptionsAdapter?
        val length = adapter?.itemCount ?: 0
        repeat (length) {
            // The adapter!! cannot fail here, because the loop only runs when the adapter exists.
            // A holder that is not a PersonalDetailsViewHolder throws ClassCastException.
            val holder = (addressLinesRecyclerView.findViewHolderForAdapterPosition(it)
                ?: adapter!!.createViewHolder(addressLinesRecyclerView, adapter.getItemViewType(it))
                    .also { unattached -> adapter.bindViewHolder(unattached, it) })
                as PersonalDetailsViewHolder<*>
            // The first invalid row stops the save: the values gathered so far are dropped and
            // nothing is sent.
            if (!holder.validate()) {
                saveButton.isEnabled = true
                return
            }

            // Holders of any other subtype are validated but add no value to the map.
            when (holder) {
                is AccountAddressTextViewHolder -> {
                    val addressLine = holder.item as TextFieldRow
                    // For example, a text row keyed "city" holding "Oslo" adds data["city"] =
                    // "Oslo".
                    data[addressLine.value.key] = addressLine.value.text
                }
                is AccountAddressDropdownViewHolder -> {
                    val dropdownFieldRow = holder.item as DropdownFieldRow
                    // Id of the selected entry, or 0 when nothing is selected
                    val id = dropdownFieldRow.value.dropdown.getOrNull(dropdownFieldRow.value.selectedIndex)?.id ?: 0L
                    // For example, with two entries and selectedIndex 2, or with selectedIndex -1,
                    // getOrNull returns null and 0 is stored under the row's key.
                    data[dropdownFieldRow.value.key] = id
                }
            }
        }

        // The request runs in lifecycleScope, so it is cancelled if the fragment is destroyed
        // first.
        lifecycleScope.launch {
            presenter.updateAddress(data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_update_address, container, false)

    override fun onPause() {
        super.onPause()
        // Paired with onResume, which sets presenter.view again, so the view is detached and
        // reattached on every pause and resume.
        presenter.detach()
        hideFragmentKeyboard()
    }

    override fun onResume() {
        super.onResume()
        // The view is set before requestDataFromServer so that the presenter has this fragment to
        // report to.
        presenter.view = this
        // Set again on each resume, which replaces the earlier listener.
        saveButton.setOnClickListener {
            // Disabled before the values are read. It stays off after a send unless a validation
            // failure or an error message turns it back on.
            saveButton.isEnabled = false
            updateValues()
        }
        // Data is reloaded on every resume.
        requestDataFromServer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initViews, which receives the customNotification and bus that injection
        // assigns.
        injectDependencies()
        initViews(this.view, customNotification, bus, ImageLoader.Default.newInstance(this))
        addressLinesRecyclerView.layoutManager = LinearLayoutManager(activity)
        addressLinesRecyclerView.setHasFixedSize(true)
    }

    override fun requestDataFromServer() {
        lifecycleScope.launch {
            presenter.requestDataFromServer()
        }
    }

    override fun showAddress(data: AccountAddress) {
        countryValue.text = data.country

        val list = ArrayList<Renderable>()
        // Rows keep the order of data.fields. A field that is neither TextField nor DropdownField
        // gets no row.
        data.fields.forEach { field ->
            when (field) {
                is TextField -> list.add(TextFieldRow(field))
                is DropdownField -> list.add(DropdownFieldRow(field))
            }
        }

        createAdapter(list)
    }

    override fun showErrorMessage(messageResource: Int) {
        // Resolves the string and then delegates, so both overloads re-enable the save button.
        showErrorMessage(getString(messageResource))
    }

    override fun showErrorMessage(message: String) {
        saveButton.isEnabled = true
        super.showErrorMessage(message)
    }

    override fun showInfoMessage() {
        hideFragmentKeyboard()

        val message = getString(R.string.general_success)
        val okString = getString(R.string.general_ok)

        val dialog = DefaultNotificationDialog.newInstance(
            message,
            okString
        ) as DefaultNotificationDialog
        // Pressing OK pops the parent fragment manager's back stack and then posts a ResultEvent on the
        // presenter's bus.
        dialog.setListener(object : DefaultNotificationDialog.DefaultNotificationDialogListener {
            override fun onPositiveClick() {
                parentFragmentManager.popBackStack()
                presenter.bus.post(ResultEvent())
            }
        })
        // Shown on the parent fragment manager, which is the same manager the OK handler pops.
        dialog.show(parentFragmentManager, "dialog")
    }
}
