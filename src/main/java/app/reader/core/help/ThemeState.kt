package app.reader.core.help

/** The theme mode the running app applied last (see NetworkUtils.getThemeMode). */
object ThemeState {

    var mode = 0
}
