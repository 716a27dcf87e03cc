/*
 * Maps the API quick-deposit method model into the app's QuickDepositMethod field for field,
 * building nested app models for the deposit limit and pending withdrawals.
 */
package cashier.mapper

import app.cashier.model.PendingWithdrawals
import app.cashier.model.QdDepositLimit
import app.cashier.model.QuickDepositMethod
import com.evdavio.apiclient.data.models.account.cashier.QuickDepositMethodModel

/**
 * depositLimit and pendingWithdrawals stay null when absent,
 * and every other field passes through unchanged, including the safer-gambling fields.
 */
fun QuickDepositMethodModel.toQuickDepositMethod() = QuickDepositMethod(
    qdMethodAvailable = qdMethodAvailable,
    name = name,
    quickAmountButtons = quickAmountButtons,
    lastDeposit = lastDeposit,
    depositLimit = depositLimit?.let {
        // The periodicity id, limit and remaining values are kept as given, with no check that
        // remaining stays within limit.
        QdDepositLimit(
            periodicityId = it.periodicityId,
            limit = it.limit,
            remaining = it.remaining
        )
    },
    minLimit = minLimit,
    maxLimit = maxLimit,
    pendingWithdrawals = pendingWithdrawals?.let {
        // The pre-formatted total amount string and the count are passed on as they are, so any
        // formatting comes from the API.
        PendingWithdrawals(
            formattedTotalAmount = it.formattedTotalAmount,
            count = it.count
        )
    },
    saferGamblingMessage = saferGamblingMessage,
    saferGamblingAlias = saferGamblingAlias,
    saferGamblingPortalLink = saferGamblingPortalLink,
    saferGamblingPhoneNumberAlias = saferGamblingPhoneNumberAlias,
    saferGamblingPhoneNumber = saferGamblingPhoneNumber,
    saferGamblingAwareLink = saferGamblingAwareLink,
)
