package app.streaming.usecases

import javax.inject.Inject

/**
 * The race card headers' stream subscription use case, as the streaming component builds it and
 * hands it to the header presenters (BaseStreamPresenter and its subclasses). The presenters keep
 * none of it: they subscribe the stream themselves through PushGatewayStreamListener, so it has no
 * members. Also reached as the jalvedor ApiServiceFactory's default kind.
 */
class StreamSubscriber @Inject constructor()
