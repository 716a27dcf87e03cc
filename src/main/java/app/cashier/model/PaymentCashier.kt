/*
 * Bundles the cashier's withdrawals info, wallets, warnings, payment methods and solutions, and
 * links each method to its solution by paymentSolutionId. It also builds a method list grouped by
 * category. Parceling writes each list as a count followed by its elements, and
 * PaymentCashierCreator reads in exactly that order, using each count to know how many elements to
 * rebuild.
 */
package app.cashier.model

import android.os.Parcel
import android.os.Parcelable
import app.livedata.extensions.lazyNone
import java.math.BigDecimal

data class PaymentCashier(
    val cancelableWithdrawalsInfo: CancelableWithdrawalsInfo,
    val wallets: List<Wallet2>,
    val generalWarnings: List<Warning>,
    val defaultMethodName: String,
    val paymentMethods: List<PaymentMethod>,
    val solutions: List<CashierSolution>
) : Parcelable {

    /**
     * Returns the first solution whose id equals the method's paymentSolutionId. It returns null
     * when none matches, for example with the default id of -1 and no solution using that id.
     */
    fun findSolution(method: PaymentMethod): CashierSolution? =
        solutions.firstOrNull {
            it.id == method.paymentSolutionId
        }

    /**
     * Returns true only when a solution with this id exists and its groupPaymentMethods is true. A
     * null id throws at the !! as soon as there is at least one solution to compare.
     */
    fun isSolutionAvailable(id: Long?): Boolean =
        solutions.firstOrNull { it.id == id!! }?.groupPaymentMethods ?: false

    // Payment methods grouped by category, each group ordered by wallet balance
    @Suppress("unused")
    val allPaymentMethods: List<PaymentMethod> by lazyNone {
        val all =
            mutableMapOf<String?, List<PaymentMethod>>()

        var allPm = listOf<PaymentMethod>()

        // groupBy keeps categories in order of first appearance, and a null category forms its own
        // group. The sort key is the first balance above zero, after stripping £, € and $, in the
        // wallet whose paymentMethodTypeCode equals the category. A null key sorts first, and text
        // that still fails to parse makes toBigDecimal throw.
        paymentMethods.asSequence().groupBy { it.category }.forEach { group ->
            all[group.key] =
                group.value.sortedBy { paymentMethod -> wallets.find { it.paymentMethodTypeCode == paymentMethod.category }?.balances?.find { balance -> balance.formattedBalance.replace(Regex("[£€$]"), "").toBigDecimal() > BigDecimal(0) }?.balance }

            // Each group's sorted list is appended to allPm, so the result is all groups
            // concatenated in that order.
            allPm = allPm.plus(mutableListOf<PaymentMethod>().apply {
                all[group.key]?.let { addAll(it) }
            })
        }

        allPm
    }

    override fun describeContents(): Int {
        return 0
    }

    // Lists are written as their size followed by each element
    override fun writeToParcel(dest: Parcel, flags: Int) {
        cancelableWithdrawalsInfo.writeToParcel(dest, flags)
        dest.writeInt(wallets.size)
        for (wallet in wallets) wallet.writeToParcel(dest, flags)
        dest.writeInt(generalWarnings.size)
        for (warning in generalWarnings) warning.writeToParcel(dest, flags)
        dest.writeString(defaultMethodName)
        dest.writeInt(paymentMethods.size)
        for (paymentMethod in paymentMethods) paymentMethod.writeToParcel(dest, flags)
        dest.writeInt(solutions.size)
        for (solution in solutions) solution.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaymentCashier> = PaymentCashierCreator()
    }

    class PaymentCashierCreator : Parcelable.Creator<PaymentCashier> {
        override fun createFromParcel(source: Parcel): PaymentCashier {
            val cancelableWithdrawalsInfo = CancelableWithdrawalsInfo.CREATOR.createFromParcel(source)
            val walletCount = source.readInt()
            val wallets = ArrayList<Wallet2>(walletCount)
            repeat(walletCount) { wallets.add(Wallet2.CREATOR.createFromParcel(source)) }
            val warningCount = source.readInt()
            val generalWarnings = ArrayList<Warning>(warningCount)
            repeat(warningCount) { generalWarnings.add(Warning.CREATOR.createFromParcel(source)) }
            // The !! throws if the string at this position is null; writeToParcel always writes
            // the non-null defaultMethodName here.
            val defaultMethodName = source.readString()!!
            val methodCount = source.readInt()
            val paymentMethods = ArrayList<PaymentMethod>(methodCount)
            repeat(methodCount) { paymentMethods.add(PaymentMethod.CREATOR.createFromParcel(source)) }
            val solutionCount = source.readInt()
            val solutions = ArrayList<CashierSolution>(solutionCount)
            repeat(solutionCount) { solutions.add(CashierSolution.CREATOR.createFromParcel(source)) }
            return PaymentCashier(
                cancelableWithdrawalsInfo,
                wallets,
                generalWarnings,
                defaultMethodName,
                paymentMethods,
                solutions
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PaymentCashier>(size)
    }
}
