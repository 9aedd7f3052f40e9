/*
 * Subclasses the AndroidX FileProvider without adding anything, so it inherits all of its
 * file-sharing behaviour.
 */
package com.quadalio.suyi.provider;

import androidx.core.content.FileProvider;

public class AdSuyiProvider extends FileProvider {
}
