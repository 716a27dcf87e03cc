/*
 * Implements ProblemReporter around a Bus and declares no members of its own.
 */
package app.cashier.bus

import com.evdavio.core.bus.Bus

class BusProvider(private val bus: Bus) : ProblemReporter
