/*
 * Builds a protobuf file descriptor once, at class load, from the embedded descriptor data, and
 * exposes its first message type and a field accessor table for it to the message classes in this
 * package. The static block must finish before descriptor, fieldAccessorTable or getFileDescriptor
 * are used, since all three are set there.
 */
package com.fenrano.api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class ApiProto {
  static final Descriptors.Descriptor descriptor;
  static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
  private static Descriptors.FileDescriptor fileDescriptor;

  private ApiProto() {
  }

  public static void registerExtensions(ExtensionRegistry registry) {
    registerAllExtensions(registry);
  }

  public static Descriptors.FileDescriptor getFileDescriptor() {
    return fileDescriptor;
  }

  static {
    String[] descriptorData = new String[1];
    descriptorData[0] = "";
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      @Override
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor file) {
        // Called back during internalBuildGeneratedFileFrom, so the next statement can read the
        // built descriptor through getFileDescriptor(); returning null supplies no extension
        // registry.
        ApiProto.fileDescriptor = file;
        return null;
      }
    };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    descriptor = getFileDescriptor().getMessageTypes().get(0);
    String[] fieldNames = new String[1];
    fieldNames[0] = "FileName";
    fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, fieldNames);
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }
}
