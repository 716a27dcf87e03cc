/*
 * Converts a personal-details API response into the same AccountAddress form model used for
 * addresses. toEntity hands each success to toPersonalAccountAddress, which is public and can also
 * be called directly. Each field item becomes a dropdown or a text field.
 */
package com.evdavio.feature.account.domain.data.converter

import com.evdavio.apiclient.data.models.account.PersonalDetailsFieldItem
import com.evdavio.apiclient.data.models.account.PersonalDetailsResponse
import com.evdavio.core.api.extensions.ErrorResponse
import com.evdavio.feature.account.domain.data.models.AccountAddress
import com.evdavio.feature.auth.domain.data.models.DropdownField
import com.evdavio.feature.auth.domain.data.models.DropdownItem
import com.evdavio.feature.auth.domain.data.models.Field
import com.evdavio.feature.auth.domain.data.models.TextField
import app.result.ApiResult2 as ApiResult
import app.result.DomainError
import app.result.mapSuccess as map

internal fun ApiResult<PersonalDetailsResponse, ErrorResponse>.toEntity(): ApiResult<AccountAddress, DomainError> =
    map { response -> response.toPersonalAccountAddress() }

/** The address of one personal-details answer (toEntity maps each success with it). */
fun PersonalDetailsResponse.toPersonalAccountAddress(): AccountAddress =
    this.let { response ->
        if (response.result?.country != null && response.result?.fields != null) {
            val country = requireNotNull(response.result?.country)
            val fields = requireNotNull(response.result?.fields).map { it.toField() }
            // The checks above make the country and fields calls pass. Translations is not
            // checked, so a response with country and fields but null translations still throws
            // IllegalArgumentException.
            val translations = requireNotNull(response.result?.translations)
            AccountAddress(country, fields, translations)
        } else {
            // Missing country or fields yield an empty address instead of an error
            AccountAddress("", emptyList(), emptyMap())
        }
    }

/**
 * Mirrors the address converter's toField for PersonalDetailsFieldItem. A dropdown's selectedIndex
 * is -1 when no option value equals value, for example options X and Y with value Z. Without a
 * dropdown, the item becomes a TextField with empty text for a null value, and its length and
 * character-block limits are copied unchanged.
 */
private fun PersonalDetailsFieldItem.toField(): Field =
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
