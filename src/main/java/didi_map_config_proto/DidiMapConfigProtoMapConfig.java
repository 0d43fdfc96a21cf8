/*
 * Encodes the update request and decodes its answer in the protobuf wire format with
 * CodedOutputStream and CodedInputStream. MapDataInfo and MapDataUpdateReq are immutable values
 * made by builders, and MapDataUpdateReq embeds each MapDataInfo as length-delimited field 1.
 * MapDataUpdateRes.parseFrom walks the answer tag by tag and hands each field-2 entry to
 * MapDataFile.parseFrom on its own stream. Unknown fields are skipped, so an answer with extra
 * fields still parses.
 */
package didi_map_config_proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map configuration update messages: the request lists the configuration files held locally,
 * the answer carries the files that have a newer version. Fields are numbered in the order they
 * are declared.
 */
public final class DidiMapConfigProtoMapConfig {
    private DidiMapConfigProtoMapConfig() {
    }

    private static byte[] encode(Writer writer) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            writer.writeTo(out);
            // CodedOutputStream buffers its writes; without flush the bytes would stay in that
            // buffer, and toByteArray would return a truncated or empty message.
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            // Writing to a ByteArrayOutputStream does not fail on I/O, so the checked IOException
            // is turned into an unchecked one here.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets encode accept a lambda that may throw IOException, which the standard functional
     * interfaces do not allow.
     */
    private interface Writer {
        void writeTo(CodedOutputStream out) throws IOException;
    }

    /** One configuration file held locally: its name, version and how it is fetched. */
    public static final class MapDataInfo {
        private final String name;
        private final int version;
        private final int method;

        private MapDataInfo(Builder builder) {
            this.name = builder.name;
            this.version = builder.version;
            this.method = builder.method;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        void writeTo(CodedOutputStream out) throws IOException {
            // Every field is written, even an empty name or a zero. With name "a", version 3 and
            // method 0 the bytes are 0A 01 61 10 03 18 00; each tag is the field number shifted
            // left three bits plus the wire type (2 for strings, 0 for varints).
            out.writeString(1, name);
            out.writeInt32(2, version);
            out.writeInt32(3, method);
        }

        public byte[] toByteArray() {
            return encode(this::writeTo);
        }

        public static final class Builder {
            private String name = "";
            private int version;
            private int method;

            public Builder setName(String name) {
                // Must be non-null, because writeTo passes it straight to writeString.
                this.name = name;
                return this;
            }

            public Builder setVersion(int version) {
                this.version = version;
                return this;
            }

            public Builder setMethod(int method) {
                this.method = method;
                return this;
            }

            public MapDataInfo build() {
                return new MapDataInfo(this);
            }
        }
    }

    /** The update request: the local files and who asks. */
    public static final class MapDataUpdateReq {
        private final List<MapDataInfo> localDatas;
        private final String sdkVersion;
        private final String imei;
        private final String device;

        private MapDataUpdateReq(Builder builder) {
            // The list is copied and wrapped, so later additions to the builder do not change a
            // built request.
            this.localDatas = Collections.unmodifiableList(new ArrayList<>(builder.localDatas));
            this.sdkVersion = builder.sdkVersion;
            this.imei = builder.imei;
            this.device = builder.device;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public byte[] toByteArray() {
            return encode(out -> {
                for (MapDataInfo info : localDatas) {
                    // Each entry is written as its own encoded bytes under field 1, which on the
                    // wire matches an embedded message. Entries keep the order they were added,
                    // and an empty list writes nothing for field 1.
                    out.writeByteArray(1, info.toByteArray());
                }
                out.writeString(2, sdkVersion);
                out.writeString(3, imei);
                out.writeString(4, device);
            });
        }

        public static final class Builder {
            private final List<MapDataInfo> localDatas = new ArrayList<>();
            private String sdkVersion = "";
            private String imei = "";
            private String device = "";

            public Builder addLocalDatas(MapDataInfo.Builder info) {
                // The entry builder is built when added, so changing it afterwards does not affect
                // this request.
                localDatas.add(info.build());
                return this;
            }

            public Builder setSdkVersion(String sdkVersion) {
                this.sdkVersion = sdkVersion;
                return this;
            }

            public Builder setImei(String imei) {
                this.imei = imei;
                return this;
            }

            public Builder setDevice(String device) {
                this.device = device;
                return this;
            }

            public MapDataUpdateReq build() {
                return new MapDataUpdateReq(this);
            }
        }
    }

    /** A configuration file of a newer version: its name, version, body and the body's md5. */
    public static final class MapDataFile {
        private String name = "";
        private int version;
        private ByteString filebody = ByteString.EMPTY;
        private String md5 = "";

        public String getName() {
            return name;
        }

        public int getVersion() {
            return version;
        }

        public ByteString getFilebody() {
            return filebody;
        }

        public String getMd5() {
            return md5;
        }

        static MapDataFile parseFrom(CodedInputStream in) throws IOException {
            MapDataFile file = new MapDataFile();
            int tag;
            // readTag returns 0 at the end of this stream, which here is the end of the single
            // entry's bytes.
            while ((tag = in.readTag()) != 0) {
                // The low three bits of a tag are the wire type, and shifting them off leaves the
                // field number; for example, tag 0x1A (26) gives field 3, the file body.
                switch (tag >>> 3) {
                    // A field that appears twice keeps its last value.
                    case 1: file.name = in.readString(); break;
                    case 2: file.version = in.readInt32(); break;
                    case 3: file.filebody = in.readBytes(); break;
                    case 4: file.md5 = in.readString(); break;
                    // skipField reads past the value of an unknown field, using the wire type in
                    // its tag.
                    default: in.skipField(tag); break;
                }
            }
            return file;
        }
    }

    /** The update answer: a result code (0 = done) and the files to replace. */
    public static final class MapDataUpdateRes {
        private int ret;
        private final List<MapDataFile> updateFiles = new ArrayList<>();

        public int getRet() {
            return ret;
        }

        public List<MapDataFile> getUpdateFilesList() {
            // Callers get a read-only view, with entries in the order field 2 appears in the
            // bytes.
            return Collections.unmodifiableList(updateFiles);
        }

        public static MapDataUpdateRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
            MapDataUpdateRes res = new MapDataUpdateRes();
            try {
                CodedInputStream in = CodedInputStream.newInstance(data);
                int tag;
                while ((tag = in.readTag()) != 0) {
                    switch (tag >>> 3) {
                        case 1: res.ret = in.readInt32(); break;
                        // readByteArray takes the length-delimited bytes of one entry. A fresh
                        // stream over them lets MapDataFile.parseFrom read until that entry ends,
                        // rather than on into the rest of the answer.
                        case 2: res.updateFiles.add(MapDataFile.parseFrom(CodedInputStream.newInstance(in.readByteArray()))); break;
                        default: in.skipField(tag); break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // InvalidProtocolBufferException is itself an IOException, so it is rethrown
                // unchanged before the wider catch wraps every other I/O error.
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
            return res;
        }
    }
}
