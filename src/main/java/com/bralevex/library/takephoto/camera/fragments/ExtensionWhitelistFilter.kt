package com.bralevex.library.takephoto.camera.fragments

import java.io.File
import java.io.FileFilter
import java.util.Locale

/** Accepts files whose extension is in the extension whitelist */
internal object ExtensionWhitelistFilter : FileFilter {
    /**
     * Upper-cases with Locale.ROOT so the match doesn't depend on the device locale.
     */
    override fun accept(file: File): Boolean =
        file.extension.uppercase(Locale.ROOT) in EXTENSION_WHITELIST
}
