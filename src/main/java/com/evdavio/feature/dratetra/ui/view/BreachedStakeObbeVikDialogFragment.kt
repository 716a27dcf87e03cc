/*
 * Shows a dialog about a breached stake or loss limit, described by the LimitReached event that
 * show() puts in the arguments. Injection in onAttach supplies the account manager and view model
 * factory that onViewCreated needs. onViewCreated then builds PendingLimitsViewModel2, wires both
 * buttons, and either pushes the limits carried by the event or asks the view model to fetch them
 * by type. The pending, limit and refresh streams are observed with the view lifecycle. This keeps
 * their callbacks, which dereference the binding, within the span between onCreateView and
 * onDestroyView.
 */
package com.evdavio.feature.dratetra.ui.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.evdavio.core.accountmanager.AccountManagerProxy
import app.cta3.DialogEvent
import databinding.BreachedStakeLossLimitsBinding
import app.livedata.extensions.lazyNone
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeInvisible
import app.livedata.extensions.makeVisible
import data.limit.BreachedLimits
import data.limit.LimitType
import app.core.factory.Logger2 as Logger
import app.limits.PendingLimitsViewModel2
import app.listeners2.ClickDispatcher3
import app.cashier.ui2.MultiActionFunction
import app.dratetra.dialog.BreachedStakeObbeVikDialogInjector
import app.di15.ComponentRegistry
import viewmodel.ViewModelFactory
import java.math.BigDecimal
import javax.inject.Inject

class BreachedStakeObbeVikDialogFragment : DialogFragment() {

  private var binding: BreachedStakeLossLimitsBinding? = null
  private lateinit var customerId: String

  @Inject
  lateinit var accountManager: AccountManagerProxy

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Must run before onViewCreated, since the lateinit fields read there throw if they were never
    // injected.
    ComponentRegistry.getComponent(BreachedStakeObbeVikDialogInjector::class.java).inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Passes false because DialogFragment attaches the returned root itself.
    binding = BreachedStakeLossLimitsBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    // Dropping the binding here means that any binding!! call after the view is destroyed throws.
    binding = null
    super.onDestroyView()
  }

  lateinit var viewModel: PendingLimitsViewModel2
  /**
   * Read on first use; requireArguments throws if the fragment was not created through show(), and
   * the cast fails if CTA holds another type.
   */
  private val ctaArgs by lazyNone {
    requireArguments()[CTA] as DialogEvent.LimitReached
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel = ViewModelProvider(this, viewModelFactory)[PendingLimitsViewModel2::class.java]
    // Used only in the log line in bindLimit.
    customerId = accountManager.getCurrentState().accountInfo.id

    // This version's continue opens the limit's safer gambling portal section (ClickDispatcher3 kind 3).
    binding!!.continueBtn.setOnClickListener(ClickDispatcher3(this, 3))

    binding!!.cancelBtn.setOnClickListener {
      dismiss()
    }

    // Limits passed with the event are shown directly, otherwise they are fetched
    val breachedLimits = ctaArgs.extra as? BreachedLimits
    // valueOf throws IllegalArgumentException unless the string exactly matches a LimitType
    // constant name, including case.
    val limitType = LimitType.valueOf(ctaArgs.limitType)
    if (breachedLimits == null) {
      viewModel.fetchLimit(limitType)
    } else {
      // Set before the observer is added on the next lines; a LiveData observer receives the
      // current value when it starts, so bindLimit still runs.
      viewModel.limitState.setValue(breachedLimits)
    }

    viewModel.pendingState.observe(viewLifecycleOwner, ::showProgress)
    viewModel.limitState.observe(viewLifecycleOwner, ::bindLimit)
    // A failed fetch or a followed link closes the dialog (MultiActionFunction kind 3); the other version's
    // handleRefreshEvent is in BreachedStakeObbeVikDialogFragmentOtherVersionCases.kt.
    viewModel.refreshEvents.observe(viewLifecycleOwner, MultiActionFunction(this, 3)::invoke)
  }

  /**
   * Values other than BreachedLimits leave the view as it is. This version's breached limits carry no infraction
   * and no replacing limit (the other version's bindLimit: BreachedStakeObbeVikDialogFragmentOtherVersionCases.kt):
   * the first limit's amount and period are shown and the replacement rows stay hidden.
   */
  private fun bindLimit(limitsData: Any?) {
    when (limitsData) {
      is BreachedLimits -> {
        Logger.e(this::class.java.canonicalName, "Try Accept - customerId: $customerId, Limit: $limitsData")

        // first() throws NoSuchElementException if the list is empty.
        val limit = limitsData.limits.first()
        // An amount of 50.0 strips to 5E+1, and toPlainString prints it as 50 rather than in
        // exponent form; 12.50 prints as 12.5.
        binding?.limitTv?.text = BigDecimal.valueOf(limit.typeAmount).stripTrailingZeros().toPlainString()
        binding?.limitTimeLabelTv?.text = limit.period
        binding?.replacedByLabel?.makeGone()
        binding?.replacedByGroup?.makeGone()
      }
    }
  }

  private fun showProgress(isLoading: Boolean) {
    if (isLoading) {
      binding!!.shimmerViewContainer.startShimmer()
      // Invisible rather than gone, so the content keeps its layout space while the shimmer runs.
      binding!!.groupContent.makeInvisible()
    } else {
      binding!!.shimmerViewContainer.stopShimmer()
      binding!!.groupContent.makeVisible()
    }
  }

  companion object {
    fun show(
      fm: FragmentManager,
      cta: DialogEvent.LimitReached,
    ) {
      BreachedStakeObbeVikDialogFragment().apply {
        arguments = bundleOf(
          CTA to cta,
        )
      }.show(fm, BreachedStakeObbeVikDialogFragment::class.java.simpleName)
    }

    private const val CTA = "cta"
  }
}
