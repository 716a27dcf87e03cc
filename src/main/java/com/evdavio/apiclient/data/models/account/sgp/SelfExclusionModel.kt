/*
 * Carries the self-exclusion options: time periods, causes and translations, each an empty list by
 * default. It extends the shared status model and is wrapped as the result of
 * SelfExclusionResultModel.
 */
package com.evdavio.apiclient.data.models.account.sgp

import com.evdavio.apiclient.data.models.account.SelfExclusionCauseModel
import com.evdavio.apiclient.data.models.account.SelfExclusionTimePeriodModel
import com.evdavio.apiclient.data.models.account.Translation
import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class SelfExclusionModel(
    val timeperiods: List<SelfExclusionTimePeriodModel> = emptyList(),
    var causes: List<SelfExclusionCauseModel> = emptyList(),
    val translations: List<Translation> = emptyList()
) : StatusBaseModel()
  {
    /**
     * Appends the three lists in declaration order, so a default instance prints
     * SelfExclusionModel(timeperiods=[], causes=[], translations=[]).
     */
    override fun toString(): String {
      val b = StringBuilder()
      b.append("SelfExclusionModel(timeperiods=")
      b.append(timeperiods)
      b.append(", causes=")
      b.append(causes)
      b.append(", translations=")
      b.append(translations)
      b.append(")")
      return b.toString()
    }
  }
