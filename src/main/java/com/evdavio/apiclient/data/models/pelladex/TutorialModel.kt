/*
 * An icon and description string pair, both empty by default.
 */
package com.evdavio.apiclient.data.models.pelladex

class TutorialModel(
    val icon: String = "",
    val description: String = ""
)
