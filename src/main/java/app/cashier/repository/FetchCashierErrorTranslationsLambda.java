/*
 * Suspending body that asks the cashier API to translate a string of error keys. The instance
 * carries the repository and the key string. invoke copies it through create and starts the copy.
 * invokeSuspend is a two-state machine: state 0 builds a TranslateCashierErrorRequest and calls
 * translateCashierError, and state 1 receives that call's result after a suspension. In both cases
 * the API's result is returned unchanged.
 */
package app.cashier.repository;

import com.evdavio.apiclient.data.models.account.cashier.TranslateCashierErrorRequest;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(f = "CashierAccountRepository.kt", l = {56}, m = "invokeSuspend", c = "app.cashier.repository.CashierAccountRepository$fetchCashierErrorTranslations$2")
public final class FetchCashierErrorTranslationsLambda extends SuspendLambda implements Function1 {
    public final String $errorKeys;
    public int label;
    public final CashierAccountRepository repository;

    public FetchCashierErrorTranslationsLambda(CashierAccountRepository cashierAccountRepository, String str, Continuation<? super FetchCashierErrorTranslationsLambda> continuation) {
        // Arity 1: the only parameter is the continuation.
        super(1, (Continuation) continuation);
        this.repository = cashierAccountRepository;
        this.$errorKeys = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchCashierErrorTranslationsLambda(this.repository, this.$errorKeys, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        // Running a fresh copy leaves this instance at label 0, so the same lambda object can be
        // invoked again.
        return ((FetchCashierErrorTranslationsLambda) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                TranslateCashierErrorRequest translateCashierErrorRequest = new TranslateCashierErrorRequest(this.$errorKeys);
                // The label is set before the call so that, if the call suspends, the resume lands
                // in case 1 instead of sending the request again.
                this.label = 1;
                $result = this.repository.cashierApi.translateCashierError(translateCashierErrorRequest, this);
                // The marker means the API call suspended; it is passed up, and the value arrives
                // later through case 1.
                if ($result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // Rethrows if the resumed result holds a failure, so API errors surface to the
                // caller.
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return $result;
    }
}
