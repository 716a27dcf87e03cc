/*
 * Loads the user's address form from the view model, shows each field as a row in a RecyclerView,
 * collects the edited values and sends them back to the server. onCreateView injects dependencies,
 * binds views, wires the buttons and subscribes to the view model's LiveData, in that order, and
 * onResume asks for fresh data. Each accountAddress emission rebuilds the rows, texts and adapter
 * through showAddress. Scrolling and the confirm button both run updateValues, which copies valid
 * row values into addressLines. A successful update replaces this fragment with the success screen
 * and passes the current translations along.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.viewmodels.KycUpdateAddressViewModel
import app.account.viewmodels.requestDataFromServer
import app.currency2.DropdownFieldRow
import app.di15.ComponentRegistry
import app.interactor.InteractorImpl
import app.recycler.Renderable
import com.evdavio.feature.account.R
import com.evdavio.feature.account.domain.data.models.AccountAddress
import com.evdavio.feature.account.ui.presentation.views.fragments.AccountBaseFragment
import com.evdavio.feature.account.ui.presentation.views.recyclerview.factories.AccountDetailsFactory
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.AccountAddressDropdownViewHolder
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.AccountAddressTextViewHolder
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.PersonalDetailsViewHolder
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.TextFieldRow
import com.evdavio.feature.auth.domain.data.models.DropdownField
import com.evdavio.feature.auth.domain.data.models.TextField
import account.di.KycAddressComponent
import kotlinx.coroutines.launch
import java.io.Serializable
import javax.inject.Inject
import telronor.adapter.BaseOptionsAdapter
import viewmodel.ViewModelFactory

class KYCUpdateAddressFragment : AccountBaseFragment() {

    /**
     * Field key to entered value, filled by updateValues. The map is never cleared, so a key keeps
     * the last value read even after its row scrolls out of view.
     */
    private var addressLines = mutableMapOf<String, Any?>()
    private lateinit var addressUpdateTitle: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var cancelButton: TextView
    private lateinit var confirmButton: TextView
    private lateinit var closeButton: ImageView
    private lateinit var buttonContainer: LinearLayout
    private lateinit var successIcon: ImageView

    /**
     * Replaced on every showAddress. Used for the button texts, the row factory and the success
     * screen's arguments.
     */
    private var translationsData = mapOf<String, String>()
    /**
     * Kept so showAddress can remove the previous listener first; otherwise each new address
     * emission would add one more listener.
     */
    private var addressScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Result of the latest updateValues pass. The confirm button sends only while it is true.
     */
    private var valuesValid = true

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The delegate reads viewModelFactory on first access. injectDependencies must therefore run
     * before setupObservers touches the view model.
     */
    private val viewModel by viewModels<KycUpdateAddressViewModel> { viewModelFactory }

    companion object {

        const val FRAGMENT_TAG = "Osfo"
        const val TRANSLATIONS_DATA = "translations_data"
        const val UPDATE_TITLE = "update.title"
        const val UPDATE_CANCEL = "update.cancel_button"
        const val UPDATE_CONFIRM = "update.confirm_button"

        fun newInstance(): KYCUpdateAddressFragment {
            return KYCUpdateAddressFragment()
        }

        /** The accountAddress observer's body, as the click dispatchers call it. */
        fun onAddressChanged(fragment: KYCUpdateAddressFragment, accountAddress: AccountAddress) =
            fragment.showAddress(accountAddress)

        /** The errorResIdData observer's body: a null id throws, as unboxing it would. */
        fun onErrorResourceChanged(fragment: KYCUpdateAddressFragment, error: Int?) =
            fragment.showErrorMessage(error!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_kyc_update_address, container, false)
        // Injection comes first because the observers below read the lazily created view model,
        // which needs viewModelFactory.
        injectDependencies()
        initView(view)
        // Listeners attach to the lateinit views, so initView must run before this call.
        initListeners()
        setupObservers()
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen, such as by popping back from the
        // success fragment, fetches the address again.
        requestDataFromServer()
    }

    private fun initView(rootView: View) {
        addressUpdateTitle = rootView.findViewById(R.id.textViewUpdateTitle)
        recyclerView = rootView.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        cancelButton = rootView.findViewById(R.id.textViewCancel)
        confirmButton = rootView.findViewById(R.id.textViewConfirm)
        closeButton = rootView.findViewById(R.id.imageViewClose)
        buttonContainer = rootView.findViewById(R.id.buttonsContainer)
        successIcon = rootView.findViewById(R.id.imageViewSuccess)
    }

    private fun showUpdatedViews() {
        closeButton.visibility = View.VISIBLE
        successIcon.visibility = View.VISIBLE
        addressUpdateTitle.visibility = View.VISIBLE
        recyclerView.visibility = View.VISIBLE
        buttonContainer.visibility = View.VISIBLE
    }

    private fun injectDependencies() {
        val kycAddressComponent =
            ComponentRegistry.getComponent(KycAddressComponent::class.java) as KycAddressComponent
        kycAddressComponent.injectKycUpdateAddress(this)
    }

    override fun requestDataFromServer() {
        lifecycleScope.launch {
            // The work runs in the view model's scope, so the request continues even if the
            // fragment's lifecycle ends. The outer lifecycleScope launch only starts it.
            viewModel.viewModelScope.launch { viewModel.requestDataFromServer() }
        }
    }

    private fun sendUpdatedDataToServer(addressFields: Map<String, Any?>) {
        lifecycleScope.launch {
            // The same mutable addressLines instance is passed under an unchecked cast. Nothing is
            // converted, and dropdown values stay Long ids.
            @Suppress("UNCHECKED_CAST")
            viewModel.viewModelScope.launch { viewModel.sendDataToServer(addressFields as Map<String, Any>) }
        }
    }

    private fun setupObservers() {

        viewModel.accountAddress.observe(viewLifecycleOwner) { accountAddress ->
            showAddress(accountAddress)
        }

        viewModel.updateSuccessData.observe(viewLifecycleOwner) { isSuccess ->
            showSuccessUpdateScreen(isSuccess)
        }

        viewModel.errorMessageData.observe(
            viewLifecycleOwner
        ) { error -> showErrorMessage(error) }

        viewModel.errorResIdData.observe(
            viewLifecycleOwner
        ) { error: Int -> showErrorMessage(error) }
    }

    fun showSuccessUpdateScreen(isSuccess: Boolean) {
        // A false value is ignored, leaving the form on screen.
        if (isSuccess) openSuccessfulUpdateFragment()
    }

    private fun showAddress(accountAddress: AccountAddress) {
        translationsData = accountAddress.translations
        addressUpdateTitle.text = translationsData[UPDATE_TITLE]
        cancelButton.text = translationsData[UPDATE_CANCEL]
        confirmButton.text = translationsData[UPDATE_CONFIRM]

        val fieldsData = mutableListOf<Renderable>()
        // Only TextField and DropdownField entries become rows. Any other field type is skipped.
        for (field in accountAddress.fields) {
            if (field is TextField) fieldsData.add(TextFieldRow(field))
            else if (field is DropdownField) fieldsData.add(DropdownFieldRow(field))
        }

        addressScrollListener?.let { recyclerView.removeOnScrollListener(it) }
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reads the visible rows whenever scrolling starts or stops, so their values are
                // captured before the rows are recycled out of view.
                updateValues()
            }
        }
        addressScrollListener = listener
        recyclerView.addOnScrollListener(listener)

        createAdapter(fieldsData)
        showUpdatedViews()
    }

    private fun openSuccessfulUpdateFragment() {
        val bundle = Bundle()
        // The success fragment receives the same translations map under TRANSLATIONS_DATA.
        bundle.putSerializable(TRANSLATIONS_DATA, translationsData as Serializable)
        val successfulAddressUpdateFragment = KYCSuccessfulAddressUpdateFragment.newInstance()
        successfulAddressUpdateFragment.arguments = bundle

        // Added to the back stack, so back from the success screen returns here.
        // cancelAddressUpdate pops the stack in the same way.
        parentFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container_view, successfulAddressUpdateFragment, null)
            .addToBackStack(null)
            .commit()
    }

    private fun createAdapter(addressFields: List<Renderable>) {
        // A new adapter is built for each emission, and the factory receives the current
        // translations.
        val adapter = BaseOptionsAdapter(
            addressFields,
            InteractorImpl(AccountDetailsFactory(translationsData))
        )
        recyclerView.adapter = adapter
    }

    private fun initListeners() {

        cancelButton.setOnClickListener { cancelAddressUpdate() }
        confirmButton.setOnClickListener {
            updateValues()
            // Nothing is sent if any visible row fails validation. Values already copied from
            // earlier rows stay in addressLines.
            if (valuesValid) sendUpdatedDataToServer(addressLines)
        }
        // Closes the whole hosting activity, not just this fragment.
        closeButton.setOnClickListener { activity?.finish() }
    }

    /**
     * Reads only the children currently attached to the RecyclerView and stops at the first
     * invalid one. For example, with three visible rows where the second is invalid, the first
     * row's value is written, valuesValid becomes false and the third row is not read.
     */
    private fun updateValues() {
        valuesValid = true
        val childCount = recyclerView.childCount

        // Iterate over the children of the RecyclerView
        for (i in 0 until childCount) {
            val childView = recyclerView.getChildAt(i)
            val viewHolder =
                recyclerView.findContainingViewHolder(childView) as PersonalDetailsViewHolder<*>

            if (viewHolder.validate()) {
                if (viewHolder is AccountAddressTextViewHolder) {
                    val fieldRow: TextFieldRow = viewHolder.item as TextFieldRow

                    addressLines[fieldRow.value.key] = fieldRow.value.text
                } else if (viewHolder is AccountAddressDropdownViewHolder) {
                    val fieldRow = viewHolder.item as DropdownFieldRow

                    // A selectedIndex outside the list, such as -1 for no choice, yields no entry,
                    // so 0L is stored instead of an option id.
                    addressLines[fieldRow.value.key] =
                        fieldRow.value.dropdown.getOrNull(fieldRow.value.selectedIndex)?.id ?: 0L

                }
            } else {
                // Re-enables the confirm button before the early return, leaving it usable for
                // another try.
                confirmButton.isEnabled = true
                valuesValid = false
                return
            }
        }
    }

    private fun cancelAddressUpdate() {
        parentFragmentManager.popBackStack()
    }

    /**
     * Resolves a string resource id against the fragment's context. The errorResIdData observer
     * calls this.
     */
    fun showErrorMessage(message: Int) {
        Toast.makeText(
            context?.applicationContext,
            context?.getString(message),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Shows a ready-made text message, as delivered by errorMessageData.
     */
    override fun showErrorMessage(message: String) {
        Toast.makeText(context?.applicationContext, message, Toast.LENGTH_SHORT).show()
    }
}
