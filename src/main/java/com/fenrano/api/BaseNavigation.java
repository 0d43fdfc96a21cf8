/*
 * Holds the Context that subclasses use for platform calls.
 */
package com.fenrano.api;

import android.content.Context;

public abstract class BaseNavigation {
   protected final Context context;

   public BaseNavigation(Context context) {
      this.context = context;
   }
}
