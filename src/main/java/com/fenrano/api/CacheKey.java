/*
 * Contract for cache keys that feed their identity into a MessageDigest, encode strings as UTF-8
 * and define value equality.
 */
package com.fenrano.api;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public interface CacheKey {

  String CHARSET_NAME = "UTF-8";

  void updateDigest(MessageDigest messageDigest) throws UnsupportedEncodingException;

  @Override
  int hashCode();

  @Override
  boolean equals(Object o);
}
