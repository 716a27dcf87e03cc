// Another version's deposit-limit push parser (kinds other than 0) merged by R8 into PortalResultMapper; the push
// gateway's deposit-limit service has no such parser and nothing in the program creates these kinds.
import com.evdavio.pgate.data.services.PushGatewayDepositLimitService;
import org.json.JSONObject;
            default:
                return PushGatewayDepositLimitService.parseResponse(this.label, (JSONObject) obj);
