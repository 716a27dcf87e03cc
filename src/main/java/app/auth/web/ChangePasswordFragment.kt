/*
 * Runs the change-password screen. In onResume the presenter gets this view and fetchData runs in
 * the presenter's scope, and in onPause the presenter is detached. The rules come back through
 * setValidationRules, which builds three rows sharing one AccountCreationModel and one relay. Each
 * value a row emits makes the presenter validate the whole list. The confirm button sends the rows
 * to the presenter, which answers through onValidationResult or onPasswordChangeSuccess.
 */
package app.auth.web

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import account.registration.fields.ValidatedField
import app.compat.orDefault
import app.compose.models.PasswordValidationRules
import app.coroutines.launchTask
import app.coroutines2.getOrCreateScope
import app.di15.ComponentRegistry
import app.interactor.InteractorImpl
import app.livedata.extensions.lazyNone
import app.registration.validation.AcceptTermsItem
import app.registration.validation.BaseValidationItem
import app.registration.validation.PasswordValidationItem
import app.rows4.SingleRendererFactory
import app.ui.hideFragmentKeyboard
import auth.injection.AuthSubcomponent
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.commons.presentation.views.recyclerview.decorators.SpaceItemDecoration
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import com.evdavio.feature.auth.ui.databinding.AccountChangePasswordBinding
import com.evdavio.feature.auth.ui.presenters.ChangePasswordPresenter
import com.evdavio.feature.flags.FeatureFlag
import app.core.factory.Logger2 as Logger
import telronor.adapter.BaseOptionsAdapter
import io.reactivex.disposables.Disposable
import relay.ActionRelay
import toast.ToastSnackbarNotifier
import java.lang.ref.WeakReference
import javax.inject.Inject

class ChangePasswordFragment : BindingFragment<AccountChangePasswordBinding>(AccountChangePasswordBinding::inflate),
    ChangePasswordView {
    /**
     * Set in onAttach only when the host activity implements LoadingListener. hideLoading reports
     * to it.
     */
    private var loadingListener: LoadingListener? = null

    /**
     * Built on first use, so requireContext runs only once the fragment is attached.
     */
    private val notifier by lazyNone {
        ToastSnackbarNotifier(WeakReference(requireContext()))
    }

    @Inject
    internal lateinit var featureFlag: FeatureFlag

    @Inject
    internal lateinit var presenter: ChangePasswordPresenter

    /**
     * The order is fixed: index 0 is the terms row, 1 is the new password and 2 is the
     * confirmation. onValidationResult addresses rows by index, so until setValidationRules fills
     * the list, a true or false result throws IndexOutOfBoundsException.
     */
    var items: List<BaseValidationItem> = emptyList()
    /**
     * One model is shared by every row, so each row reads and writes the same account data.
     */
    private val accountCreationModel = AccountCreationModel()

    /**
     * Set as the observer of every row, and subscribed to in setValidationRules.
     */
    private val subject = ActionRelay.create<ValidatedField<*>>()
    private var subjectSubscription: Disposable? = null

    override fun getScreenTitle(): String {
        return getString(R.string.change_password)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        loadingListener = context as? LoadingListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens in onCreate, which runs before onViewCreated and onResume, where
        // featureFlag and presenter are first used.
        ComponentRegistry.getComponent(AuthSubcomponent::class.java).injectInto(this)
    }

    override fun onPause() {
        super.onPause()
        // The presenter holds this view only between onResume and onPause.
        presenter.detach()
        hideFragmentKeyboard()
    }

    override fun onResume() {
        super.onResume()
        presenter.view = this
        presenter.getOrCreateScope().launchTask {
            presenter.fetchData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The form stays hidden until setValidationRules delivers rules, and showError hides it
        // again.
        setChangePasswordVisible(false)
        binding.accountChangePasswordButton.setOnClickListener {
            showLoading()
            // The button stays disabled until onValidationResult or hideLoading enables it again.
            binding.accountChangePasswordButton.isEnabled = false
            presenter.onNewPasswordConfirmButtonClick(items)
        }

        // The action on the error panel closes the whole host activity.
        binding.adapter.actionView.setOnClickListener {
            activity?.finish()
        }
    }

    override fun showError() {
        binding.adapter.errorView.visibility = View.VISIBLE
        binding.adapter.messageView.text = null
        setChangePasswordVisible(false)
    }

    /**
     * isSuccess picks where the reason goes, not whether the change worked. True puts it on row 0,
     * false on row 1, and null shows a snackbar. For example, (false, "Too short") marks row 1
     * dirty with that reason. The rows are then redrawn and the button is enabled again.
     */
    override fun onValidationResult(isSuccess: Boolean?, reason: String?) {
        hideLoading()
        when (isSuccess) {
            true -> {
                items[0].dirty = true
                items[0].validationResult =
                    ValidationResultModel(
                        false,
                        reason ?: ""
                    )
            }
            false -> {
                items[1].dirty = true
                items[1].validationResult =
                    ValidationResultModel(
                        false,
                        reason ?: ""
                    )
            }
            null -> {
                // Skipped once the fragment is detached, where requireActivity would throw.
                if (activity != null) {
                    val container = requireActivity().findViewById<View>(android.R.id.content)
                    val fallbackMessage = getString(R.string.Something_went_wrong_Please_try_again_modern)
                    // When reason is null, the generic retry message is shown.
                    val validationMessage = reason?.orDefault(fallbackMessage) ?: fallbackMessage
                    notifier.showErrorSnackbar(container, validationMessage)
                }
            }
        }
        refreshAdapter()
        binding.accountChangePasswordButton.isEnabled = true
    }

    override fun setValidationRules(validationRules: PasswordValidationRules) {
        setChangePasswordVisible(true)
        items = listOf(
            AcceptTermsItem(featureFlag, validationRules).apply {
                label = getString(R.string.View_Terms_their_Termsand)
                dirty = true
                accountModel = accountCreationModel
                observer = subject
            },
            createItem(getString(R.string.new_password), false, validationRules),
            createItem(getString(R.string.confirm_password), true, validationRules),
        )

        binding.recyclerView.apply {
            // The RecyclerView takes focus before its rows.
            descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
            val divider =
                resources.getDimension(R.dimen.default_padding).toInt()
            // This runs again on each resume, so the check keeps the spacing decoration from
            // stacking.
            if (itemDecorationCount == 0) addItemDecoration(SpaceItemDecoration(divider))
            // Each call builds a new adapter over the new list.
            adapter = BaseOptionsAdapter(items, InteractorImpl(SingleRendererFactory()))
        }
        // Every field emits to subject, and each emission has the presenter check the whole list.
        // Rules come again on every resume; the earlier subscription is replaced, not added to.
        subjectSubscription?.dispose()
        subjectSubscription = subject.subscribe { viewValue ->
            presenter.onValidationSuccess(
                items,
                viewValue
            )
        }
    }

    override fun hideErrorView() {
        binding.adapter.errorView.visibility = View.GONE
    }

    private fun createItem(
        label: String,
        isPasswordField: Boolean,
        validationRules: PasswordValidationRules
    ): BaseValidationItem {
        // Only the confirmation row, where isPasswordField is true, gets a PasswordValidationItem.
        // For example, createItem(label, false, rules) gives a plain BaseValidationItem.
        val validationItem = if (isPasswordField) {
            PasswordValidationItem(featureFlag, validationRules)
        } else {
            BaseValidationItem(featureFlag, validationRules)
        }.apply {
            this.label = label
            accountModel = accountCreationModel
            observer = subject
        }
        return validationItem
    }

    private fun setChangePasswordVisible(visible: Boolean) {
        binding.accountChangePasswordCardview.visibility = if (visible) View.VISIBLE else View.GONE
        binding.accountChangePasswordButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onPasswordChangeSuccess() {
        notifier.showLongMessage(getString(R.string.password_changed_successfully))
        hideFragmentKeyboard()
        activity?.finish()
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        binding.accountChangePasswordButton.isEnabled = false
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
        binding.accountChangePasswordButton.isEnabled = true
        // The host hears this each time loading ends, including after every validation result.
        loadingListener?.onFinishLoading()
    }

    @SuppressLint("NotifyDataSetChanged")
    @Synchronized
    fun refreshAdapter() {
        try {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        } catch (e: IllegalStateException) {
            Logger.e(e)
        }
    }
}
