/*
 * Turns raw push payloads into models of the class the subclass chooses and passes them to a
 * registered callback. Each payload is converted to text with toString and parsed with PushMapper.
 * A payload that fails to parse yields null and is dropped without reaching the callback.
 */
package com.evdavio.core.api.push;

import app.core.factory.Logger2;

public abstract class BasePushGatewayTopicModelListener<T> extends BasePushGatewayTopicListener {
    private BasePushGatewayTopicModelListenerCallback<T> callback;

    public BasePushGatewayTopicModelListener (final WebSocketService webSocketService) {
        super(webSocketService);
    }

    public abstract Class<? extends T> getModelClass ();

    @Override
    public void onNext (final String topic, final Object object) {

        final T model = PushMapper.object(object.toString(), getModelClass());

        if (model != null) {
                if (callback != null) {
                    callback.onNextModel(topic, model);
                } else {
                    // Without a callback the model is lost; the NullPointerException is created
                    // only so the log records a stack trace, and it is never thrown.
                    final NullPointerException npe = new NullPointerException("BasePushGatewayTopicModelListenerCallback is null");
                    Logger2.appLogger.error(npe, "BasePushGatewayTopicModelListenerCallback is null: ");
                }

        }
    }

    /**
     * Messages that arrive before a callback is set are logged and discarded.
     */
    public void setCallback (final BasePushGatewayTopicModelListenerCallback<T> callback) {
        this.callback = callback;
    }

    public interface BasePushGatewayTopicModelListenerCallback<T> {
        void onNextModel (final String topic, final T t);
    }
}
