/*
 * Dispatches one argument to one of seventeen branches picked by kind, each casting the fixed
 * receiver and the argument to its own expected types. Several branches return values rather than
 * Unit: the converted referral, a ShowGameAction, the updated paging scope and the built footer
 * layout. A mismatched kind, receiver or argument fails with a cast or null-assertion exception.
 * Nothing is kept between calls, so the instance behaves the same on every invocation.
 */
package app.callbacks5

import android.app.Application
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.TextView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.fragment.app.DialogFragment
import app.account.signup.AuthStatus
import app.account.signup.SignUpModel
import app.binding.ShimmerItemBinding
import app.callbacks7.ErrorCallback
import app.callbacks7.LogoutCallback
import app.callbacks7.SelfExclusionPresenter
import app.casino.lobby.GetGameCategoriesUseCase
import app.casino.mapping.GameMapper
import app.chart.model.MyTransactionsViewModel
import app.compat.toSpannedHtml
import org.koin.core.module.Module as ModuleDsl
import org.koin.dsl.bind
import app.livedata.extensions.checkItemAt
import app.core.factory.Logger2
import app.raf.referrals.ListItemLambda
import app.raf.referrals.NullResultLambda
import app.raf.referrals.RafStepItemContent
import com.evdavio.raf.v2.data.model.RafLaunch
import io.reactivex.plugins.RxJavaPlugins
import app.ui.compose.FooterConstraintLayout
import app.ui.compose.FooterState
import app.casino.actions.ShowGameAction
import callback.ResultCallback
import com.evdavio.apiclient.data.models.referafriend.RafApiModel
import com.evdavio.bettingapp.BvApplicationBase
import com.evdavio.bettingapp.R
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.feature.account.ui.presentation.views.fragments.address.KYCCurrentAddressFragment
import com.evdavio.feature.auth.ui.viewmodels.AuthenticationViewModel
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment
import com.evdavio.feature.cashier.ui.views.fragments.DepositBaseFragment
import com.evdavio.feature.casino.domain.models.SoughtGames
import com.evdavio.feature.casino.ui.helpers.CasinoUrlHelper
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchViewModel2
import com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen.RequestCallbackViewModel
import com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen.RequestCallbackEvent
import com.evdavio.feature.referafriend.domain.data.converter.toRAF
import format.ExceptionFormatter
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable
import java.io.IOException
import kotlin.reflect.KClass

/*
 * Single-argument callback; [kind] selects which action runs against [receiver].
 */
class MultiCaseCallback(val receiver: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Kinds above 15 or below 0 fall to the else branch, which only marks the transactions
        // view model as in error.
        return when (kind) {
            0 -> run {
                // Handles network failures the same way ActionCallback handles API errors: the
                // error is logged, then the session gets SIGN_UP_ERROR.
                val throwable = p1 as NetworkConnectionException?

                Logger2.appLogger.e(throwable)
                (receiver as AuthenticationViewModel).mutableAuthSession.value = SignUpModel(AuthStatus.SIGN_UP_ERROR)

                Unit
            }
            1 -> run {
                // A null index fails the Int cast; the index goes to checkItemAt on the included
                // llTypes group, with false as the second argument.
                val score = p1 as Int

                (receiver as ShimmerItemBinding).includedBinding.llTypes.checkItemAt(score, false)

                Unit
            }
            2 -> run {
                val disposable = p1 as Disposable

                (receiver as GetGameCategoriesUseCase).disposables.add(disposable)

                Unit
            }
            3 -> run {
                val accountDetails = p1 as StatusBaseModel?
                val selfExclusionPresenter = receiver as SelfExclusionPresenter?

                val logoutCallback = LogoutCallback(selfExclusionPresenter!!, false)
                val errorCallback = ErrorCallback(selfExclusionPresenter, false)
                // Success goes to LogoutCallback and failure to ErrorCallback, both bound to the
                // same presenter with false. The pair is handed to the presenter's postLogout,
                // with null as the second argument.
                val resultCallback = ResultCallback<Any?>(logoutCallback as (Any?) -> Unit, errorCallback as (Exception?) -> Unit)
                val postLogoutObservable = selfExclusionPresenter.postLogout

                postLogoutObservable.execute(resultCallback, null)

                Unit
            }
            4 -> run {
                val dialogFragment = p1 as DialogFragment?
                val fullJalvedorFragment = receiver as FullJalvedorFragment?

                fullJalvedorFragment!!.setPlacingBet(false)
                // The placing-bet flag is cleared before the dialog is dismissed, so a null dialog
                // throws only after the flag has been reset.
                dialogFragment!!.dismiss()

                Unit
            }
            5 -> run {
                val moduleDsl = p1 as ModuleDsl?
                val bvApplication = receiver as BvApplicationBase?
                // The singleton is defined for Application::class and hands out the given
                // application. It is also bound to Context::class, so both lookups resolve to one
                // instance (Koin's own definition of androidContext).
                moduleDsl!!.single<Application> { bvApplication!! } bind Context::class

                Unit
            }
            6 -> run {
                // The API model's result is converted by toRAF, with the receiver string as its
                // argument, and the converted value is what this branch returns.
                val currentRaf = (p1 as RafApiModel).result.toRAF(receiver as String)
                currentRaf
            }
            7 -> run {
                val lazyListScope = p1 as LazyListScope
                val stringList = receiver as List<RafLaunch.Step>?
                val size = stringList!!.size
                // Item types come from ListItemLambda over the steps; the content comes from
                // RafStepItemContent, which receives the item scope and the index.
                val itemType = ListItemLambda(NullResultLambda, stringList)
                val stepItemContent = RafStepItemContent(stringList)

                // One item per step, with no key.
                lazyListScope.items(size, null, itemType) { index -> stepItemContent(this, index) }

                Unit
            }
            8 -> run {
                val url = p1 as String
                // A null helper or activity throws before the action is built; the branch returns
                // the new ShowGameAction.
                val callbackData = receiver as CasinoUrlHelper?
                val activity = callbackData!!.activity

                ShowGameAction(activity!!)
            }
            9 -> run {
                // A null message throws; the branch returns whatever showErrorMessage returns.
                val myAddress = p1 as String?
                val kycCurrentAddressFragment = receiver as KYCCurrentAddressFragment?

                kycCurrentAddressFragment!!.showErrorMessage(myAddress!!)
            }
            10 -> run {
                val errorLoadUrl = p1 as Exception?
                val depositBaseFragment = receiver as DepositBaseFragment?
                val errorMessage = ExceptionFormatter.format(errorLoadUrl, "PayPal ")

                // The formatted message is logged even when the exception is null, before any
                // change to the UI.
                Logger2.appLogger.d(errorMessage)

                if (errorLoadUrl != null) {
                    // An error message is shown only when both the exception and its localized
                    // message are non-null; items are re-enabled and loading is hidden in every
                    // case.
                    errorLoadUrl.localizedMessage?.let { depositBaseFragment!!.showErrorMessage(it) }
                }

                depositBaseFragment!!.enableItems()
                depositBaseFragment.hideLoading()

                Unit
            }
            11 -> run {
                // A null email throws instead of sending an empty update; the branch returns
                // onEvent's result.
                val email = p1 as String?
                val requestCallbackViewModel = receiver as RequestCallbackViewModel?

                requestCallbackViewModel!!.onEvent(RequestCallbackEvent.UpdateEmail(email!!))
            }
            12 -> run {
                val e = p1 as IOException?
                // receiver is coil's disk cache, whose class and journal flag are internal to the
                // library: the flag is set reflectively.
                val diskLruCache = receiver

                // getDeclaredField looks only at the receiver's own class, not its superclasses,
                // so a subclass instance would throw NoSuchFieldException. The flag is set
                // whatever IOException was passed in.
                diskLruCache!!.javaClass.getDeclaredField("hasJournalErrors").apply { isAccessible = true }.setBoolean(diskLruCache, true)
                Unit
            }
            13 -> run {
                val t = p1 as Throwable?
                val emitter = receiver as SingleEmitter<*>?

                if (!emitter!!.tryOnError(t!!)) {
                    // tryOnError returns false once the emitter is disposed or already terminated;
                    // the error then goes to RxJavaPlugins.onError instead of being lost.
                    RxJavaPlugins.onError(t)
                }

                Unit
            }
            14 -> run {
                val soughtGames = p1 as SoughtGames
                // The mapped rows are appended to the scope's existing games, so each page extends
                // the list rather than replacing it.
                val calls = soughtGames.games
                val gameList = receiver as CasinoSearchViewModel2?
                val componentCategoryScope = gameList!!.scope

                (componentCategoryScope.games as MutableList<app.casino.rows3.BaseGameRow>).addAll(GameMapper.mapGames(calls))
                // A missing next page number stores -1 in selectedIndex. For example,
                // nextPageNumber 3 and totalCount 40 set selectedIndex to 3 and pageNumber to 40,
                // and the updated scope is returned.
                componentCategoryScope.selectedIndex = soughtGames.nextPageNumber ?: -1
                componentCategoryScope.pageNumber = soughtGames.totalCount

                componentCategoryScope
            }
            15 -> run {
                val ctx = p1 as Context?
                val regulatoryText = (receiver as MutableState<FooterState>?)!!.value.regulatoryText
                // The footer container is built directly, with a null attribute set.
                val constraintLayout = FooterConstraintLayout(ctx!!, null)
                // The "layout_inflater" service gives the context's LayoutInflater. Inflating with
                // attachToRoot true makes the inflated views children of the container, which the
                // findViewById call below relies on.
                val service = ctx.getSystemService("layout_inflater")
                val layoutInflater = service as LayoutInflater
                val inflate = R.layout.footer_regulatory_text_layout
                val b = true

                layoutInflater.inflate(inflate, constraintLayout, b)

                val regulatoryTextView = constraintLayout.findViewById<TextView>(R.id.regulatoryText)

                // The text is converted to spanned HTML and given LinkMovementMethod so its links
                // respond to taps; without the movement method they would render but not be
                // clickable.
                regulatoryTextView.text = regulatoryText.toSpannedHtml()
                regulatoryTextView.movementMethod = LinkMovementMethod.getInstance()

                // The populated container is this branch's return value.
                constraintLayout
            }
            else -> run {
                (receiver as MyTransactionsViewModel).isError.value = true

                Unit
            }
        }
    }
}
