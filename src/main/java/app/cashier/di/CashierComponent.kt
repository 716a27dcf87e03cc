/*
 * Declares the contract through which the cashier activity, its fragments and its dialogs receive
 * their dependencies, and through which callers get the account manager. Each screen type has its
 * own inject overload. The interface holds no state and sets no call order.
 */
package app.cashier.di

import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.cashier.ui.activities.CashierActivity
import com.evdavio.feature.cashier.ui.views.dialogs.CashierGuideOptionsDialog
import com.evdavio.feature.cashier.ui.views.dialogs.CashierMenuDialog
import com.evdavio.feature.cashier.ui.views.fragments.CarouselWithdrawFragment
import com.evdavio.feature.cashier.ui.views.fragments.CashierGuideFragment
import com.evdavio.feature.cashier.ui.views.fragments.CreditCardExpiryFragment
import com.evdavio.feature.cashier.ui.views.fragments.DepositBaseFragment
import com.evdavio.feature.cashier.ui.views.fragments.GridCashierFragment
import com.evdavio.feature.cashier.ui.views.fragments.QuickDepositDialog
import com.evdavio.feature.cashier.ui.views.fragments.child.CashierMethodListFragment
import com.evdavio.feature.cashier.ui.views.fragments.child.CashierWebFormFragment

/**
 * Kotlin picks the inject overload by the argument's compile-time type. A caller holding a
 * reference typed as a supertype gets that supertype's overload, if one is declared here.
 */
interface CashierComponent {
    fun inject(cashierActivity: CashierActivity)

    fun inject(depositBaseFragment: DepositBaseFragment)

    fun inject(carouselWithdrawFragment: CarouselWithdrawFragment)

    fun inject(gridCashierFragment: GridCashierFragment)

    fun inject(creditCardExpiryFragment: CreditCardExpiryFragment)

    fun inject(cashierMethodListFragment: CashierMethodListFragment)

    fun inject(cashierWebFormFragment: CashierWebFormFragment)

    fun inject(cashierGuideFragment: CashierGuideFragment)

    fun inject(cashierMenuDialog: CashierMenuDialog)

    fun inject(quickDepositDialog: QuickDepositDialog)

    fun inject(cashierGuideOptionsDialog: CashierGuideOptionsDialog)

    /**
     * Returns the account manager as an AccountManagerProxy, for code that needs it without being
     * injected.
     */
    fun accountManager(): AccountManagerProxy
}
