/*
 * Suspending body that requests the quick-deposit web view configuration from the cashier API. It
 * captures the repository and six strings: session token, language, currency, channel, country and
 * origin. create copies them all onto a new instance, and invoke starts that copy. invokeSuspend
 * makes a single call, fetchConfigWebViewForQuickDeposit, passing the six values in the order they
 * were captured, and returns whatever the API yields.
 */
package app.cashier.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(f = "CashierAccountRepository.kt", l = {30}, m = "invokeSuspend", c = "app.cashier.repository.CashierAccountRepository$fetchConfigForQuickDeposit$2")
public final class FetchConfigWebViewForQuickDepositLambda extends SuspendLambda implements Function1 {
    public final String $channel;
    public final String $countryCode;
    public final String $currencyCode;
    public final String $languageCode;
    public final String $origin;
    public final String $sessionToken;
    public int label;
    public final CashierAccountRepository repository;

    // Parameters map in order: str to sessionToken, str2 to languageCode, str3 to currencyCode,
    // str4 to channel, str5 to countryCode, str6 to origin. Because all six are Strings, swapping
    // two arguments at a call site would compile but send the wrong values.
    public FetchConfigWebViewForQuickDepositLambda(CashierAccountRepository cashierAccountRepository, String str, String str2, String str3, String str4, String str5, String str6, Continuation<? super FetchConfigWebViewForQuickDepositLambda> continuation) {
        super(1, (Continuation) continuation);
        this.repository = cashierAccountRepository;
        this.$sessionToken = str;
        this.$languageCode = str2;
        this.$currencyCode = str3;
        this.$channel = str4;
        this.$countryCode = str5;
        this.$origin = str6;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // The copy must pass the fields in constructor order, not declaration order, or values
        // would land in the wrong slots.
        return (Continuation<Unit>) (Continuation) new FetchConfigWebViewForQuickDepositLambda(this.repository, this.$sessionToken, this.$languageCode, this.$currencyCode, this.$channel, this.$countryCode, this.$origin, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        return ((FetchConfigWebViewForQuickDepositLambda) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                // Advanced before the call so that a resumed run returns the API result from case
                // 1 rather than repeating the request.
                this.label = 1;
                $result = this.repository.cashierApi.fetchConfigWebViewForQuickDeposit(this.$sessionToken, this.$languageCode, this.$currencyCode, this.$channel, this.$countryCode, this.$origin, this);
                if ($result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                // Reached when the label holds any value other than 0 or 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return $result;
    }
}
