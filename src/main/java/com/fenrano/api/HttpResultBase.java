/*
 * Serializable base for JSON replies that maps the errno and errmsg fields; errno starts at 0.
 */
package com.fenrano.api;

import java.io.Serializable;

public class HttpResultBase implements Serializable {
    public HttpResultBase() {}
    
    @JsonField("errno")
    public int errno = 0;

    @JsonField("errmsg")
    public String errmsg;

    @Override
    public String toString() {
        return "HttpResultBase{" +
                "errmsg='" + errmsg + '\'' +
                "errno=" + errno +
                '}';
    }
}
