@file:JvmName("NetDepositAcknowledgementDialogContentKt")

package com.evdavio.rdl.data.models

import rdl.RdlCalculationChange

/**
 * A null content maps every field to an empty string.
 */
fun NetDepositAcknowledgementDialogContent?.toEntity() = RdlCalculationChange(
    title = this?.title.orEmpty(),
    description = this?.description.orEmpty(),
    checkboxTitle = this?.checkboxTitle.orEmpty(),
    buttonTitle = this?.buttonTitle.orEmpty()
)
