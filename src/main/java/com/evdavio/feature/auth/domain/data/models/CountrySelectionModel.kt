package com.evdavio.feature.auth.domain.data.models

import com.evdavio.apiclient.data.models.account.CountryModel

/**
 * This data class holds all the needed options that should be displayed when user start the sign up
 * flow
 *
 * @param country - represents the selected country by application
 * @param counties - holds a list of counties for given country
 * @param states - holds a list of states for given country
 * @param fields - holds a list of fields that should be displayed on the screen
 * */
data class CountrySelectionModel(
    val country: CountryModel?,
    val counties: List<AddressListItem>,
    val states: List<AddressListItem>,
    val fields: List<FieldItem>
)
