package taxinfo

/** The bet slip fragment's name for the info row's click event. */
typealias TaxInfoEvent = app.jalvedor.view.JalvedorInfoClickEvent
