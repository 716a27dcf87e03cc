// Another version's deposit-limit push handler (kind 4) merged by R8 into FunctionConsumer; the push gateway's
// deposit-limit service has no such handler and nothing in the program creates this kind.
import com.evdavio.pgate.data.services.PushGatewayDepositLimitService;
            case 4:
                // Here function is not invoked directly but handed with the event to a static
                // handler.
                PushGatewayDepositLimitService.handleEvent(obj, this.function);
                return;
