package barcodes

import app.location.BarcodeResultWrapper

/** Hands out the barcode result wrapper that the component builds once. */
class BarcodeProvider(val barcodeResultWrapper: BarcodeResultWrapper)
