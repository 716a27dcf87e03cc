/*
 * Groups contact strings: an action, URL and app addresses, email fields and an SMS number.
 */
package app.content.model

data class ContactData(
    val action: String,
    val urlAddress: String,
    val appAddress: String,
    val emailAddress: String,
    val emailSubject: String,
    val emailBody: String,
    val smsNumber: String
)
