/*
 * A FileFilter that deletes each file it tests, accepting those whose deletion succeeded.
 */
package com.bralevex.library.takephoto.camera.fragments

import java.io.File
import java.io.FileFilter

internal object FileDeleter : FileFilter {
    override fun accept(file: File): Boolean = file.delete()
}
