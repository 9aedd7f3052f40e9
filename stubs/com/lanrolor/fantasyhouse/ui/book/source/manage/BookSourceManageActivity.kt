// Compile placeholder, not a screen: BookSourceManageActivity (first commit) stays out of the build until its screens come, in a later issue. Not in the manifest, so starting it fails as if absent.
package com.lanrolor.fantasyhouse.ui.book.source.manage

class BookSourceManageActivity : android.app.Activity()
