// Another version's push-gateway time-out subscription (every kind above 1) merged by R8 into ConsumerAdapter; only
// CallbackAdapterOtherVersionCases (another version's code) creates kind 2.
import com.evdavio.pgate.data.services.PushGatewayTimeoutService;
            default:
                PushGatewayTimeoutService.acceptSubscription((PresenterCallback) this.callback, obj);
                return;
