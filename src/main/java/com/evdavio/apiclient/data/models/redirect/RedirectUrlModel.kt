/*
 * Carries an optional redirection string plus fields inherited from StatusBaseModel.
 */
package com.evdavio.apiclient.data.models.redirect

import com.evdavio.core.api.models.StatusBaseModel

data class RedirectUrlModel(var redirection: String? = null) : StatusBaseModel()
