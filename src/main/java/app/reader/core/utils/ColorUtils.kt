package app.reader.core.utils

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object ColorUtils {

    /** The colour of a resource, for the fragment's current day/night mode. */
    fun getCompatColor(fragment: Fragment, @ColorRes id: Int): Int =
        ContextCompat.getColor(fragment.requireContext(), id)
}
