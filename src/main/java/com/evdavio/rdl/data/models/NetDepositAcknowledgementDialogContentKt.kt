/*
 * Maps possibly-null dialog content to an RDLCalculationChange, with description becoming
 * messageHtml; a null receiver or field gives empty strings.
 */
@file:JvmName("NetDepositAcknowledgementDialogContentKt")

package com.evdavio.rdl.data.models

import rdl.RDLCalculationChange

fun NetDepositAcknowledgementDialogContent?.toEntity() = RDLCalculationChange(
    title = this?.title.orEmpty(),
    messageHtml = this?.description.orEmpty(),
    checkBoxLabel = this?.checkboxTitle.orEmpty(),
    acceptButton = this?.buttonTitle.orEmpty()
)
