/*
 * Holds two settings for the photo module: a label string that callers can change at runtime, and
 * a fixed folder name that getPhotoDirectoryName returns.
 */
package com.bralevex.library.takephoto

/**
 * Settings of the photo module: the label of the "go to settings" button of the permission dialog
 * and the folder (under the app's picture dir) that holds the photos taken.
 */
object TakePhotoConfig {

    private const val PHOTO_DIRECTORY_NAME = "TakePhoto"

    /**
     * This is a var, so callers can replace the label before a request is made.
     */
    var languageSetting: String = "去设置"

    fun getPhotoDirectoryName(): String = PHOTO_DIRECTORY_NAME
}
