package com.fenrano.api;

/**
 * Composited net activity api class. It's to send common post/get requests to a url.
 * {@code NetManager.isInitialized()} must be true, or you can't use it.
 */
public class NetClient {

  /**
   * The last argument is always false for both GET and POST calls made through this class.
   */
  private static EncodedText request(boolean get, String url, String contentType, byte[] postBody) {
    return NetRequester.request(get, url, contentType, postBody, false);
  }

  /**
   * To get a byte content from a specified url by post method.
   *
   * @throws NetException if the net isn't initialized
   */
  public static EncodedText post(String url, String contentType, byte[] postBody) throws NetException {
    // The check runs on every call, so a client used before NetManager is ready fails with
    // NetException rather than reaching NetRequester.
    if (NetManager.isInitialized()) {
      return request(false, url, contentType, postBody);
    } else {
      throw new NetException("net isn't initialized!");
    }
  }

  /**
   * To get a byte content from a specified url by get method.
   *
   * @throws NetException if the net isn't initialized
   */
  public static EncodedText get(String url, String contentType) throws NetException {
    if (NetManager.isInitialized()) {
      // A GET always sends a null body.
      return request(true, url, contentType, null);
    } else {
      throw new NetException("net isn't initialized!");
    }
  }
}
