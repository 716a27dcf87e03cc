/*
 * Routes one function-typed object to one of eight behaviours chosen by the integer kind, casting
 * the stored target and the argument to the types that branch expects. Some branches only change
 * UI on a fragment or activity: the registration web view, the search progress bar, the location
 * permission request. Other branches build and return a value: a navigation item, a pre-auth
 * request, a banners stream or a chart entry. The kind fixed at construction must match the
 * target's runtime type and the argument the caller passes, or the casts throw ClassCastException;
 * kinds outside 0 to 7 throw IllegalStateException.
 */
package app.auth.web

import android.Manifest
import android.view.View
import android.view.ViewGroup
import com.evdavio.apiclient.data.models.account.authweb.PreAuthRequestModel
import com.evdavio.apiclient.data.models.navigation.NavigationItem
import com.evdavio.feature.auth.R
import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment
import com.evdavio.feature.casino.ui.mvi.home.HomeAction
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel
import com.evdavio.feature.casino.ui.mvi.home.HomeResult
import com.evdavio.feature.location.ui.presentation.activity.LocationActivity
import app.consumers.LoadSportsAction
import account.registration.api.SignUpWebUseCase
import account.registration.api.TrackingService
import app.account.signup.SignUpModel
import app.account.signup.AuthStatus as SignUpState
import app.casino.rows.CasinoTickerViewHolder
import app.chart.model.Filter2
import app.chart.model.ProfitAndLossState
import app.chart.model.MyTransactionsViewModel
import app.search.ui.CasinoSearchFragment2
import app.di.providers.GeneralUtils
import app.web.NewWindowChromeClient
import app.webview.client.DelegatingWebViewClient
import app.livedata.extensions.makeGone

class ActionHandler(private val target:Any,private val kind:Int):(Any?)->Any?{
    override fun invoke(p1: Any?): Any? {
        when(kind){
            0 -> {
                // Kind 0 reacts to one sign-up state emission, and each status maps to one UI
                // change on the registration fragment; side-effect branches like this one return
                // Unit.
                val signUpModel = p1 as SignUpModel
                (target as RegistrationFragment).apply {
                    when (signUpModel.status) {
                        SignUpState.LOADING -> {
                            showLoading()
                        }
                        SignUpState.RECEIVING -> {
                            hideLoading()

                            with(binding.webViewBinding.webView) {
                                // JavaScript and multiple windows are enabled so the sign-up page
                                // can run scripts and open popups for the chrome client to handle.
                                settings.apply {
                                    javaScriptEnabled = true
                                    setSupportMultipleWindows(true)
                                }

                                webViewClient = DelegatingWebViewClient(SignupWebViewClient(target))
                                // New windows attach to the fragment's root view, newly loaded
                                // URIs go to the authentication view model for analysis, and
                                // window errors are shown through the fragment.
                                webChromeClient = NewWindowChromeClient(context, binding.root as ViewGroup, {},
                                    authenticationViewModel::analyzeNewUriLoaded,
                                    (target as RegistrationFragment)::showErrorMessage)
                                // The URL is loaded only after both clients are set, so the first
                                // navigation already passes through them.
                                GeneralUtils.loadUrlWithSource(this, signUpModel.url)
                            }
                        }
                        SignUpState.SIGN_UP_OAUTH_CALLBACK_SUCCESS -> {
                            hideLoading()

                            // When the OAuth payload is null, the loader is hidden and the form is
                            // left untouched.
                            signUpModel.signUpOauthCallback?.let { details ->
                                accountCreationModel.apply {
                                    firstName = details.firstName
                                    lastName = details.lastName
                                    email = details.email
                                    countryId = ""
                                    countryISO = details.countryIsoCode
                                    authenticationId = details.authenticationId
                                    forgeryStateId = details.forgeryStateId
                                    birthDate = details.dateOfBirth
                                    maxPositionReached = 1
                                }
                                // The account model is prefilled from the OAuth details before the
                                // stepper returns to step 0, so that step renders with these
                                // values.
                                goToStep(0)
                            }
                        }
                        SignUpState.SIGN_UP_ERROR -> {
                            hideLoading()
                            showErrorMessage(getString(R.string.something_went_wrong_retry_later))
                        }
                    }
                }
                return Unit
            }
            1 -> {
                // Kind 1 turns a navigation item into the factory's output for the action's own
                // type.
                return (target as LoadSportsAction).navigationFactory.createItem((target as LoadSportsAction).type, (p1 as NavigationItem))
            }
            2 -> {
                // Kind 2 pairs the incoming string with a tracking model built for the sign-up
                // type.
                return PreAuthRequestModel(
                    p1 as String,
                    (target as SignUpWebUseCase).buildTrackingModel.build(TrackingService.TrackingType.SIGN_UP)
                )
            }
            3 -> {
                p1 as HomeAction
                val viewModel = target as HomeViewModel
                val requestHeader = viewModel.lobbyParams
                // Kind 3 uses the HomeAction only for the cast: it resolves the banner location
                // from the lobby tag and default location, fetches banners there and maps them to
                // a result.
                val homeResult = viewModel.getBannersLocationUseCase(requestHeader.lobbyTag, requestHeader.defaultLocation)
                    .flatMapObservable { location -> viewModel.getBanners(location) }
                    .map { banners -> viewModel.toBannersResult(banners) }
                    .onErrorReturn { HomeResult.BannersResult.Success(emptyList()) }
                viewModel.apply {
                    // Work runs on the io scheduler with results observed on the main thread, and
                    // Loading is emitted ahead of any banner result.
                    return  homeResult.subscribeOn(schedulerProvider.ioScheduler).observeOn(schedulerProvider.mainThread).startWith(HomeResult.BannersResult.Loading)
                }
            }
            4 -> {
                val boolean = p1 as Boolean
                (target as CasinoSearchFragment2).apply {
                    binding.searchProgressBar.visibility = if (boolean) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    // A progress value of true also hides the no-results header and hint text;
                    // false leaves them as they are.
                    if (boolean) {
                        binding.resultsHeader.noResults.makeGone()
                        binding.trySearchingText.makeGone()
                    }
                }
                return Unit
            }
            5 -> {
                val integer = p1 as Int
                return  (target as ProfitAndLossState).run {
                    // Kind 5 returns the series entry at the given index, or the selected entry
                    // when the series is null or the index is out of range; with 3 entries, index
                    // 5 returns selectedChartEntry.value.
                    chartSeries.value?.getOrNull(integer) ?: selectedChartEntry.value
                }
            }
            6 -> {
                val filter = p1 as Filter2
                (target as MyTransactionsViewModel).apply {
                    // Kind 6 stores the chosen filter as the selected deposit.
                    netDepositState.selectedDeposit.setValue(filter)
                    return  Unit
                }
            }
            7 -> {
                p1 as Unit
                (target as LocationActivity).apply {
                    // Kind 7 requests fine and coarse location in a single launch.
                    permissionsLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
                }
                return Unit
            }
            else -> throw IllegalStateException("unknown kind")
        }
    }
}
