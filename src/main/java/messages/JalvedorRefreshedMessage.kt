package messages

/** Posted after the server refreshed the bet slip, with the slip's reference. */
class JalvedorRefreshedMessage(val jalvedorReference: String?)
