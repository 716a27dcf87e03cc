/*
 * Screen state: loading, or loaded with title, keyed options and a verification flag.
 */
package com.evdavio.feature.peldadex.domain.models

sealed class TorriMexScreenModel {

    data class Loaded(
        val title: String,
        val listOfOptions: Map<String, String>,
        val needsVerification: Boolean,
    ) : TorriMexScreenModel()

    object Loading : TorriMexScreenModel()
}
