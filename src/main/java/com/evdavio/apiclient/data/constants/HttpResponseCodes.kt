/*
 * Defines a named constant for HTTP status 451, Unavailable For Legal Reasons.
 */
package com.evdavio.apiclient.data.constants

const val HTTP_UNAVAILABLE_FOR_LEGAL_REASONS = 451
