/*
 * Injectable holder for the deposit limit repository; it adds no behaviour.
 */
package rdl

import com.evdavio.rdl.DepositLimitRepository
import javax.inject.Inject

class DepositLimitConfirmer @Inject constructor(
    val repository: DepositLimitRepository
)
