package contactus

/** The three screens ContactUsActivity shows in its fragment container. */
enum class ContactUsScreen {
    CONTACT_US,
    REQUEST_A_CALLBACK,
    REQUEST_A_CALLBACK_SUCCESS
}
