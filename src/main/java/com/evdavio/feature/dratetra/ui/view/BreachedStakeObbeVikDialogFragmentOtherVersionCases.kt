// Another version's breached-limit dialog members (infraction, ComparableBreach2, RefreshEvent2, cool-off; this version's
// BreachedLimits and LimitsViewModel have none of them) from BreachedStakeObbeVikDialogFragment.
import android.widget.Toast
import extensions.toStringShort
import extensions.toTimeUnit
import extensions.toUI
import pendinglimits.RefreshEvent2
import toast.StyledToast
import toast.ToastStyle
import java.time.Duration

    /**
     * The continue button only sends the cool-off request; the dialog closes later, when
     * PostCoolOffSuccess reaches handleRefreshEvent.
     */
    binding!!.continueBtn.setOnClickListener {
      viewModel.postCoolOffLimit()
    }

    /**
     * Observed with viewLifecycleOwner, so refresh events stop arriving once the dialog's view is
     * destroyed.
     */
    viewModel.refreshEvents.observe(viewLifecycleOwner, ::handleRefreshEvent)

  /**
   * Shows the replacement rows and fills them with the breach's quantity in short form and its
   * duration, given in milliseconds, turned into a time-unit label.
   */
  private fun bindDecreaseTime(comparableBreach: PendingLimitsViewModel2.ComparableBreach2) {
    binding?.replacedByLabel?.makeVisible()
    binding?.replacedByGroup?.makeVisible()

    binding?.replacedByLimitTv?.text = comparableBreach.limit.quantity.toStringShort()
    val duration = Duration.ofMillis(comparableBreach.limit.duration)
    binding?.replacedByLimitTimeLabelTv?.text = duration.toTimeUnit().toUI()
  }

  /**
   * Only a BreachedLimits value updates the labels; any other value, null included, leaves them as
   * they were.
   */
  private fun bindLimit(limitsData: Any?) {
    when (limitsData) {
      is BreachedLimits -> {
        Logger.e(this::class.java.canonicalName, "Try Accept - customerId: $customerId, Limit: $limitsData")

        // The current breach always fills the main limit labels, and the replacement rows are then
        // hidden or filled depending on replacedByBreach.
        val infraction = limitsData.infraction
        binding?.limitTv?.text = infraction.currentBreach.limit.quantity.toStringShort()
        val duration = Duration.ofMillis(infraction.currentBreach.limit.duration)
        binding?.limitTimeLabelTv?.text = duration.toTimeUnit().toUI()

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

  /**
   * A fetch error shows its title in an error-styled short toast and keeps the dialog open, while
   * a cool-off success dismisses it.
   */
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

      // TryAcceptSuccess is a no-op here.
      RefreshEvent2.TryAcceptSuccess -> {}
    }
  }

