// Another version's time-out push handler (kind 1) merged by R8 into FunctionConsumer; the push gateway's
// time-out service has no such handler and nothing in the program creates this kind.
import com.evdavio.pgate.data.services.PushGatewayTimeoutService;
            case 1:
                // Kind 1 needs no cast; the function goes to the service as is.
                PushGatewayTimeoutService.consumeValue(obj, this.function);
                return;
