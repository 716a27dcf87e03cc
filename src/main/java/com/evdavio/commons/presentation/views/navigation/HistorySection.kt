/*
 * Five history section constants, with ALL listed alongside four specific ones.
 */
package com.evdavio.commons.presentation.views.navigation

enum class HistorySection {
  OPEN_BETS, SETTLED_BETS, TRANSACTIONS, CASINO, ALL
}
