package com.evdavio.feature.dratetra.ui.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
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
import extensions.toStringShort
import extensions.toTimeUnit
import extensions.toUI
import data.limit.BreachedLimits
import data.limit.LimitType
import app.core.factory.Logger2 as Logger
import app.limits.PendingLimitsViewModel2
import pendinglimits.RefreshEvent2
import app.dratetra.dialog.BreachedStakeObbeVikDialogInjector
import app.di15.ComponentRegistry
import toast.StyledToast
import toast.ToastStyle
import viewmodel.ViewModelFactory
import java.time.Duration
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

    // Injecting in onAttach sets the fields before onViewCreated reads accountManager and
    // viewModelFactory.
    ComponentRegistry.getComponent(BreachedStakeObbeVikDialogInjector::class.java).inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = BreachedStakeLossLimitsBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    // Drop the binding so this fragment holds no views once they are destroyed.
    binding = null
    super.onDestroyView()
  }

  lateinit var viewModel: PendingLimitsViewModel2
  private val ctaArgs by lazyNone {
    // Throws if the fragment was built without show(), or if the CTA value is not a LimitReached.
    requireArguments()[CTA] as DialogEvent.LimitReached
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel = ViewModelProvider(this, viewModelFactory)[PendingLimitsViewModel2::class.java]
    customerId = accountManager.getCurrentState().customer.customerId

    binding!!.continueBtn.setOnClickListener {
      viewModel.postCoolOffLimit()
    }

    binding!!.cancelBtn.setOnClickListener {
      dismiss()
    }

    // Limits passed with the event are shown directly, otherwise they are fetched
    val breachedLimits = ctaArgs.extra as? BreachedLimits
    // valueOf throws IllegalArgumentException when limitType matches no LimitType constant.
    val limitType = LimitType.valueOf(ctaArgs.limitType)
    if (breachedLimits == null) {
      viewModel.fetchLimit(limitType)
    } else {
      // The value is set before observers are attached, but LiveData hands its latest value to new
      // observers, so bindLimit still receives it.
      viewModel.limitState.setValue(breachedLimits)
    }

    viewModel.pendingState.observe(viewLifecycleOwner, ::showProgress)
    viewModel.limitState.observe(viewLifecycleOwner, ::bindLimit)
    viewModel.refreshEvents.observe(viewLifecycleOwner, ::handleRefreshEvent)
  }

  private fun bindDecreaseTime(comparableBreach: PendingLimitsViewModel2.ComparableBreach2) {
    binding?.replacedByLabel?.makeVisible()
    binding?.replacedByGroup?.makeVisible()

    binding?.replacedByLimitTv?.text = comparableBreach.limit.quantity.toStringShort()
    // The limit duration is in milliseconds, e.g. 3_600_000 is one hour.
    val duration = Duration.ofMillis(comparableBreach.limit.duration)
    binding?.replacedByLimitTimeLabelTv?.text = duration.toTimeUnit().toUI()
  }

  /**
   * Values other than BreachedLimits leave the view as it is.
   */
  private fun bindLimit(limitsData: Any?) {
    when (limitsData) {
      is BreachedLimits -> {
        Logger.e(this::class.java.canonicalName, "Try Accept - customerId: $customerId, Limit: $limitsData")

        val infraction = limitsData.infraction
        binding?.limitTv?.text = infraction.currentBreach.limit.quantity.toStringShort()
        val duration = Duration.ofMillis(infraction.currentBreach.limit.duration)
        binding?.limitTimeLabelTv?.text = duration.toTimeUnit().toUI()

        // Without a replacing breach the replacement rows are hidden; otherwise they are shown and
        // filled.
        when (val breach = infraction.replacedByBreach) {
          null -> {
            binding?.replacedByLabel?.makeGone()
            binding?.replacedByGroup?.makeGone()
          }

          else -> bindDecreaseTime(breach)
        }
      }
    }
  }

  private fun handleRefreshEvent(it: RefreshEvent2) {
    when (it) {
      is RefreshEvent2.FetchError ->
        StyledToast.makeText(
          requireContext(),
          it.error.title,
          Toast.LENGTH_SHORT,
          ToastStyle.Error
        ).show()

      is RefreshEvent2.PostCoolOffSuccess ->
        dismiss()

      // A successful accept needs no change to this dialog.
      RefreshEvent2.TryAcceptSuccess -> {}
    }
  }

  /**
   * The non-null binding holds because these observers use viewLifecycleOwner and stop before
   * onDestroyView clears it.
   */
  private fun showProgress(isLoading: Boolean) {
    if (isLoading) {
      binding!!.shimmerViewContainer.startShimmer()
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
