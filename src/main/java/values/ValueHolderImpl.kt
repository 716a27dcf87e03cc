package values

/** The empty holder ThreadGuardProvider.h() hands out, fresh on every call. */
class ValueHolderImpl<T>
