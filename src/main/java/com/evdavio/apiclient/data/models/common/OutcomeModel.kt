/*
 * Plain outcome type that adds nothing to the base fields or to the base parcel layout.
 */
package com.evdavio.apiclient.data.models.common

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize
class OutcomeModel : OutcomeBaseModel()
