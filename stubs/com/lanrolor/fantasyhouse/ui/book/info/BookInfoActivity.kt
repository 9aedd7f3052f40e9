// Compile placeholder, not a screen: BookInfoActivity is missing and comes with the book info screen, in a later issue. Not in the manifest, so starting it fails as if absent.
package com.lanrolor.fantasyhouse.ui.book.info

class BookInfoActivity : android.app.Activity()
