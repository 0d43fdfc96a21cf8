/*
 * Reassignable relative paths of the agreement and privacy-policy H5 pages.
 */
package com.bralevex.library.baselibrary.constants

object H5UrlConstant {
    var H5_AGREEMENT = "/user-agreement/default/agreement.html"
    var H5_PRIVACY_AGREEMENT = "/user-agreement/default/privacy-policy.html"
}
