/*
 * Shared date pattern; the quoted T and Z are literal characters, not zone fields.
 */
package com.evdavio.apiclient.data.models.evtavio

const val API_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'"
