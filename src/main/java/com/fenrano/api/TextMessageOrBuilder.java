/*
 * Read access to value, shared by TextMessage and its Builder.
 */
package com.fenrano.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface TextMessageOrBuilder extends MessageOrBuilder {
  String getValue();

  ByteString getValueBytes();
}
