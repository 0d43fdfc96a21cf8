/*
 * Runs tasks on the Android main thread: at once when already there, otherwise by posting to a
 * Handler on the main Looper; null tasks are ignored.
 */
package com.fenrano.api;

import android.os.Handler;
import android.os.Looper;

public class MainThreadUtils {
   private static final Handler mainHandler = new Handler(Looper.getMainLooper());

   public static void runOnMainThread(Runnable task) {
      if (task != null) {
         if (Looper.myLooper() != Looper.getMainLooper()) {
            postToMainThread(task);
         } else {
            task.run();
         }
      }
   }

   public static void postToMainThread(Runnable task) {
      if (task != null) {
         mainHandler.post(task);
      }
   }
}
