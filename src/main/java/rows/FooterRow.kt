package rows

import app.recycler.Renderable

/** A row that closes a list section; the sports content list adds no spacer after one. */
interface FooterRow : Renderable
