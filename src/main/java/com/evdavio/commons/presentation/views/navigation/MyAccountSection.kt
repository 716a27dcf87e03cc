/*
 * Account sections each carry an integer index: MAIN is -1, the others run 0 through 10.
 */
package com.evdavio.commons.presentation.views.navigation

enum class MyAccountSection(val section: Int) {
  MAIN(-1),
  DEPOSIT(0),
  EVTAVIO(1),
  WITHDRAW(2),
  MANAGE_PAYMENT(3),
  PENDING_WITHDRAWALS(4),
  TRANSACTION_HISTORY(5),
  LOTTERY(6),
  EVTAVIO_SPORT_OPEN(7),
  CHANGE_PASSWORD(8),
  ACCOUNT_DETAILS(9)
}
