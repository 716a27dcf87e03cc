// Another version's push-gateway history callback (kind 5) merged by R8 into ConsumerLambda; nothing in the program
// creates this kind (only kinds 1 and 3 are created).
import com.evdavio.pgate.data.services.PushGatewayHistoryService;
            case 5:
                // Here the value goes first and the callback second.
                PushGatewayHistoryService.applyCallback(obj, action);
                return;
