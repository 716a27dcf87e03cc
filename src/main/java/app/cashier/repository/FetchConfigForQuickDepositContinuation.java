/*
 * Resumption frame for the suspending fetchConfigForQuickDeposit on CashierAccountRepository. On
 * resume, invokeSuspend saves the incoming result and re-enters fetchConfigForQuickDeposit. It
 * passes null for all six value arguments and this frame as the continuation, so the call goes on
 * from its saved label.
 */
package app.cashier.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "CashierAccountRepository.kt", l = {29, 38}, m = "fetchConfigForQuickDeposit", c = "app.cashier.repository.CashierAccountRepository")
public final class FetchConfigForQuickDepositContinuation extends ContinuationImpl {
    public CashierAccountRepository spilledRepository;
    public int label;
    public Object result;
    public final CashierAccountRepository repository;

    public FetchConfigForQuickDepositContinuation(CashierAccountRepository cashierAccountRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = cashierAccountRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // marks the frame as resumed so the suspend function reuses it
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchConfigForQuickDeposit(null, null, null, null, null, null, this);
    }
}
