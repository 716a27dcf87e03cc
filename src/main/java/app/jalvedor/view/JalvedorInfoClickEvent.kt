package app.jalvedor.view

/** Posted on the bus when the bet slip's info row (the tax dialog's terms link) is tapped. */
class JalvedorInfoClickEvent
