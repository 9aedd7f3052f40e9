package app.shared.core.help

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.lequ.wuxian.browser.R

/** Opens a link in another app, such as the system browser. */
object LinkOpener {

    fun open(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.can_not_open_link, Toast.LENGTH_SHORT).show()
        }
    }
}
