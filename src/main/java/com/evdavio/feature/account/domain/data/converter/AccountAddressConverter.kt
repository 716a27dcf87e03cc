/*
 * Turns an address-fields API response into an AccountAddress form model. The success lambda reads
 * country, fields and translations from the response, and builds each form field with toField.
 */
package com.evdavio.feature.account.domain.data.converter

import com.evdavio.apiclient.data.models.account.AddressFieldItem
import com.evdavio.apiclient.data.models.account.AddressFieldsResponse
import com.evdavio.core.api.extensions.ErrorResponse
import com.evdavio.feature.account.domain.data.models.AccountAddress
import com.evdavio.feature.auth.domain.data.models.DropdownField
import com.evdavio.feature.auth.domain.data.models.DropdownItem
import com.evdavio.feature.auth.domain.data.models.Field
import com.evdavio.feature.auth.domain.data.models.TextField
import app.result.ApiResult2 as ApiResult
import app.result.DomainError
import app.result.mapSuccess as map

internal fun ApiResult<AddressFieldsResponse, ErrorResponse>.toEntity(): ApiResult<AccountAddress, DomainError> =
    map { response ->
        val country = requireNotNull(response.result?.country)
        // requireNotNull throws IllegalArgumentException when result, country, fields or
        // translations is null. Unlike the personal-details converter, there is no empty-address
        // fallback here.
        val fields = requireNotNull(response.result?.fields).map { it.toField() }
        val translations = requireNotNull(response.result?.translations)
        AccountAddress(country, fields, translations)
    }

/**
 * A non-null dropdown list gives a DropdownField. Its selectedIndex is the first option whose
 * value equals value, so options A and B with value B give 1, and no match gives -1. Otherwise the
 * item becomes a TextField, with a null value shown as empty text.
 */
private fun AddressFieldItem.toField(): Field =
    dropdown?.let { dropdown ->
        DropdownField(
            key = key, hint = hint,
            selectedIndex = dropdown.indexOfFirst { it.value == value },
            dropdown = dropdown.map { DropdownItem(id = it.id, value = it.value) }
        )
    } ?: TextField(
        key = key, hint = hint, text = value ?: "", mandatory = mandatory,
        minLength = minLength,
        maxLength = maxLength,
        blockSpecialCharacters = blockSpecialCharacters,
        blockNumericCharacters = blockNumericCharacters
    )
