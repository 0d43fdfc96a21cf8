/*
 * Lists playback scenes, each paired with a fixed integer value.
 */
package com.bralevex.library.tts.config

enum class Scene(val value: Int) {
    Navigation(0),
    Application(1),
    Push(2)
}
