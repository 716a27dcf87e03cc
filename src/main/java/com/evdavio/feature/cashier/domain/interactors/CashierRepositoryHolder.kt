/*
 * Injects a CashierRepositoryImpl and exposes it unchanged through its repository property.
 */
package com.evdavio.feature.cashier.domain.interactors

import app.cashier.repository.CashierRepositoryImpl
import javax.inject.Inject

class CashierRepositoryHolder @Inject constructor(
    val repository: CashierRepositoryImpl
)
