// Compile placeholder, not a screen: SearchActivity is missing and comes with the search screens, in a later issue. Not in the manifest, so starting it fails as if absent.
package com.lanrolor.fantasyhouse.ui.book.search

class SearchActivity : android.app.Activity()
