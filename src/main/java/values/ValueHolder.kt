package values

import provided.ProvidedValue

/** Holds the value that ProviderFactory provides. */
class ValueHolder(val value: ProvidedValue)
