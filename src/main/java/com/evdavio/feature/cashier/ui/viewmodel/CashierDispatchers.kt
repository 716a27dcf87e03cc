package com.evdavio.feature.cashier.ui.viewmodel

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatcher the cashier's work runs on, as the application component provides it (PushServiceFactory). */
class CashierDispatchers(val io: CoroutineDispatcher)
