package account.verification

/** The account-verification banner's look: all done, or action wanted. */
enum class BannerType2 {
    SUCCESS,
    WARNING,
}
