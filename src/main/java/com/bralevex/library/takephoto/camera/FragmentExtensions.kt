/*
 * Extension helpers that wrap Navigation lookups and navigate calls so failures are logged instead
 * of thrown. Each Fragment navigate*Safe first asks mayNavigate, which compares the
 * NavController's current destination id with an id cached in the fragment view's tag. Only when
 * they match does it call the matching NavController method. Any exception from that call is
 * logged and passed to the optional errorCallback. The cached tag is shared state across calls on
 * the same view, so the first check pins the destination the fragment was shown at.
 */
package com.bralevex.library.takephoto.camera

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import com.bralevex.library.log.LogUtil

/**
 * Use instead of {@link Activity.findNavController(int)};
 * logs and returns null instead of throwing.
 */
fun Activity.findNavController(@IdRes viewId: Int): NavController? {
    // Any exception from the lookup, such as no NavController being attached, is logged and
    // becomes null, so callers must handle a null result.
    return try {
        Navigation.findNavController(this, viewId)
    } catch (e: Exception) {
        LogUtil.e(e)
        null
    }
}

/**
 * Ensures current destination is the current fragment, and prevents crashes if navigation
 * is attempted multiple times in quick succession.
 */
private fun Fragment.mayNavigate(): Boolean {
    return try {
        val currentNode = findNavController().currentDestination
        val currentId = currentNode?.id
        // The tag holds the destination id seen on this fragment's first check; on that first call
        // it is absent, so the current id is adopted and stored below.
        var containerId = view?.getTag(R.id.fragment_container)
        if (containerId == null) {
            containerId = currentId
        }
        // Example: the fragment was shown at destination 5, so its tag holds 5; a first tap
        // navigates and the current destination becomes 7, so a second quick tap finds 7 != 5 and
        // is dropped. With no view the tag is never read or stored, so this check passes.
        if (currentId == containerId) {
            view?.setTag(R.id.fragment_container, containerId)
            true
        } else {
            LogUtil.d("FragmentExtensions", "May not navigate: current destination is not the current fragment.")
            false
        }
    } catch (e: Exception) {
        // findNavController throws when the fragment has no NavController; that is treated as not
        // allowed to navigate.
        LogUtil.e(e)
        false
    }
}

/**
 * Wrappers around {@link NavController#navigate} that ensure current destination is the
 * current fragment, and prevents navigation crashes if navigation
 * is attempted multiple times in quick succession.
 */

// With int args
fun Fragment.navigateSafe(@IdRes resId: Int,
                          args: Bundle? = null, navOptions: NavOptions? = null,
                          navigatorExtras: Navigator.Extras? = null,
                          errorCallback: ((Exception) -> Unit)? = null) {
    // When mayNavigate refuses, nothing happens and errorCallback is not called; the callback only
    // sees exceptions thrown by navigate itself.
    if (mayNavigate()) {
        try {
            findNavController().navigate(resId, args, navOptions, navigatorExtras)
        } catch (e: Exception) {
            LogUtil.e(e)
            errorCallback?.invoke(e)
        }
    }
}

/**
 * navigateUp's Boolean result is ignored; only an exception reaches errorCallback.
 */
fun Fragment.navigateUpSafe(errorCallback: ((Exception) -> Unit)? = null) {
    if (mayNavigate()) {
        try {
            findNavController().navigateUp()
        } catch (e: Exception) {
            LogUtil.e(e)
            errorCallback?.invoke(e)
        }
    }
}

// With Deep Link uri
fun Fragment.navigateSafe(deepLink: Uri,
                          navOptions: NavOptions? = null,
                          navigatorExtras: Navigator.Extras? = null,
                          errorCallback: ((Exception) -> Unit)? = null) {
    if (mayNavigate()) {
        try {
            findNavController().navigate(deepLink, navOptions, navigatorExtras)
        } catch (e: Exception) {
            LogUtil.e(e)
            errorCallback?.invoke(e)
        }
    }
}

// With NavDeepLinkRequest
fun Fragment.navigateSafe(request: NavDeepLinkRequest,
                          navOptions: NavOptions? = null,
                          navigatorExtras: Navigator.Extras? = null,
                          errorCallback: ((Exception) -> Unit)? = null) {
    if (mayNavigate()) {
        try {
            findNavController().navigate(request, navOptions, navigatorExtras)
        } catch (e: Exception) {
            LogUtil.e(e)
            errorCallback?.invoke(e)
        }
    }
}

// Using NavDirections
fun Fragment.navigateSafe(
    directions: NavDirections,
    navOptions: NavOptions? = null,
    errorCallback: ((Exception) -> Unit)? = null
) {
    if (mayNavigate()) {
        try {
            findNavController().navigate(directions, navOptions)
        } catch (e: Exception) {
            LogUtil.e(e)
            errorCallback?.invoke(e)
        }
    }
}

// Using NavDirections
fun Fragment.navigateSafe(directions: NavDirections,
                          navigatorExtras: Navigator.Extras,
                          errorCallback: ((Exception) -> Unit)? = null) {
    if (mayNavigate()) {
        try {
            findNavController().navigate(directions, navigatorExtras)
        } catch (e: Exception) {
            LogUtil.e(e)
            errorCallback?.invoke(e)
        }
    }
}
