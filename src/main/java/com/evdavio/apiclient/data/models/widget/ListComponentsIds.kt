/*
 * Holds a list of integer component ids, which is empty when none are given.
 */
package com.evdavio.apiclient.data.models.widget

class ListComponentsIds(

    val components: kotlin.collections.List<Int> = emptyList()

)
