/*
 * Shows the user's current address from the view model, lets them confirm it or open an update
 * screen, and switches to a success screen once confirmation succeeds. onCreateView inflates the
 * layout, injects dependencies, binds views, sets listeners and registers observers, in that
 * order. onResume starts the address request. The LiveData observers fill the list and labels and
 * react to the confirm result and errors. The translations from the last address are kept in a
 * field so they can be handed on to the success screen.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.viewmodels.KycCurrentAddressViewModel
import app.account.viewmodels.confirmDataToServer
import app.account.viewmodels.requestDataFromServer
import app.di15.ComponentRegistry
import account.di.KycAddressComponent
import com.evdavio.feature.account.domain.data.models.AccountAddress
import com.evdavio.feature.account.ui.presentation.views.adapters.KYCCurrentAddressAdapter
import com.evdavio.feature.account.ui.presentation.views.fragments.AccountBaseFragment
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch
import viewmodel.ViewModelFactory

class KYCCurrentAddressFragment : AccountBaseFragment() {

    // UI Components
    private lateinit var addressUpdateTitle: TextView
    private lateinit var successIcon: ImageView
    private lateinit var addressUpdateSuccessMessage: TextView
    private lateinit var updateButton: TextView
    private lateinit var correctButton: TextView
    private lateinit var closeButton: ImageView
    private lateinit var recyclerView: RecyclerView
    private lateinit var buttonContainer: LinearLayout

    // Data
    private var translationsData: Map<String, String> = emptyMap()

    // ViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The delegate is lazy, so the factory lambda first runs when setupObservers reads viewModel.
     * The lateinit factory must be injected before then or reading it throws.
     */
    private val viewModel: KycCurrentAddressViewModel by viewModels { viewModelFactory }

    // Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layout = inflater.inflate(R.layout.fragment_kyc_current_address, container, false)
        // Must run before setupObservers, which is the first access of viewModel and so of
        // viewModelFactory.
        injectDependencies()
        initView(layout)
        initListeners()
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered fresh for each new view.
        setupObservers()
        return layout
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when this fragment comes back from the back stack, so
        // the address and labels are fetched again each time.
        requestDataFromServer()
    }

    override fun showErrorMessage(message: String) {
        Toast.makeText(
            context?.applicationContext,
            message,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Overload for string resource ids, fed by errorResIdLiveData; the id is resolved through the
     * fragment's context before showing the toast.
     */
    fun showErrorMessage(message: Int) {
        Toast.makeText(
            context?.applicationContext,
            context?.getString(message),
            Toast.LENGTH_SHORT
        ).show()
    }

    // Initializers
    override fun requestDataFromServer() {
        // Launched in the fragment's lifecycleScope, so the request is cancelled if the fragment
        // is destroyed while it is still running.
        lifecycleScope.launch {
            viewModel.requestDataFromServer()
        }
    }

    private fun initView(view: View) = with(view) {
        recyclerView = findViewById(R.id.addressRecyclerView)
        // The layout manager is set once here, while showAddress swaps in a new adapter for each
        // address that arrives.
        recyclerView.layoutManager = LinearLayoutManager(activity)
        addressUpdateSuccessMessage = findViewById(R.id.address_update_success_message)
        addressUpdateTitle = findViewById(R.id.address_update_title)
        updateButton = findViewById(R.id.update_button)
        correctButton = findViewById(R.id.correct_button)
        closeButton = findViewById(R.id.close_button)
        buttonContainer = findViewById(R.id.button_container)
        successIcon = findViewById(R.id.success_icon)
    }

    private fun initListeners() {
        updateButton.setOnClickListener { openUpdateFragment() }
        correctButton.setOnClickListener { confirmDataToServer() }
        closeButton.setOnClickListener { activity?.finish() }
    }

    private fun injectDependencies() {
        val component = ComponentRegistry.getComponent(KycAddressComponent::class.java)
        component.injectKycCurrentAddress(this)
    }

    private fun setupObservers() {
        viewModel.addressLiveData.observe(viewLifecycleOwner) {
            showAddress(it)
        }

        viewModel.confirmedLiveData.observe(viewLifecycleOwner) { isConfirmed ->
            showSuccessScreen(isConfirmed)
        }

        viewModel.errorMessageLiveData.observe(viewLifecycleOwner) {
            showErrorMessage(it)
        }

        viewModel.errorResIdLiveData.observe(viewLifecycleOwner) {
            showErrorMessage(it)
        }
    }

    // Actions

    fun confirmDataToServer() {
        lifecycleScope.launch {
            viewModel.confirmDataToServer()
        }
    }

    // UI Functions
    private fun openUpdateFragment() {
        val fragment = KYCUpdateAddressFragment.newInstance()

        // Replaces whatever is in screens_root and adds the transaction to the back stack, so
        // pressing back returns to this screen.
        parentFragmentManager.beginTransaction().replace(R.id.screens_root, fragment).addToBackStack(null).commit()
    }

    private fun showAddress(data: AccountAddress) {
        // Saved so that openSuccessfulUpdateFragment can pass the same translations on after
        // confirmation.
        translationsData = data.translations
        recyclerView.adapter = KYCCurrentAddressAdapter(data.fields)
        // A key missing from the translations map yields null, which leaves that label empty
        // instead of failing.
        addressUpdateSuccessMessage.text = data.translations[CONFIRM_COPY]
        addressUpdateTitle.text = data.translations[CONFIRM_TITLE]
        updateButton.text = data.translations[CONFIRM_UPDATE_BUTTON]
        correctButton.text = data.translations[CONFIRM_BUTTON]
        // Reveals the content views only after the address and labels have been bound.
        showUpdatedViews()
    }

    private fun showSuccessScreen(isConfirmed: Boolean) {
        // A false value does nothing, so this screen stays in place when confirmation is not
        // reported as successful.
        if (isConfirmed) openSuccessfulUpdateFragment()
    }

    private fun openSuccessfulUpdateFragment() {
        val bundle = Bundle().apply {
            // Passes whatever translations the last showAddress stored. If no address has arrived
            // yet, this is the initial empty map.
            putSerializable(TRANSLATIONS_DATA, translationsData as Serializable)
            putSerializable(IS_CONFIRMATION, true as Serializable?)
        }


        val fragment = KYCSuccessfulAddressUpdateFragment.newInstance()
        fragment.arguments = bundle

        // Same container and back-stack handling as openUpdateFragment, so back from the success
        // screen lands here again.
        parentFragmentManager.beginTransaction().replace(R.id.screens_root, fragment).addToBackStack(null).commit()
    }

    private fun showUpdatedViews() {
        closeButton.visibility = View.VISIBLE
        successIcon.visibility = View.VISIBLE
        addressUpdateTitle.visibility = View.VISIBLE
        addressUpdateSuccessMessage.visibility = View.VISIBLE
        recyclerView.visibility = View.VISIBLE
        buttonContainer.visibility = View.VISIBLE
    }

    // Extras
    companion object {
        const val FRAGMENT_TAG: String = "Osfi"
        const val TRANSLATIONS_DATA = "translations_data"
        const val IS_CONFIRMATION = "is_confirmation"
        /**
         * Keys looked up in the server-supplied translations map to label the title, message and
         * both buttons.
         */
        const val CONFIRM_COPY = "confirm.copy"
        const val CONFIRM_TITLE = "confirm.title"
        const val CONFIRM_UPDATE_BUTTON = "confirm.update_button"
        const val CONFIRM_BUTTON = "confirm.confirm_button"

        fun newInstance(): KYCCurrentAddressFragment = KYCCurrentAddressFragment()

        /** The errorMessageLiveData observer's body, as the callback dispatchers call it. */
        fun observeErrorMessage(fragment: KYCCurrentAddressFragment, message: String) = fragment.showErrorMessage(message)
    }
}
