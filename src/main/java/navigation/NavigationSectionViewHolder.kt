package navigation

/** The navigation panel's section holder (ViewClickListener case 3) under its row's name. */
typealias NavigationSectionViewHolder = app.sport.navigation.TextRowViewHolder
