/*
 * Function object that picks one of several unrelated computations by its arity value and runs it
 * against receiver. Each branch casts receiver to the type it needs, so a mismatched receiver
 * throws ClassCastException. Results come back as Any?, and callers cast them, as PellaDexFragment
 * does for heightFactor.
 */
package app.pelladex.ui

import android.graphics.Rect
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.lifecycle.ViewModelProvider
import colors.ColorResolver
import app.di.providers.GeneralUtils
import app.compose.screen.IndexedLambda
import app.widget3.SimpleRefreshWidgetFactory
import com.evdavio.feature.valnevan.ui.ValneVanActivity
import com.evdavio.feature.auth.domain.LoginFlowException
import com.evdavio.feature.auth.ui.views.fragments.twofa.LoginFactorOneFragment
import com.evdavio.feature.cashier.ui.views.fragments.ManagePaymentFragment
import com.evdavio.feature.obrevo.ui.viewmodels.TimeoutViewModel
import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutFragment
import velderio.di2.VelderioModule

class PellaDexLambda(
  val receiver: Any,
  val arity: Int,
) : () -> Any? {
  override fun invoke(): Any? = when (arity) {
    // Space left for the legs list: 70% of the visible area below the action bar, minus the header parts
    0 -> {
      val displayMetrics = DisplayMetrics()
      (receiver as PellaDexFragment).activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
      val screenHeight = displayMetrics.heightPixels
      val rect = Rect()
      receiver.requireActivity().window.decorView.getWindowVisibleDisplayFrame(rect)
      val statusBarHeight = rect.top
      val osHeight = screenHeight - statusBarHeight
      val tv = TypedValue()
      receiver.activity?.theme?.resolveAttribute(android.R.attr.actionBarSize, tv, true)
      val displayM = DisplayMetrics()
      receiver.activity?.windowManager?.defaultDisplay?.getMetrics(displayM)
      val actionBarHeight = tv.getDimension(displayM).toInt()
      // Example: a 2000 px screen, a 60 px status bar and a 140 px action bar give 0.7 × (1940 −
      // 140) = 1260 px before the header parts are taken off.
      val maxAvailableHeight = 0.7f * (osHeight - actionBarHeight)
      val primaryLayoutHeight = receiver.binding.dividerView.height.toFloat() + receiver.resources.getDimension(R.dimen.eventheader_height) - receiver.binding.cardView.height
      // The result is a Float, and heightFactor truncates it with toInt.
      maxAvailableHeight - primaryLayoutHeight
    }

    1 -> ColorResolver.getColor(
      (receiver as LoginFactorOneFragment).requireContext(),
      2131107455,
    )

    2 -> {
      val fragment = receiver as TimeOutFragment
      val factory = fragment.viewModelFactory
      // The view model is scoped to the activity, so fragments of the same activity get the same
      // TimeoutViewModel instance.
      ViewModelProvider(
        fragment.requireActivity(),
        factory
      )[TimeoutViewModel::class.java]
    }

    // Returns Unit after dispatching a back press.
    3 ->
      (receiver as ValneVanActivity).onBackPressedDispatcher.onBackPressed()

    4 ->
      (receiver as ManagePaymentFragment).resources.getBoolean(R.bool.is_payment_method_available_default)

    // A null receiver becomes the message text "null".
    5 ->
      LoginFlowException(receiver as String? ?: "null")

    else -> {
      // Every arity outside 0..5 lands here and needs a VelderioModule receiver.
      val appComponent = (receiver as VelderioModule).dependencies
      val selector = IndexedLambda(15)

      SimpleRefreshWidgetFactory(
        GeneralUtils(0),
        selector,
        appComponent
      )
    }
  }

}
