// Compile placeholder, not a screen: ImportBookActivity is missing and comes with the local import screens, in a later issue. Not in the manifest, so starting it fails as if absent.
package com.lanrolor.fantasyhouse.ui.book.local

class ImportBookActivity : android.app.Activity()
