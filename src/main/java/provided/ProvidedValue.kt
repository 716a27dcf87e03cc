package provided

/** A value that ProviderFactory hands on unchanged from a ValueHolder. */
class ProvidedValue
