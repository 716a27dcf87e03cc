package com.evdavio.feature.account.domain.data.mapper

import account.details.AccountDetails2
import account.details.AddressDetails
import account.details.EmailDetails
import account.details.MobilePhoneDetails
import com.evdavio.apiclient.data.models.account.details.AccountDetailsPayloadModel

/** The account-details payload of `account/details` to the entity the account screens show. */
fun toEntity(model: AccountDetailsPayloadModel) = AccountDetails2(
    firstName = model.firstName,
    lastName = model.lastName,
    dateOfBirth = model.dateOfBirth,
    username = model.username,
    mobilePhone = model.mobilePhone.run { MobilePhoneDetails(value, isVerified, isSms2faActive, verificationInProgress) },
    email = model.email.run { EmailDetails(value, isVerified, isPending) },
    nationality = model.nationality,
    address = model.address.run { AddressDetails(value, country, isVerified, isPending, isUpdatable, message) },
)
