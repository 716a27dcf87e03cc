/*
 * Resumption frame for makeCustomerConsentRequest, which is called as a static function on
 * CashierAccountRepository with the repository as its first argument. When resumed, invokeSuspend
 * records the result and calls that function again with the stored repository and this frame. This
 * lets the function go on from the label it saved before suspending.
 */
package app.cashier.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "CashierAccountRepository.kt", l = {41}, m = "makeCustomerConsentRequest", c = "app.cashier.repository.CashierAccountRepository")
public final class MakeCustomerConsentContinuation extends ContinuationImpl {
    public CashierAccountRepository spilledRepository;
    public int label;
    public Object result;
    public final CashierAccountRepository repository;

    public MakeCustomerConsentContinuation(CashierAccountRepository cashierAccountRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = cashierAccountRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // marks the frame as resumed so the suspend function reuses it
        this.label |= Integer.MIN_VALUE;
        return CashierAccountRepository.makeCustomerConsentRequest(this.repository, this);
    }
}
