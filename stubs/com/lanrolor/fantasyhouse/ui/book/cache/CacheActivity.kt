// Compile placeholder, not a screen: CacheActivity is missing and comes with the download screens, in a later issue. Not in the manifest, so starting it fails as if absent.
package com.lanrolor.fantasyhouse.ui.book.cache

class CacheActivity : android.app.Activity()
