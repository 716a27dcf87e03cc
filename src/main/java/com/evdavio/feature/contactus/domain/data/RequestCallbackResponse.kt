/*
 * Empty response type for ticket creation; it declares no fields to receive response data.
 */
package com.evdavio.feature.contactus.domain.data

class RequestCallbackResponse {


}
