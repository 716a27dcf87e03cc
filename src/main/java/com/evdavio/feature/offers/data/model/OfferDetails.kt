/*
 * Immutable offer model: display text plus steps, each numbered or rewarded, with optional award,
 * call to action and enhanced outcomes.
 */
package com.evdavio.feature.offers.data.model

import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.core.cta.CtaModel

data class OfferDetails(
  val id: String,
  val bonusCode: String,
  val title: String,
  val status: String,
  val statusLabel: String,
  val summary: String,
  val timeLeft: String,
  val imageLink: String,
  val termsAndConditions: String,
  val steps: List<Step> = emptyList()
) {
  data class Step(
    val title: String,
    val enabled: Boolean,
    val status: String,
    val type: Type,
    val award: Award? = null,
    val cta: Cta? = null,
    val betTitle: String? = null,
    val betDescription: String? = null,
    val enhancedOutcomes: List<EnhancedOutcome> = emptyList()
  ) {
    /**
     * Steps are either numbered by their position or marked as the rewarded step.
     */
    sealed interface Type {
      data class Ordinal(val position: Int): Type
      data object Rewarded : Type
    }

    /**
     * OptIn carries no data, while Model pairs a call-to-action model with the offer id it acts
     * on.
     */
    sealed interface Cta {
      data object OptIn : Cta
      data class Model(val model: CtaModel, val offerId: String) : Cta
    }

    data class Award(val progressPercentage: Int, val remainingAmount: String)
  }
}
