package com.bralevex.library.http.interceptor.curl;

/**
 * The interface Header modifier.
 *
 */
public interface HeaderModifier {
    /**
     * Decides whether to apply the modification on the header.
     *
     * @param header the header
     * @return true if you want to modify the header
     */
    boolean matches(Header header);

    /**
     * Apply the modification on the header.
     *
     * @param header the header
     * @return the new modified header
     */
    Header modify(Header header);
}
