/*
 * Two-argument suspending body that its metadata ties to fetchConfigForQuickDeposit. Its only work
 * is to run CashierAccountRepository.makeCustomerConsentRequest on the captured repository and
 * return what that call yields. invoke receives a Number and a continuation. create builds the new
 * instance from the repository alone, so the consent request is the same for any number passed.
 */
package app.cashier.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(f = "CashierAccountRepository.kt", l = {38}, m = "invokeSuspend", c = "app.cashier.repository.CashierAccountRepository$fetchConfigForQuickDeposit$3")
public final class QuickDepositConfigRetryLambda extends SuspendLambda implements Function2 {
    public int label;
    public final CashierAccountRepository repository;

    public QuickDepositConfigRetryLambda(CashierAccountRepository cashierAccountRepository, Continuation<? super QuickDepositConfigRetryLambda> continuation) {
        // Arity 2: an Int-valued first argument plus the continuation.
        super(2, (Continuation) continuation);
        this.repository = cashierAccountRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new QuickDepositConfigRetryLambda(this.repository, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casting to Number accepts any boxed numeric type. A non-numeric argument fails here with
        // a ClassCastException before the body runs.
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        return ((QuickDepositConfigRetryLambda) (Object) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                // Set before the consent call so that, after a suspension, the resume takes case 1
                // and returns the consent result.
                this.label = 1;
                $result = CashierAccountRepository.makeCustomerConsentRequest(this.repository, this);
                if ($result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // A failed consent request is rethrown here to the caller of this lambda.
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return $result;
    }
}
