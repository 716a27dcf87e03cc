package app.qrcode

/** A width x height grid of cells, read as bytes[y][x]. */
class BitMatrix(@JvmField val width: Int, @JvmField val height: Int) {
    @JvmField
    val bytes: Array<ByteArray> = Array(height) { ByteArray(width) }
}
