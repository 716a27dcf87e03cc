/*
 * Routes clicks from several unrelated screens through one View.OnClickListener. The integer
 * action picks a branch, and target and payload are cast to the types that branch expects, so a
 * wrong pairing fails with a ClassCastException at click time. The branches sync a choice row's
 * selection, toggle a short-odds flag and copy a secret key to the clipboard. Others close or
 * redirect a questionnaire dialog, validate a self-exclusion form, show partial-cashout help and
 * open a static page by slug.
 */
package app.velderio.selection

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.account.twofactor.TotpScanFragment
import app.pelladex.rows.ChoiceRow
import app.pelladex.ui2.ActionViewHolder
import com.evdavio.feature.obrevo.ui.databinding.FragmentSelfExclusionBinding
import app.binding6.ToggleTextRowBinding
import app.flags.FlagHolderK
import app.evtavio.placedbets.PlacedBetsInfoDialogHandler
import app.cta3.DismissEvent.Dismiss
import app.renderable2.CalrinexOddsItem
import app.ui.binding3.GroupedButtonsBinding
import app.view.ConfirmDialogView
import calrinex.filter.rows.CalrinexOddsRow
import calrinex.filter.rows.applyToggleStyle
import com.evdavio.apiclient.data.models.account.byKeyCode
import com.evdavio.core.navigation.model.ContactUsCta
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import com.evdavio.feature.evtavio.ui.presentation.ui.custom.cashout.PartialCashoutSeekBarView
import com.evdavio.feature.obrevo.ui.views.dialog.AllowanceQuestionnaireSuccessDialogFragment
import com.evdavio.feature.obrevo.ui.views.fragments.SelfExclusionFragment
import kotlin.jvm.internal.Ref
import renderables.SlugRenderable

// Shared click listener; [action] selects which view the click belongs to.
class ClickDispatcher(val action: Int, val target: Any, val payload: Any) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (action) {
      0 -> {
        val holder = target as ChoiceRowViewHolder
        val checked = holder.binding.home.isChecked
        // A CompoundButton toggles itself before onClick runs, so isChecked already holds the new
        // state that selectOption needs.
        holder.selectOption(holder.binding.home, checked, ChoiceRow.ChoiceOption.HOME, payload as ChoiceRow)
      }
      1 -> {
        val row = target as CalrinexOddsRow
        val item = row.item as CalrinexOddsItem
        val binding = payload as ToggleTextRowBinding

        item.shortOdds = binding.calrinexShortOdds.isChecked

        // The flag is posted sticky, so a subscriber that registers later still gets the latest
        // value.
        row.bus.postSticky(FlagHolderK(binding.calrinexShortOdds.isChecked))
        binding.calrinexShortOdds.applyToggleStyle(binding.calrinexShortOddsTitle)
      }
      2 -> {
        val fragment = target as TotpScanFragment
        val clipboard = fragment.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The subtitle text is copied as a plain-text clip labelled key; button1 is then
        // relabelled with copy_key in mixed case.
        val clip = ClipData.newPlainText("key", (payload as GroupedButtonsBinding).subtitleView.text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(fragment.context?.applicationContext, R.string.secret_key_copied, Toast.LENGTH_SHORT).show()
        payload.button1.run {
          isAllCaps = false
          text = fragment.getString(R.string.copy_key)
        }
      }
      3 -> {
        // The Ref lets the caller share a mutable value. Only an element equal to true chooses
        // contact-us; null or false finishes the activity and posts Dismiss.
        val isContactUset = (target as Ref.ObjectRef<*>).element == true
        val fragment = payload as AllowanceQuestionnaireSuccessDialogFragment

        if (isContactUset) {
          fragment.bus.postSticky(ContactUsCta.LaunchContactUs.ctaMessage())
        } else {
          fragment.activity?.finish()
          fragment.bus.postSticky(Dismiss)
        }
      }
      4 -> {
        val presenter = (target as SelfExclusionFragment).presenter
        val otherDescription = (payload as FragmentSelfExclusionBinding).selfExclusionPassword.text?.toString()
        // Empty input is accepted only when the portal skips the password; otherwise the dialog stays open
        // with a new title.
        if (otherDescription.isNullOrEmpty() && !presenter.sgConfiguration.enabled) {
          presenter.view?.setDialogTitle((target as SelfExclusionFragment).getString(R.string.selected_table_row))
        } else {
          // This goes on only when no cause is required or one has been chosen; otherwise the
          // click does nothing.
          if (!presenter.hasCauses || presenter.selectedCause != null) {
            presenter.selectedPeriodDescription = otherDescription
            presenter.view?.dismissDialog()
            val period = presenter.selectedTimePeriod
            val translations = presenter.selfExclusionData?.translations
            // The confirm view is built only when a period and translations both exist; its texts
            // come from translation keys, and its ids come from the period and the optional cause.
            if (period != null && translations != null) {
              presenter.view?.setActionView(
                data =
                ConfirmDialogView.ConfirmDialogData(
                  title = translations byKeyCode "confirmation_modal.are_you_sure?",
                  message = translations byKeyCode "confirmation_modal.notice",
                  positive = translations byKeyCode "confirmation_modal.true",
                  negative = translations byKeyCode "confirmation_modal.false",
                  periodId = period.id,
                  causeId = presenter.selectedCause?.id))
            }
          }
        }
      }
      5 -> {
        val listener = payload as PartialCashoutSeekBarView
        val title = listener.context.getString(R.string.partial_cashout_info_title)
        val message = listener.context.getString(R.string.partial_cashout_info_message)
        val click = target as PlacedBetsInfoDialogHandler
        click.invoke(title, message)
      }
      else -> {
        // Any action outside 0 to 5 lands here and posts a static-page detail message for the
        // payload's slug.
        val it = target as ActionViewHolder
        it.bus.postSticky(StaticPagesDetailCta.toCtaMessage((payload as SlugRenderable).slug))
      }
    }
  }
}
