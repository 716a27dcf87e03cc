/*
 * Builds the offer details screen. The screen gets its view model from the Dagger component that
 * the application context exposes and collects the view model's state in a lifecycle-aware way. It
 * handles close and back navigation before anything else. It then registers a resume observer that
 * the effect's handle removes again, and draws a stateless content composable. That composable
 * shows retry, error or the offer card inside a swipe-to-refresh box, with the opt-in dialogs on
 * top, and each user action is routed to a view model method.
 */
package offers.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.RetryContent
import app.di.ViewModelComponent
import app.dialog.ErrorDialog
import app.dialog.SuccessDialog
import app.offers.state.OfferDetailsArguments
import app.offers.state.OfferDetailsViewState
import app.ui.widgets.SwipeToRefreshBox
import app.ui.widgets.ThemedContainer
import com.evdavio.core.di.component.DaggerViewModelComponentProvider
import com.evdavio.feature.offers.R
import com.evdavio.feature.offers.data.model.OfferDetails
import offers.ui.viewmodel.OfferDetailsViewModel

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun OfferDetailsContent(
  modifier: Modifier,
  state: OfferDetailsViewState,
  onCta: (step: OfferDetails.Step.Cta) -> Unit,
  onRefresh: () -> Unit,
  onErrorDismiss: () -> Unit,
  onDismiss: () -> Unit,
  onConfirm: () -> Unit,
) {
  ThemedContainer {
    SwipeToRefreshBox(
      modifier = modifier.semantics { testTagsAsResourceId = true },
      refreshing = state.isLoading,
      onRefresh = onRefresh,
      indicatorOffset = dimensionResource(2131166624),
    ) {
      // A network error takes precedence over not-found. When neither is set and content is null,
      // the refresh box stays empty.
      when {
        state.isNetworkError -> RetryContent(onRefresh)
        state.isOfferNotFoundError -> ErrorContent(onOkClick = onErrorDismiss)
        else -> {
          state.content?.let {
            OfferDetailsCard(
              data = it,
              onCtaButtonClick = onCta,
            )
          }
        }
      }
    }

    state.optInErrorMessage?.let { message ->
      ErrorDialog(
        title = message.ifEmpty { stringResource(R.string.offer_damaged) },
        onClick = onDismiss,
        description = stringResource(R.string.app_ok),
        onDismiss = onDismiss,
      )
    }

    // The button click and the primary click both lead to the same confirm callback.
    if (state.showOptInConformationDialog) {
      SuccessDialog(
        subtitle = stringResource(R.string.offer_opt_in_success),
        onClick = onConfirm,
        description = stringResource(R.string.app_ok),
        onPrimaryClick = onConfirm,
      )
    }
  }
}

@Composable
fun OfferDetailsScreen(
  arguments: OfferDetailsArguments,
  onClose: () -> Unit,
  navigateBack: () -> Unit,
) {
  // The view model is built from the Dagger component exposed by the application.
  val viewModelFactory: (ViewModelComponent, CreationExtras) -> OfferDetailsViewModel = { component, _ ->
    component.offerDetailsViewModelFactory().create(arguments)
  }
  // The cast throws ClassCastException if the application class does not implement
  // DaggerViewModelComponentProvider.
  val componentProvider = LocalContext.current.applicationContext as DaggerViewModelComponentProvider
  // The initializer runs only when no view model exists yet for this store owner, so arguments
  // passed on later recompositions do not replace the first instance.
  val viewModel = viewModel<OfferDetailsViewModel> {
    viewModelFactory(componentProvider.provideViewModelComponent(), this)
  }

  val state: OfferDetailsViewState by viewModel.state.collectAsStateWithLifecycle()

  // Close is checked before navigate back. Either branch calls its callback and returns early, so
  // on that composition no observer is registered and no content is drawn.
  when {
    state.isCloseSelf -> {
      onClose()
      return
    }

    state.shouldNavigateBack -> {
      navigateBack()
      return
    }

    else -> {}
  }

  val lifecycleOwner = LocalLifecycleOwner.current
  // The effect is keyed on the owner, so if the owner changes, the handle's dispose removes the
  // old observer before a new one is added.
  DisposableEffect(lifecycleOwner) {
    val observer = LifecycleResumeObserver(viewModel)
    lifecycleOwner.lifecycle.addObserver(observer)
    LifecycleObserverHandle(lifecycleOwner, observer)
  }

  OfferDetailsContent(
    modifier = Modifier
      .fillMaxSize(1f)
      .padding(top = if (arguments.isWelcomeOffer) 0.dp else 52.dp),
    state = state,
    onCta = viewModel::onCta,
    onRefresh = viewModel::onRefresh,
    onErrorDismiss = viewModel::onRequestAllOffers,
    onDismiss = viewModel::onOfferOptInErrorDialogDismiss,
    onConfirm = viewModel::onOfferOptInConfirmationDialogClose,
  )
}
