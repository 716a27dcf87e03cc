/*
 * Holds a user's account profile (name, birth date, username, phone, email, nationality and
 * address), each defaulting to empty values.
 */
package account.details

data class AccountDetails2(
    val firstName: String = "",
    val lastName: String = "",
    val dateOfBirth: String = "",
    val username: String = "",
    val mobilePhone: MobilePhoneDetails = MobilePhoneDetails(),
    val email: EmailDetails = EmailDetails(),
    val nationality: String = "",
    val address: AddressDetails = AddressDetails()
)
