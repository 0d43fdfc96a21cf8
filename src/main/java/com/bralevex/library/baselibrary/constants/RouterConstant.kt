/*
 * Holds route paths and plain string keys, grouped by feature area in nested interfaces whose
 * companion objects expose compile-time constants, so callers write
 * RouterConstant.ORDER.PATH_LIST. Every path takes a "/group/name" form with a leading slash,
 * while the other strings are bare keys with no slash. Values must stay distinct where they are
 * compared against each other, because only the string value, not the constant's name, reaches
 * whatever reads it.
 */
package com.bralevex.library.baselibrary.constants

object RouterConstant {

    interface ORDER {
        companion object {
            const val ORDER_NO_EXTRA = "ORDER_NO_EXTRA"
            /**
             * The same constant name exists in REPORT with a different value, so the enclosing
             * group must always be written to pick the right path.
             */
            const val PATH_LIST = "/order/list"
            const val PATH_OPERATION = "/order/operation"
            const val PATH_DETAIL = "/order/detail"
            const val FROM_ACTIVITY = "FROM_ACTIVITY"
            const val ACTIVITY_ID = "ACTIVITY_ID"
            const val START_DATE = "START_DATE"
        }
    }

    interface PERSON {
        companion object {
            /**
             * The stored key is "ID", not the constant's name, so anything reading it must use
             * this constant or that exact string.
             */
            const val EXTRA_ID = "ID"
            const val PATH_ABOUT_US = "/person/aboutus"
            const val PATH_ACCOUNT = "/person/account"
            const val PATH_CENTER = "/person/center"
            const val PATH_MODE_SETTING = "/person/mode_setting"
            const val PATH_SELF_TEST = "/person/selftest"
            const val PATH_SETTING = "/person/setting"
            const val PATH_USER = "/person/user"
            const val PATH_WALLET_DETAIL = "/person/walletdetail"
            const val PATH_WALLET_HOME = "/person/wallethome"
            const val PATH_WALLET_LIST = "/person/walletlist"
            const val PATH_HEAT_OVERLAY = "/person/heat_overlay"
            const val PATH_FORWARD_NAVIGATION = "/person/forward_navigation"
            const val PATH_BIND_ALIPAY = "/person/bindAlipay"

            const val EXTRA_SHOW_BUTTON = "show_button"
            const val EXTRA_WITHDRAW_NO = "withdrawNo"
            const val EXTRA_IS_INCOME = "is_income"
            const val PATH_WITHDRAW_DETAIL = "/person/withdrawdetail"
        }
    }

    interface LOGIN {
        companion object {
            /**
             * The login page path ends in "code", unlike its constant name; the route string is
             * what matters.
             */
            const val PATH_LOGIN = "/login/code"
            const val PATH_INPUT_MOBILE = "/login/mobile"
            const val PATH_UPDATE_MOBILE = "/login/updateMobile"

            const val EXTRA_IS_UPDATE_MOBILE = "IS_UPDATE_MOBILE";
            const val EXTRA_MOBILE = "mobile";
            const val EXTRA_ACTIVITY_SHOWED = "ACTIVITY_SHOWED"

            const val PATH_REGISTER = "/login/register"
        }
    }

    interface COVID {
        companion object {
            const val PROMPT_COMMITMENT = "PROMPT_COMMITMENT"
            const val PATH_COMMITMENT = "/covid/commitment"
            const val PATH_DETAIL = "/covid/detail"
            const val PATH_EDIT = "/covid/edit"
            const val PATH_RESULT = "/covid/result"
            const val EXTRA_DATA = "EXTRA_DATA"
            const val EXTRA_AGAIN = "EXTRA_AGAIN"
            const val EXTRA_REPORT_TYPE = "EXTRA_REPORT_TYPE"
            const val EXTRA_BRAND_NAME = "EXTRA_BRAND_NAME"
        }
    }

    interface WEBVIEW {
        companion object {
            /**
             * This key is separate from PATH.WEBVIEW, which is the route path for the web view
             * page.
             */
            const val INTERFACE_NAME = "interface_name"
        }

    }
    interface REPORT {
        companion object {
            const val EXTRA_ORDER_DATA = "EXTRA_ORDER_DATA"
            const val EXTRA_REPORT_DATA = "EXTRA_REPORT_DATA"
            const val PATH_LIST = "/report/list"
            const val PATH_DETAIL = "/report/detail"
            const val PATH_EDIT = "/report/edit"
        }
    }
    /**
     * Integer codes rather than strings; each of the four values 0 to 3 is distinct, and any new
     * code must not reuse one of them.
     */
    interface PAGE {
        companion object {
            const val ORDER_LIST = 0
            const val FROM_THE_OPTION_REPORT_ORDER = 1
            const val FROM_DRIVER_REGISTER = 2
            const val FROM_ADVERTISEMENT = 3
        }
    }

    /**
     * Mixes route paths (leading slash) with EXTRA_ keys in one group.
     */
    interface PATH {
        companion object {
            const val SPLASH = "/app/splash"
            const val HOME = "/app/home"
            const val EXTRA_ADVERTISEMENT = "EXTRA_ADVERTISEMENT"
            const val PATH_SECURE_PROTOCOL = "/app/secure_protocol"
            const val EXTRA_SECURE_PROTOCOL = "EXTRA_SECURE_PROTOCOL"
            const val ADVERTISEMENT = "/app/advertisement"

            const val WEBVIEW = "/app/webview"
        }
    }

    interface QUERY {
        companion object {
            const val EXTRA_DRAWER_CLOSE = "DRAWER_CLOSE"

            /**
             * Keys here share an "r_" prefix, except EXTRA_DRAWER_CLOSE, which does not.
             */
            const val URL = "r_url"
            const val TITLE = "r_title"

            const val PAGE_FROM_TYPE = "r_page_from_type"
        }
    }

    interface APPEAL {
        companion object {
            /**
             * Route paths without the PATH_ prefix used by other groups; they still follow the
             * "/appeal/name" form.
             */
            const val SELECT_APPEAL_ORDER_LIST = "/appeal/select"
            const val APPEAL_ORDER_LIST = "/appeal/order"
            const val SELECT_APPEAL_CAUSE = "/appeal/cause"
            const val APPEAL_EDIT_DETAIL = "/appeal/edit"
            const val APPEAL_DETAIL = "/appeal/detail"

            const val PARAMS_ID = "PARAMS_ID"
            const val ORDER_WITHDRAWN_MEMO = "ORDER_WITHDRAWN_MEMO"
            const val PARAMS_ORDER_LIST = "PARAMS_ORDER_LIST"
            const val REFRESH = "REFRESH"
        }
    }
}
