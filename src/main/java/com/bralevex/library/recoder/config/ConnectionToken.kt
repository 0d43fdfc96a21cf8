/*
 * Holds a mutable ContextWrapper reference that is passed around as a token.
 */
package com.bralevex.library.recoder.config

import android.content.ContextWrapper

class ConnectionToken(var context: ContextWrapper)
