package com.fenrano.api;

public interface TextMessageOrBuilder extends bhn {
  String getValue();

  bfe getValueBytes();
}
