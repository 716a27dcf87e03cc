/*
 * Listens on a per-account push topic through the WebSocketService-backed base listener. Each
 * PushGatewayAccountModel that arrives becomes up to three listener calls: verification strategies
 * with restrictions, service level, and customer consent messages. subscribeAccount registers this
 * object as its own callback before subscribing to "/user/<accountId>", so models reach
 * onNextModel. Each listener slot holds at most one listener and may be null, in which case that
 * notification is dropped. stopWatching clears all three slots and then ends the connection
 * through the base class.
 */
package com.evdavio.pgate.data.services;

import androidx.annotation.NonNull;

import com.evdavio.core.api.push.BasePushGatewayTopicModelListener;
import com.evdavio.core.api.push.WebSocketService;
import com.evdavio.pgate.data.models.PushGatewayAccountModel;
import com.evdavio.pgate.data.models.PushGatewayKYCStrategyV2;

public class PushGatewayAccount extends BasePushGatewayTopicModelListener<PushGatewayAccountModel>
        implements BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<PushGatewayAccountModel> {

    // ----------------------------------------------------------------------------

    public interface AccountVerificationPushMessageListener {
        /**
         * Gets the KYC strategies together with the restriction flags from the same message; only
         * the strategies are checked for null before the call, so restrictions may arrive as null.
         */
        void accountVerificationActionNeeded(PushGatewayKYCStrategyV2[] strategies, Boolean[] restraction);
    }

    public interface AccountServiceLevelMessageListener {
        void accountServiceLevelMessage(Integer serviceLevel);
    }

    public interface AccountCustomerConsentListener {
        void accountCustomerConsent(Integer[] customerConsentMessages);
    }

    // ----------------------------------------------------------------------------

    private final static String SUBSCRIPTION_PATTERN = "/user/%s";

    /**
     * One listener per kind: a later setter call replaces the earlier listener and does not add to
     * it.
     */
    private AccountServiceLevelMessageListener accountServiceLevelMessageListener;
    private AccountVerificationPushMessageListener accountVerificationPushMessageListener;
    private AccountCustomerConsentListener accountCustomerConsentListener;

    // ----------------------------------------------------------------------------

    private String getAccountTopic(final String accountId) {
        // %s is replaced by the account id, so the id "42" gives the topic "/user/42".
        return String.format(SUBSCRIPTION_PATTERN, accountId);
    }

    private void notifyCustomerConsent(PushGatewayAccountModel accountModel) {
        // Skipped when there is no listener, no model, or no consent array, so the listener never
        // gets a null array.
        if (accountCustomerConsentListener != null && accountModel != null && accountModel.getCustomerConsentMessages() != null) {
            accountCustomerConsentListener.accountCustomerConsent(accountModel.getCustomerConsentMessages());
        }
    }

    private void notifySecurityChange(PushGatewayAccountModel accountModel) {
        // Fires only when strategies are present; the restrictions are passed as they are, null
        // included.
        if (accountModel.getKYCStrategies() != null && accountVerificationPushMessageListener != null) {
            accountVerificationPushMessageListener.accountVerificationActionNeeded(
                    accountModel.getKYCStrategies(),
                    accountModel.getRestrictions()
            );
        }
    }

    private void updateAccountServiceLevel(PushGatewayAccountModel accountModel) {
        // Runs for every model while a listener is set, and the service level is passed without a
        // null check.
        if (accountServiceLevelMessageListener != null) {
            accountServiceLevelMessageListener.accountServiceLevelMessage(accountModel.getCustomerServiceLevel());
        }
    }

    // ----------------------------------------------------------------------------

    public PushGatewayAccount(WebSocketService webSocketService) {
        super(webSocketService);
    }

    // ----------------------------------------------------------------------------

    @Override
    public Class<PushGatewayAccountModel> getModelClass() {
        return PushGatewayAccountModel.class;
    }

    // ----------------------------------------------------------------------------

    public void removeAccountVerificationPushMessageListener(@NonNull AccountVerificationPushMessageListener accountVerificationPushMessageListener) {
        // Clears the slot only if the given listener equals the one registered, so removing an old
        // listener cannot clear a newer one. equals is called on the argument, which is marked
        // @NonNull.
        if (accountVerificationPushMessageListener.equals(this.accountVerificationPushMessageListener)) {
            this.accountVerificationPushMessageListener = null;
        }
    }

    public void setAccountCustomerConsentListener(AccountCustomerConsentListener accountCustomerConsentListener) {
        this.accountCustomerConsentListener = accountCustomerConsentListener;
    }

    public void setAccountServiceLevelMessageListener(AccountServiceLevelMessageListener accountServiceLevelMessageListener) {
        this.accountServiceLevelMessageListener = accountServiceLevelMessageListener;
    }

    public void setAccountVerificationPushMessageListener(AccountVerificationPushMessageListener accountVerificationPushMessageListener) {
        // The identity check makes setting the same listener again a no-op; passing null clears
        // the slot.
        if (this.accountVerificationPushMessageListener != accountVerificationPushMessageListener) {
            this.accountVerificationPushMessageListener = accountVerificationPushMessageListener;
        }
    }

    /**
     * Listeners are cleared first, so any model that still arrives finds empty slots and notifies
     * no one.
     */
    public void stopWatching() {
        setAccountServiceLevelMessageListener(null);
        setAccountVerificationPushMessageListener(null);
        setAccountCustomerConsentListener(null);
        finalizeConnection();
    }

    public void subscribeAccount(final String accountId) {
        // Set before subscribing so this object's onNextModel is already the callback when the
        // topic starts delivering models.
        setCallback(this);
        super.subscribeTopic(getAccountTopic(accountId));
    }

    // ----------------------------------------------------------------------------

    @Override
    public void onNextModel(String topic, PushGatewayAccountModel accountModel) {
        // The topic argument is not used: every model counts as belonging to the subscribed
        // account. The order stays fixed: verification, then service level, then consent.
        notifySecurityChange(accountModel);
        updateAccountServiceLevel(accountModel);
        notifyCustomerConsent(accountModel);
    }

    // ----------------------------------------------------------------------------
}
