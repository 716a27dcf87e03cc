/*
 * Holds a slip's gross returns, split into regular and enhanced-odds parts, plus the tax deducted;
 * net returns are gross minus tax, rounded to three decimals.
 */
package com.evdavio.feature.jalvedor.domain.data.models

import numbers.roundToDecimals

data class JalveDorCalculation(
    val taxDeductionPercent: Double = 0.0,
    val totalGrossRegularReturns: Double,
    val totalEnhancedOddsReturns: Double = 0.0,
    val taxDeductionAmount: Double = 0.0
) {
    val totalGrossPotentialReturns = totalGrossRegularReturns + totalEnhancedOddsReturns
    val netPotentialReturns = roundToDecimals(3, totalGrossPotentialReturns - taxDeductionAmount)
    val areTaxesApplied = taxDeductionPercent != 0.0
}
