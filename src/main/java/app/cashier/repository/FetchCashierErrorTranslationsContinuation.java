/*
 * Resumption frame for the suspending fetchCashierErrorTranslations on CashierAccountRepository.
 * It keeps the repository, a resume label and the last result. When it is resumed, invokeSuspend
 * stores the result and calls back into the repository with this frame, so the suspended call
 * continues from its recorded label.
 */
package app.cashier.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "CashierAccountRepository.kt", l = {56}, m = "fetchCashierErrorTranslations", c = "app.cashier.repository.CashierAccountRepository")
public final class FetchCashierErrorTranslationsContinuation extends ContinuationImpl {
    public CashierAccountRepository spilledRepository;
    public CashierAccountRepository spilledReceiver;
    public int label;
    public Object result;
    public final CashierAccountRepository repository;

    public FetchCashierErrorTranslationsContinuation(CashierAccountRepository cashierAccountRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = cashierAccountRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        // The value is stored on the frame before the re-entry, so it is there when
        // fetchCashierErrorTranslations runs again.
        this.result = $result;
        // marks the frame as resumed so the suspend function reuses it
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchCashierErrorTranslations(null, this);
    }
}
