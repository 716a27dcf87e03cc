package holders

/** What the sports home keeps between its views: the subtitle its header last showed. */
class DataHolder {
    var subtitle: String = ""
}
