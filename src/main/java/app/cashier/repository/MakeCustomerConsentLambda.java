/*
 * Suspending body that fetches customer consent from the cashier API. It captures only the
 * repository. invoke runs a fresh copy made by create, and invokeSuspend calls
 * cashierApi.getCustomerConsent once. It returns that result as is, whether the call finishes at
 * once or after suspending.
 */
package app.cashier.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(f = "CashierAccountRepository.kt", l = {41}, m = "invokeSuspend", c = "app.cashier.repository.CashierAccountRepository$makeCustomerConsentRequest$2")
public final class MakeCustomerConsentLambda extends SuspendLambda implements Function1 {
    public int label;
    public final CashierAccountRepository repository;

    public MakeCustomerConsentLambda(CashierAccountRepository cashierAccountRepository, Continuation<? super MakeCustomerConsentLambda> continuation) {
        super(1, (Continuation) continuation);
        this.repository = cashierAccountRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MakeCustomerConsentLambda(this.repository, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        // Each invocation starts a new instance at label 0, so one lambda object can be called
        // repeatedly without state carrying over between runs.
        return ((MakeCustomerConsentLambda) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                // Set first so that a resumption after suspension goes to case 1, which only
                // checks for failure and returns.
                this.label = 1;
                $result = this.repository.cashierApi.getCustomerConsent(this);
                if ($result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                // A label other than 0 or 1 means the frame was resumed without being started
                // through invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return $result;
    }
}
