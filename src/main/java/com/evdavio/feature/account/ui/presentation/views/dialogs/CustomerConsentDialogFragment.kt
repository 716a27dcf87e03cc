/*
 * Shows a non-cancelable consent dialog whose content, state and actions come from
 * CustomerConsentViewModel. The consent message ids passed to getInstance travel through the
 * fragment arguments into the view model, which loads translations and the current accept status.
 * The fragment collects the view model's state and renders it. Button taps set progress and call
 * the view model, and the callback and dismissal follow once the state reports an outcome.
 */
package com.evdavio.feature.account.ui.presentation.views.dialogs

import app.vallavex.LeakWatchedSupportFragment as BaseDialogFragment
import com.evdavio.core.di.daggerViewModel
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import com.evdavio.feature.account.R
import databinding.CustomerConsentBinding
import accountdeps.AccountDependencies as AccountFeatureComponent
import app.livedata.extensions.lazyNone
import app.livedata.extensions.startAnimationThenSetVisibility
import app.core.factory.Logger2 as Logger
import parcelable.ConsentTranslations
import parcelable.TranslationMessage
import span.DrawableSpan
import toast.FeedbackNotifier
import toast.ToastSnackbarNotifier
import app.account.viewmodels.CustomerConsentViewModel
import app.account.viewmodels.CustomerConsentViewModel.UiState as CustomerConsentState

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation

import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import java.lang.ref.WeakReference

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class CustomerConsentDialogFragment : BaseDialogFragment() {

  /**
   * Set in onCreateView and cleared in onDestroyView, so binder throws if it is read outside that
   * window.
   */
  private var _binder: CustomerConsentBinding? = null
  private val binder: CustomerConsentBinding
    get() = this._binder!!

  private val viewModel: CustomerConsentViewModel by daggerViewModel { component: AccountFeatureComponent ->
    component.accountViewModel()
  }

  /**
   * Created on first use, which must happen while the fragment has a context.
   */
  private val notification: FeedbackNotifier by lazyNone {
    ToastSnackbarNotifier(WeakReference(requireContext()))
  }

  /**
   * Called with true when the state reports acceptance and false on decline; the default does
   * nothing.
   */
  var onTermsDoneListener: (accept: Boolean) -> Unit = {}

  companion object {

    private const val ANIMATION_DURATION = 300L

    private const val ARG_CUSTOMER_CONSENT_MESSAGES = "messages"

    @JvmStatic
    public fun getInstance(messages: List<Int>): CustomerConsentDialogFragment {
      Logger.log("CustomerConsentDialog new instance with: %s", messages.joinToString())
      return CustomerConsentDialogFragment().apply {
        // The ids are copied into an ArrayList, the form onViewCreated reads back with
        // getIntegerArrayList.
        arguments = bundleOf(ARG_CUSTOMER_CONSENT_MESSAGES to ArrayList(messages))
      }
    }
  }

  /**
   * showView reuses both animation instances for the content and the progress bar.
   */
  private val fadeIn = AlphaAnimation(0.0f, 1.0f).apply {
    interpolator = AccelerateDecelerateInterpolator()
    duration = ANIMATION_DURATION
  }

  private val fadeOut = AlphaAnimation(1.0f, 0.0f).apply {
    interpolator = AccelerateDecelerateInterpolator()
    duration = ANIMATION_DURATION
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    this._binder = CustomerConsentBinding.inflate(inflater, null, false)
    return binder.root
  }

  override fun onDestroyView() {
    this._binder = null
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()
    // Back presses and outside taps cannot close the dialog, so only render dismisses it.
    dialog?.setCancelable(false)
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val messages = arguments?.getIntegerArrayList(ARG_CUSTOMER_CONSENT_MESSAGES)

    // Without arguments the state is marked as an error, so render shows the error snackbar and
    // dismisses.
    if (null == messages) {
      viewModel.stateFlow.update {
        it.copy(error = true)
      }
    } else {
      // acceptedTypes is assigned before the fetch calls, which may depend on it.
      viewModel.acceptedTypes = messages

      viewModel.fetchTranslations()

      viewModel.getTermsAndConditionsAcceptStatus()
    }

    // Collection pauses below STARTED, so render never runs while the fragment is stopped.
    lifecycleScope.launch {
      viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        .collect(::render)
    }

    binder.acceptButton.setOnClickListener { acceptButtonClicked() }
    binder.declineButton.setOnClickListener { onClickLogOut() }
  }

  fun acceptButtonClicked() {
    // Setting progress first makes render disable both buttons, which blocks a second tap while
    // acceptConsent runs.
    viewModel.stateFlow.update { it.copy(progress = true) }
    viewModel.acceptConsent()
  }

  /**
   * The slug may be null and is passed unchanged to StaticPagesDetailCta.
   */
  private fun createClickSpan(slug: String?): ClickableSpan =
    object : ClickableSpan() {
      override fun onClick(widget: View) {
        Logger.log("onClick: %s", slug)
        val navigateTo = StaticPagesDetailCta(slug = slug)
        viewModel.navigator.processCta(navigateTo)
      }

      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // This turns off the default link underline; the separate UnderlineSpan draws it instead.
        ds.isUnderlineText = false
      }
    }

  fun onClickLogOut() {
    // As with accept, progress disables the buttons before postLogout runs.
    viewModel.stateFlow.update { it.copy(progress = true) }
    viewModel.postLogout()
  }

  private fun render(state: CustomerConsentState) {
    // Only the first matching branch runs, so an accepted state wins over declined, finish, error
    // and translations in that order.
    when {
      state.showTermsAccepted -> {
        onTermsDoneListener(true)
        dismiss()
      }

      state.showTermsDeclined -> {
        onTermsDoneListener(false)
        dismiss()
      }

      state.shouldFinish -> {
        dismiss()
      }

      state.error -> {
        // The translated error text is used when present; otherwise the string resource is the
        // fallback.
        if (errorText.isEmpty())
          errorText = requireContext().getString(R.string.error_message)
        notification.showErrorSnackbar(
          requireActivity().findViewById(android.R.id.content),
          errorText
        )
        dismiss()
      }

      null != state.translations -> setTranslations(state.translations)
    }

    // This runs for every state, including those that have just called dismiss.
    val progress = state.progress
    showView(binder.content, !progress)
    showView(binder.customerConsentProgressBar, progress)
    binder.acceptButton.isEnabled = !progress
    binder.declineButton.isEnabled = !progress
  }

  /**
   * Filled by setTranslations and empty until translations arrive.
   */
  private var errorText: String = ""

  private fun setTranslations(translations: ConsentTranslations) {
    errorText = translations.errorMessage ?: ""
    binder.title.setText(translations.title)
    binder.acceptButton.setText(translations.acceptLabel)
    binder.subtitle.setText(translations.subtitle)
    binder.declineButton.setText(translations.declineLabel)

    val termsSpannableBuilder = SpannableStringBuilder()

    // Each message becomes a bold, underlined link to its static page, separated by a space
    translations.messages.forEach { message: TranslationMessage ->
      val from = termsSpannableBuilder.length
      termsSpannableBuilder.append(message.text)
      val to = termsSpannableBuilder.length

      // If the font cannot be loaded, the bold span is skipped and the link and underline are
      // still applied.
      val typeface = ResourcesCompat.getFont(requireContext(), R.font.font_bold)
      if (null != typeface) {
        termsSpannableBuilder.setSpan(DrawableSpan(typeface), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      }

      termsSpannableBuilder.setSpan(createClickSpan(message.slug), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      termsSpannableBuilder.setSpan(UnderlineSpan(), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      termsSpannableBuilder.append(" ")
    }
    binder.termsText.text = termsSpannableBuilder
    // Without LinkMovementMethod, taps would never reach the ClickableSpans.
    binder.termsText.movementMethod = LinkMovementMethod.getInstance()
  }

  /**
   * A view fades only when leaving the opposite state; for example, an INVISIBLE view fades in
   * when show is true, while a GONE view is never changed.
   */
  private fun showView(view: View, show: Boolean) {
    when {
      show -> {
        if (View.INVISIBLE == view.visibility) {
          view.startAnimationThenSetVisibility(fadeIn, View.VISIBLE)
        }
      }

      !show -> {
        if (View.VISIBLE == view.visibility) {
          view.startAnimationThenSetVisibility(fadeOut, View.INVISIBLE)
        }
      }
    }
  }
}
