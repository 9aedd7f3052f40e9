// Compile placeholder, not a screen: ReadBookActivity is missing and comes with the reader, in a later issue. Not in the manifest, so starting it fails as if absent.
package com.lanrolor.fantasyhouse.ui.book.read

class ReadBookActivity : android.app.Activity()
