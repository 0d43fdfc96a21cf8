// Stand-in for Koin 1.0 (org.koin:koin-core 1.0.x, not served by Maven Central): its errors.
package org.koin.error

class NoScopeFoundException(msg: String) : Exception(msg)

class NoBeanDefFoundException(msg: String) : Exception(msg)

class DependencyResolutionException(msg: String) : Exception(msg)

class BeanInstanceCreationException(msg: String, cause: Throwable? = null) : Exception(msg, cause)

class MissingAndroidContextException(msg: String) : Exception(msg)
