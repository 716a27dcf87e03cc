/*
 * Converts a cashier configuration payment API model into the app's ConfigurationPayment, copying
 * each field by name.
 */
package cashier.mapper

import app.cashier.model.ConfigurationPayment
import app.cashier.model.CreditCard
import com.evdavio.feature.cashier.domain.data.api.models.ConfigurationPaymentModel

internal fun ConfigurationPaymentModel.toPaymentMethod() =
    ConfigurationPayment(
        id = id,
        paysolName = paysolName,
        iconUrl = iconUrl,
        displayText = displayText,
        data = data?.let {
            // A null data block yields null card data; otherwise every card field is copied across
            // unchanged.
            CreditCard(
                cardNumber = it.cardNumber,
                cardType= it.cardType,
                expiryDateMonth = it.expiryDateMonth,
                expiryDateYear = it.expiryDateYear,
                nameOnCard = it.nameOnCard,
                issueNumber = it.issueNumber,
                issuerName = it.issuerName,
                startDate = it.startDate,
                endDate = it.endDate,
            )
        }
    )
