package navigation

/** Opens the cash-out screen (app.cashout2.EvtaVioCashoutNavigator). */
interface CashoutNavigation {
    fun navigate()
}
