package app.callbacks9

/** Opens the transactions screen; MyTransactionsNavigator is the app's one. */
interface MyTransactionsNavigation {
    fun openMyTransactions()
}
