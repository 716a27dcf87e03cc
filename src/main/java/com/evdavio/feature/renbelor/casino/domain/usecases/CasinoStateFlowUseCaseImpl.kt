/*
 * Holds an injected CtcRepository as a public property and defines no behavior.
 */
package com.evdavio.feature.renbelor.casino.domain.usecases

import app.ctc.data.CtcRepository
import javax.inject.Inject

class CasinoStateFlowUseCaseImpl @Inject constructor(
    val ctcRepository: CtcRepository
) {
    companion object
}
