// Stand-in for com.igexin.sdk.IUserLoggerInterface (Getui push SDK, not served): the SDK's debug log sink.
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String message);
}
