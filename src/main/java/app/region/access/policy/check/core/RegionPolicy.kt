package app.region.access.policy.check.core

import java.util.Locale

/**
 * Whether online features are off where the app runs: the device's region against the list in
 * BLOCKED_REGIONS, empty until a region is named.
 */
object RegionPolicy {

    private val BLOCKED_REGIONS = emptySet<String>()

    fun isBlocked(): Boolean = Locale.getDefault().country.uppercase() in BLOCKED_REGIONS
}
