package app.codec;

/**
 * The application component's account API module: the account services' factories take it
 * (di.services.CustomerConsentServiceFactory, AccountSecurityServiceFactory, ...), and it holds
 * nothing itself. (The type checker and logger helpers that the build's shrinker had merged in
 * here are served by their libraries.)
 */
public final class TypeEqualityCheckerV7 {
}
