/*
 * Tracks string keys in two lists kept in insertion order: a key seen once goes into recentOnce, a
 * second sighting moves it into recentTwice, and later sightings move it to the end of
 * recentTwice. isNotRecent returns false for blank keys, and otherwise true unless the key is in
 * recentTwice.
 */
package com.fenrano.api;

import java.util.ArrayList;
import java.util.List;

public class BoundedStringSet {
  private List<String> recentTwice  = new ArrayList<String>();
  private List<String> recentOnce = new ArrayList<String>();

  private final int maxSize = 300;

  /**
   * Removes only the head, and only when the size is above 300; because it runs before each add, a
   * list can hold 301 entries.
   */
  private void trimOldest(List<String> list) {
    if (list == null) {
      return;
    }
    if (list.size() <= maxSize) {
      return;
    }
    list.remove(0);
  }

  public synchronized void recordKey(String aKey) {
    if (aKey == null || aKey.trim().length() == 0) {
      return;
    }
    if (recentTwice.contains(aKey)) {
      recentTwice.remove(aKey);
      recentTwice.add(aKey);
    } else if (recentOnce.contains(aKey)) {
      trimOldest(recentTwice);
      recentTwice.add(aKey);
      recentOnce.remove(aKey);
    } else {
      trimOldest(recentOnce);
      recentOnce.add(aKey);
    }
  }

  public synchronized boolean isNotRecent(String aKey) {
    if (aKey == null || aKey.trim().length() == 0) {
      return false;
    }
    return !recentTwice.contains(aKey);
  }
}
