/*
 * Upload visibility levels, each carrying the integer the server receives.
 */
package com.bralevex.library.baselibrary.http.file

enum class FileMode(val mode: Int) {
    MODE_PROTECTED(0),
    MODE_PRIVATE(1),
    MODE_PUBLIC(2);
}
