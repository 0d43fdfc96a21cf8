/*
 * Base class holding one cached thread pool that subclasses use to run upload tasks.
 */
package com.bralevex.library.recoder.uploader

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

open class BaseUploader {
  @JvmField
  protected var mPool: ExecutorService = Executors.newCachedThreadPool()
}
