package banking

/** A banking-history transaction's state, as the history card shows it (icon and ribbon). */
enum class BankingStatus {
    PENDING,
    COMPLETED,
    CANCELLED,
    REJECTED,
}
