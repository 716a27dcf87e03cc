/*
 * Extends SingleBetModel with enhanced odds held as a fractional string.
 */
package com.evdavio.apiclient.data.models.jalvedor

class EnhancedSingleBetModel(val fractionalEnhancedOdds:String) : SingleBetModel()
