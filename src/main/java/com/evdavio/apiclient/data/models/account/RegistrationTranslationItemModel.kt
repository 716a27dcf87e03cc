/*
 * Pairs a keycode with its text; both default to empty strings.
 */
package com.evdavio.apiclient.data.models.account

class RegistrationTranslationItemModel(
    val keycode: String = "",
    val text: String = ""
) {
    /**
     * For keycode k and text t this gives Translation{key=k  text: t}.
     */
    override fun toString() =
        "Translation{" + "key=" + keycode + "  text: " + text + "}"
}
