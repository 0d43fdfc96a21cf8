package com.fenrano.api;

/**
 * Used to pack byte data with encoding argument.
 */
public class EncodedText {
  public byte[] data; // content of the text
  public String charsetName = "GBK"; // charset used to decode the content

  @Override
  public String toString() { // try to decode to String object
    // A null data, null or unknown charset name, or any other decode failure yields an empty
    // string instead of throwing.
    try {
      return new String(data, charsetName);
    } catch (Exception e) {
      return "";
    }
  }
}
