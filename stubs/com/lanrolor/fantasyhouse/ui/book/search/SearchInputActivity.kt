// Compile placeholder, not a screen: SearchInputActivity (first commit) stays out of the build until its screens come, in a later issue. Not in the manifest, so starting it fails as if absent.
package com.lanrolor.fantasyhouse.ui.book.search

class SearchInputActivity : android.app.Activity()
