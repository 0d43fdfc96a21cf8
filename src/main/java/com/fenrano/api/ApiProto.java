package com.fenrano.api;

public final class ApiProto {
  static final bfk.a descriptor;
  static final bgq.g fieldAccessorTable;
  private static bfk.g fileDescriptor;

  private ApiProto() {
  }

  public static void registerExtensions(bgc registry) {
    registerAllExtensions(registry);
  }

  public static bfk.g getFileDescriptor() {
    return fileDescriptor;
  }

  static {
    String[] descriptorData = new String[1];
    descriptorData[0] = "";
    bfk.g.a assigner = new bfk.g.a() {
      @Override
      public bgc b(bfk.g file) {
        ApiProto.fileDescriptor = file;
        return null;
      }
    };
    bfk.g.a(descriptorData, new bfk.g[0], assigner);
    descriptor = (bfk.a) getFileDescriptor().aBN().get(0);
    String[] fieldNames = new String[1];
    fieldNames[0] = "FileName";
    fieldAccessorTable = new bgq.g(descriptor, fieldNames);
  }

  public static void registerAllExtensions(bge registry) {
  }
}
