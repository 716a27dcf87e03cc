// Another version's push-gateway history step (kind 4) merged by R8 into ConsumerRouteLambda; the history service has
// no such step and nothing in the program creates this kind.
import com.evdavio.pgate.data.services.PushGatewayHistoryService;
            case 4:
                // This takes the callback first, then the value.
                PushGatewayHistoryService.applyDoOnNext((ResultMapper) action, obj);
                return;
