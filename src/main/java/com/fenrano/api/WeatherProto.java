package com.fenrano.api;

import java.io.IOException;

public final class WeatherProto {
    private static bfk.g fileDescriptor;

    private static final bfk.a geoPointDescriptor;
    private static final bgq.g
            geoPointFieldAccessorTable;
    private static final bfk.a cityDescriptor;
    private static final bgq.g
            cityFieldAccessorTable;
    private static final bfk.a requestDescriptor;
    private static final bgq.g
            requestFieldAccessorTable;
    private static final bfk.a responseDescriptor;
    private static final bgq.g
            responseFieldAccessorTable;

    static {
        String[] descriptorData = {
                ""
        };
        bfk.g.a assigner = new bfk.g.a() {
            @Override
            public bgc b(bfk.g root) {
                fileDescriptor = root;
                return null;
            }
        };
        bfk.g.a(descriptorData, new bfk.g[0], assigner);
        geoPointDescriptor = (bfk.a)getFileDescriptor().aBN().get(0);
        String[] fieldNames = new String[]{"Longitude", "Latitude"};
        geoPointFieldAccessorTable = new bgq.g(geoPointDescriptor, fieldNames);
        cityDescriptor = (bfk.a)getFileDescriptor().aBN().get(1);
        fieldNames = new String[]{"CityName", "AstroSunrise", "AstroSunset"};
        cityFieldAccessorTable = new bgq.g(cityDescriptor, fieldNames);
        requestDescriptor = (bfk.a)getFileDescriptor().aBN().get(2);
        fieldNames = new String[]{"Phone", "Token", "ReqType", "CityId", ""};
        requestFieldAccessorTable = new bgq.g(requestDescriptor, fieldNames);
        responseDescriptor = (bfk.a)getFileDescriptor().aBN().get(3);
        fieldNames = new String[]{"ErrCode", "ErrMsg", "WeatherData"};
        responseFieldAccessorTable = new bgq.g(responseDescriptor, fieldNames);
    }

    public static bfk.g getFileDescriptor() {
        return fileDescriptor;
    }

    public static final class Response extends bgq implements ResponseOrBuilder {
        private int bitField0_;
        private int errCode;
        private volatile Object errMsg;
        private City weatherData;
        private byte memoizedIsInitialized;
        @Deprecated
        public static final bhy<Response> PARSER = new bep() {
            public Response parseMessage(bfh input, bge extensionRegistry) throws bgx {
                return new Response(input, extensionRegistry);
            }

            @Override
            public Object b(bfh input, bge extensionRegistry) throws bgx {
                return this.parseMessage(input, extensionRegistry);
            }
        };
        private static final Response defaultInstance = new Response();

        private Response(
                bfh input,
                bge extensionRegistry
        ) throws bgx {
            this();
            if (extensionRegistry == null) {
                throw null;
            } else {
                bjn.a unknownFields = bjn.aLb();
                boolean done = false;

                try {
                    while(!done) {
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField0_ |= 1;
                                this.errCode = input.anD();
                                break;
                            case 18:
                                bfe bs = input.anG();
                                this.bitField0_ |= 2;
                                this.errMsg = bs;
                                break;
                            case 26:
                                City.Builder subBuilder = null;
                                if ((this.bitField0_ & 4) == 4) {
                                    subBuilder = this.weatherData.toBuilderValue();
                                }

                                this.weatherData = (City) input.a(City.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.weatherData);
                                    this.weatherData = subBuilder.buildPartialImpl();
                                }

                                this.bitField0_ |= 4;
                                break;
                            default:
                                if (!this.a(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (bgx e) {
                    throw e.g(this);
                } catch (IOException e) {
                    throw (new bgx(e)).g(this);
                } finally {
                    this.ctl = unknownFields.aLk();
                    this.aER();
                }

            }
        }

        private Response(bgq.a<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Response() {
            this.memoizedIsInitialized = -1;
            this.errCode = 0;
            this.errMsg = "";
        }

        public static Response getDefaultInstance() {
            return defaultInstance;
        }

        public static Response.Builder newBuilder() {
            return defaultInstance.toBuilderValue();
        }

        public static Response parseFrom(byte[] data) throws bgx {
            return PARSER.ag(data);
        }

        @Override
        public final bjn ue() {
            return this.ctl;
        }

        public static final bfk.a getDescriptor() {
            return responseDescriptor;
        }

        @Override
        protected bgq.g ug() {
            return responseFieldAccessorTable.m(Response.class, Response.Builder.class);
        }

        @Override
        public bhy<Response> getParserForType() {
            return PARSER;
        }

        @Override
        public bhk getDefaultInstanceForType() {
            return this.getDefaultInstanceValue();
        }

        public Response getDefaultInstanceValue() {
            return defaultInstance;
        }

        public boolean hasErrCode() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getErrCode() {
            return this.errCode;
        }

        public boolean hasErrMsg() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getErrMsg() {
            Object ref = this.errMsg;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                bfe bs = (bfe)ref;
                String s = bs.anc();
                if (bs.and()) {
                    this.errMsg = s;
                }

                return s;
            }
        }

        public boolean hasWeatherData() {
            return (this.bitField0_ & 4) == 4;
        }

        public City getWeatherData() {
            return this.weatherData == null ? City.getDefaultInstance() : this.weatherData;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response other = (Response) obj;
            boolean result = this.hasErrCode() == other.hasErrCode();
            if (this.hasErrCode()) {
                result = result && this.getErrCode() == other.getErrCode();
            }
            result = result && this.hasErrMsg() == other.hasErrMsg();
            if (this.hasErrMsg()) {
                result = result && this.getErrMsg().equals(other.getErrMsg());
            }
            result = result && this.hasWeatherData() == other.hasWeatherData();
            if (this.hasWeatherData()) {
                result = result && this.getWeatherData().equals(other.getWeatherData());
            }
            result = result && this.ctl.equals(other.ctl);
            return result;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (this.hasErrCode()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getErrCode();
            }
            if (this.hasErrMsg()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getErrMsg().hashCode();
            }
            if (this.hasWeatherData()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getWeatherData().hashCode();
            }
            hash = 29 * hash + this.ctl.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (!this.hasErrCode()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(bfi output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.aO(1, this.errCode);
            }

            if ((this.bitField0_ & 2) == 2) {
                a(output, 2, this.errMsg);
            }

            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.getWeatherData());
            }

            this.ctl.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.cjd;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += bfi.aU(1, this.errCode);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += f(2, this.errMsg);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += bfi.c(3, this.getWeatherData());
                }

                size += this.ctl.getSerializedSize();
                this.cjd = size;
                return size;
            }
        }

        protected Builder newBuilderForParent(bgq.b parent) {
            return new Builder(parent);
        }

        @Override
        protected bhj.a b(bgq.b parent) {
            return this.newBuilderForParent(parent);
        }

        public Response.Builder createBuilder() {
            return newBuilder();
        }

        public Builder toBuilderValue() {
            return this == defaultInstance ? new Builder() : (new Builder()).mergeFrom(this);
        }

        @Override
        public bhk.a newBuilderForType() {
            return this.createBuilder();
        }

        @Override
        public bhk.a toBuilder() {
            return this.toBuilderValue();
        }

        @Override
        public bhj.a us() {
            return this.toBuilderValue();
        }

        @Override
        public bhj.a ut() {
            return this.createBuilder();
        }

        @Override
        public bhj uu() {
            return this.getDefaultInstanceValue();
        }

        public static final class Builder extends bgq.a implements ResponseOrBuilder {
            private int bitField0_;
            private int errCode;
            private Object errMsg = "";
            private City weatherData;
            private bin<City, City.Builder, CityOrBuilder> weatherDataBuilder_;

            @Override
            protected bgq.g ug() {
                return WeatherProto.responseFieldAccessorTable.m(Response.class, Builder.class);
            }

            private Builder() {
                this.weatherData = null;
                this.maybeForceBuilderInitialization();
            }

            private Builder(bgq.b parent) {
                super(parent);
                this.weatherData = null;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (bgq.cuU) {
                    this.getWeatherDataFieldBuilder();
                }

            }

            public Response.Builder clearFields() {
                super.uF();
                this.errCode = 0;
                this.bitField0_ &= -2;
                this.errMsg = "";
                this.bitField0_ &= -3;
                if (this.weatherDataBuilder_ == null) {
                    this.weatherData = null;
                } else {
                    this.weatherDataBuilder_.aIr();
                }

                this.bitField0_ &= -5;
                return this;
            }

            @Override
            public bfk.a uy() {
                return WeatherProto.responseDescriptor;
            }

            public Response getDefaultInstanceValue() {
                return Response.getDefaultInstance();
            }

            public Response buildChecked() {
                Response result = this.buildPartialImpl();
                if (!result.isInitialized()) {
                    throw ben.a.s(result);
                } else {
                    return result;
                }
            }

            public Response buildPartialImpl() {
                Response result = new Response(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.errCode = this.errCode;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.errMsg = this.errMsg;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                if (this.weatherDataBuilder_ == null) {
                    result.weatherData = this.weatherData;
                } else {
                    result.weatherData = (City)this.weatherDataBuilder_.aIp();
                }

                result.bitField0_ = to_bitField0_;
                this.aET();
                return result;
            }

            public Response.Builder mergeFrom(bhj other) {
                if (other instanceof Response) {
                    return this.mergeFrom((Response)other);
                } else {
                    super.b(other);
                    return this;
                }
            }

            public Response.Builder mergeFrom(Response other) {
                if (other == Response.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasErrCode()) {
                        this.setErrCode(other.getErrCode());
                    }

                    if (other.hasErrMsg()) {
                        this.bitField0_ |= 2;
                        this.errMsg = other.errMsg;
                        this.onChanged();
                    }

                    if (other.hasWeatherData()) {
                        this.mergeWeatherData(other.getWeatherData());
                    }

                    this.setUnknownFields(other.ctl);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                if (!this.hasErrCode()) {
                    return false;
                } else {
                    return true;
                }
            }

            public Response.Builder mergeFromStream(bfh input, bge extensionRegistry) throws IOException {
                Response parsedMessage = null;

                try {
                    parsedMessage = (Response) PARSER.b(input, extensionRegistry);
                } catch (bgx e) {
                    parsedMessage = (Response) e.aFO();
                    throw e.aFP();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasErrCode() {
                return (this.bitField0_ & 1) == 1;
            }

            public Response.Builder setErrCode(int value) {
                this.bitField0_ |= 1;
                this.errCode = value;
                this.onChanged();
                return this;
            }

            public City getWeatherData() {
                if (this.weatherDataBuilder_ == null) {
                    return this.weatherData == null ? City.getDefaultInstance() : this.weatherData;
                } else {
                    return (City)this.weatherDataBuilder_.aIo();
                }
            }

            public Response.Builder mergeWeatherData(City value) {
                if (this.weatherDataBuilder_ == null) {
                    if ((this.bitField0_ & 4) == 4 && this.weatherData != null && this.weatherData != City.getDefaultInstance()) {
                        this.weatherData = City.newBuilderFrom(this.weatherData).mergeFrom(value).buildPartialImpl();
                    } else {
                        this.weatherData = value;
                    }

                    this.onChanged();
                } else {
                    this.weatherDataBuilder_.d(value);
                }

                this.bitField0_ |= 4;
                return this;
            }

            private bin<City, City.Builder, CityOrBuilder> getWeatherDataFieldBuilder() {
                if (this.weatherDataBuilder_ == null) {
                    this.weatherDataBuilder_ = new bin<>(this.getWeatherData(), this.aFq(), this.aEU());
                    this.weatherData = null;
                }

                return this.weatherDataBuilder_;
            }

            public Response.Builder clearField(bfk.f field) {
                return (Response.Builder)super.b(field);
            }

            public Response.Builder clearOneofImpl(bfk.j oneof) {
                return (Response.Builder)super.b(oneof);
            }

            public Response.Builder setRepeatedField(bfk.f field, int index, Object value) {
                return (Response.Builder)super.b(field, index, value);
            }

            public Response.Builder addRepeatedFieldInternal(bfk.f field, Object value) {
                return (Response.Builder)super.c(field, value);
            }

            public Response.Builder setFieldInternal(bfk.f field, Object value) {
                return (Response.Builder)super.d(field, value);
            }

            public final Response.Builder setUnknownFields(bjn unknownFields) {
                return (Response.Builder)super.c(unknownFields);
            }

            public final Response.Builder setUnknownFieldsInternal(bjn unknownFields) {
                return (Response.Builder)super.d(unknownFields);
            }

            @Override
            public ben.a b(bhj other) {
                return this.mergeFrom(other);
            }

            @Override
            public bhk build() {
                return this.buildChecked();
            }

            @Override
            public bhk buildPartial() {
                return this.buildPartialImpl();
            }

            @Override
            public bhj uL() {
                return this.buildChecked();
            }

            @Override
            public bhj uK() {
                return this.buildPartialImpl();
            }

            @Override
            public ben.a c(bfk.j oneof) {
                return this.clearOneofImpl(oneof);
            }

            @Override
            public bhk.a clear() {
                return this.clearFields();
            }

            @Override
            public ben.a uH() {
                return this.clearFields();
            }

            @Override
            public ben.a mergeFrom(bfh input, bge extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            @Override
            public bhj.a e(bfh input, bge extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            @Override
            public ben.a e(bjn unknownFields) {
                return this.setUnknownFields(unknownFields);
            }

            @Override
            public bhj.a f(bjn unknownFields) {
                return this.setUnknownFields(unknownFields);
            }

            @Override
            public bgq.a c(bjn unknownFields) {
                return this.setUnknownFields(unknownFields);
            }

            @Override
            public bhj.a f(bfk.f field, Object value) {
                return this.setFieldInternal(field, value);
            }

            @Override
            public bgq.a d(bfk.f field, Object value) {
                return this.setFieldInternal(field, value);
            }

            @Override
            public bgq.a c(bfk.f field, Object value) {
                return this.addRepeatedFieldInternal(field, value);
            }

            @Override
            public bhj.a e(bfk.f field, Object value) {
                return this.addRepeatedFieldInternal(field, value);
            }

            @Override
            public bhj.a g(bjn unknownFields) {
                return this.setUnknownFieldsInternal(unknownFields);
            }

            @Override
            public bgq.a d(bjn unknownFields) {
                return this.setUnknownFieldsInternal(unknownFields);
            }

            @Override
            public bgq.a b(bfk.f field) {
                return this.clearField(field);
            }

            @Override
            public bhj.a c(bfk.f field) {
                return this.clearField(field);
            }

            @Override
            public bgq.a b(bfk.j oneof) {
                return this.clearOneofImpl(oneof);
            }

            @Override
            public bhj.a d(bfk.j oneof) {
                return this.clearOneofImpl(oneof);
            }

            @Override
            public bgq.a b(bfk.f field, int index, Object value) {
                return this.setRepeatedField(field, index, value);
            }

            @Override
            public bhj.a c(bfk.f field, int index, Object value) {
                return this.setRepeatedField(field, index, value);
            }

            @Override
            public bhj.a c(bhj other) {
                return this.mergeFrom(other);
            }

            @Override
            public bhk getDefaultInstanceForType() {
                return this.getDefaultInstanceValue();
            }

            @Override
            public bhj uu() {
                return this.getDefaultInstanceValue();
            }

            @Override
            public bhj.a uJ() {
                return this.clone();
            }

            @Override
            public Response.Builder clone() {
                return (Response.Builder)super.clone();
            }

            @Override
            public ben.a uI() {
                return this.clone();
            }

            @Override
            public bhj.a uM() {
                return this.clearFields();
            }

            @Override
            public bgq.a uF() {
                return this.clearFields();
            }
        }
    }

    public interface ResponseOrBuilder extends bhn {
    }

    public interface RequestOrBuilder extends bhn {
    }

    public static final class Request extends bgq implements RequestOrBuilder {

        private int bitField0_;
        private volatile Object phone;
        private volatile Object token;
        private int reqType;
        private int cityId;
        private GeoPoint2 geoPoint;
        private byte memoizedIsInitialized;
        @Deprecated
        public static final bhy<Request> PARSER = new bep() {
            public Request parseMessage(bfh input, bge extensionRegistry) throws bgx {
                return new Request(input, extensionRegistry);
            }

            @Override
            public Object b(bfh input, bge extensionRegistry) throws bgx {
                return this.parseMessage(input, extensionRegistry);
            }
        };
        private static final Request defaultInstance = new Request();

        private Request(
                bfh input,
                bge extensionRegistry
        ) throws bgx {
            this();
            if (extensionRegistry == null) {
                throw null;
            } else {
                bjn.a unknownFields = bjn.aLb();
                boolean done = false;

                try {
                    while(!done) {
                        int tag = input.readTag();
                        bfe bs;
                        int rawValue;
                        GeoPoint2.Builder subBuilder;
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                bs = input.anG();
                                this.bitField0_ |= 1;
                                this.phone = bs;
                                break;
                            case 18:
                                bs = input.anG();
                                this.bitField0_ |= 2;
                                this.token = bs;
                                break;
                            case 24:
                                rawValue = input.anJ();
                                ReqType value = ReqType.forNumber(rawValue);
                                if (value == null) {
                                    unknownFields.bk(3, rawValue);
                                } else {
                                    this.bitField0_ |= 4;
                                    this.reqType = rawValue;
                                }
                                break;
                            case 32:
                                this.bitField0_ |= 8;
                                this.cityId = input.anD();
                                break;
                            case 42:
                                subBuilder = null;
                                if ((this.bitField0_ & 16) == 16) {
                                    subBuilder = this.geoPoint.toBuilderValue();
                                }

                                this.geoPoint = (GeoPoint2)input.a(GeoPoint2.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.geoPoint);
                                    this.geoPoint = subBuilder.buildPartialImpl();
                                }

                                this.bitField0_ |= 16;
                                break;
                            default:
                                if (!this.a(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (bgx e) {
                    throw e.g(this);
                } catch (IOException e) {
                    throw (new bgx(e)).g(this);
                } finally {
                    this.ctl = unknownFields.aLk();
                    this.aER();
                }
            }
        }

        private Request(bgq.a<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Request() {
            this.memoizedIsInitialized = -1;
            this.phone = "";
            this.token = "";
            this.reqType = 1;
            this.cityId = 0;
        }

        public static Request.Builder newBuilder() {
            return defaultInstance.toBuilderValue();
        }

        public static Request getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public final bjn ue() {
            return this.ctl;
        }

        public static final bfk.a getDescriptor() {
            return requestDescriptor;
        }

        @Override
        protected bgq.g ug() {
            return requestFieldAccessorTable.m(Request.class, Request.Builder.class);
        }

        @Override
        public bhy<Request> getParserForType() {
            return PARSER;
        }

        @Override
        public bhk getDefaultInstanceForType() {
            return this.getDefaultInstanceValue();
        }

        public Request getDefaultInstanceValue() {
            return defaultInstance;
        }

        public boolean hasPhone() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getPhone() {
            Object ref = this.phone;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                bfe bs = (bfe)ref;
                String s = bs.anc();
                if (bs.and()) {
                    this.phone = s;
                }

                return s;
            }
        }

        public boolean hasToken() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getToken() {
            Object ref = this.token;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                bfe bs = (bfe)ref;
                String s = bs.anc();
                if (bs.and()) {
                    this.token = s;
                }

                return s;
            }
        }

        public boolean hasReqType() {
            return (this.bitField0_ & 4) == 4;
        }

        public ReqType getReqType() {
            ReqType result = ReqType.forNumber(this.reqType);
            return result == null ? ReqType.ByCity : result;
        }

        public boolean hasCityId() {
            return (this.bitField0_ & 8) == 8;
        }

        public int getCityId() {
            return this.cityId;
        }

        public boolean hasGeoPoint() {
            return (this.bitField0_ & 16) == 16;
        }

        public GeoPoint2 getGeoPoint() {
            return this.geoPoint == null ? GeoPoint2.getDefaultInstance() : this.geoPoint;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;
            boolean result = this.hasPhone() == other.hasPhone();
            if (this.hasPhone()) {
                result = result && this.getPhone().equals(other.getPhone());
            }
            result = result && this.hasToken() == other.hasToken();
            if (this.hasToken()) {
                result = result && this.getToken().equals(other.getToken());
            }
            result = result && this.hasReqType() == other.hasReqType();
            if (this.hasReqType()) {
                result = result && this.reqType == other.reqType;
            }
            result = result && this.hasCityId() == other.hasCityId();
            if (this.hasCityId()) {
                result = result && this.getCityId() == other.getCityId();
            }
            result = result && this.hasGeoPoint() == other.hasGeoPoint();
            if (this.hasGeoPoint()) {
                result = result && this.getGeoPoint().equals(other.getGeoPoint());
            }
            result = result && this.ctl.equals(other.ctl);
            return result;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (this.hasPhone()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getPhone().hashCode();
            }
            if (this.hasToken()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getToken().hashCode();
            }
            if (this.hasReqType()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + this.reqType;
            }
            if (this.hasCityId()) {
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getCityId();
            }
            if (this.hasGeoPoint()) {
                hash = 37 * hash + 5;
                hash = 53 * hash + this.getGeoPoint().hashCode();
            }
            hash = 29 * hash + this.ctl.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (!this.hasPhone()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasToken()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasReqType()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (this.hasGeoPoint() && !this.getGeoPoint().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(bfi output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                a(output, 1, this.phone);
            }

            if ((this.bitField0_ & 2) == 2) {
                a(output, 2, this.token);
            }

            if ((this.bitField0_ & 4) == 4) {
                output.aT(3, this.reqType);
            }

            if ((this.bitField0_ & 8) == 8) {
                output.aO(4, this.cityId);
            }

            if ((this.bitField0_ & 16) == 16) {
                output.a(5, this.getGeoPoint());
            }

            this.ctl.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.cjd;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += f(1, this.phone);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += f(2, this.token);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += bfi.aZ(3, this.reqType);
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += bfi.aU(4, this.cityId);
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += bfi.c(5, this.getGeoPoint());
                }

                size += this.ctl.getSerializedSize();
                this.cjd = size;
                return size;
            }
        }

        protected Request.Builder newBuilderForParent(bgq.b parent) {
            return new Request.Builder(parent);
        }

        @Override
        protected bhj.a b(bgq.b parent) {
            return newBuilderForParent(parent);
        }

        public Request.Builder createBuilder() {
            return newBuilder();
        }

        public Request.Builder toBuilderValue() {
            return this == defaultInstance ? new Request.Builder() : (new Request.Builder()).mergeFrom(this);
        }

        @Override
        public bhk.a newBuilderForType() {
            return this.createBuilder();
        }

        @Override
        public bhk.a toBuilder() {
            return this.toBuilderValue();
        }

        @Override
        public bhj.a us() {
            return this.toBuilderValue();
        }

        @Override
        public bhj.a ut() {
            return this.createBuilder();
        }

        @Override
        public bhj uu() {
            return this.getDefaultInstanceValue();
        }

        public static final class Builder extends bgq.a implements RequestOrBuilder {
            private int bitField0_;
            private Object phone = "";
            private Object token = "";
            private int reqType = 1;
            private int cityId;
            private GeoPoint2 geoPoint = null;
            private bin<GeoPoint2, GeoPoint2.Builder, GeoPointOrBuilder> geoPointBuilder_;

            @Override
            protected bgq.g ug() {
                return requestFieldAccessorTable.m(Request.class, Request.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(bgq.b parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (bgq.cuU) {
                    this.getGeoPointFieldBuilder();
                }

            }

            public Request.Builder clearFields() {
                super.uF();
                this.phone = "";
                this.bitField0_ &= -2;
                this.token = "";
                this.bitField0_ &= -3;
                this.reqType = 1;
                this.bitField0_ &= -5;
                this.cityId = 0;
                this.bitField0_ &= -9;
                if (this.geoPointBuilder_ == null) {
                    this.geoPoint = null;
                } else {
                    this.geoPointBuilder_.aIr();
                }

                this.bitField0_ &= -17;
                return this;
            }

            @Override
            public bfk.a uy() {
                return WeatherProto.requestDescriptor;
            }

            public Request getDefaultInstanceValue() {
                return Request.getDefaultInstance();
            }

            public Request buildChecked() {
                Request result = this.buildPartialImpl();
                if (!result.isInitialized()) {
                    throw ben.a.s(result);
                } else {
                    return result;
                }
            }

            public Request buildPartialImpl() {
                Request result = new Request(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.phone = this.phone;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.token = this.token;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.reqType = this.reqType;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.cityId = this.cityId;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }

                if (this.geoPointBuilder_ == null) {
                    result.geoPoint = this.geoPoint;
                } else {
                    result.geoPoint = (GeoPoint2)this.geoPointBuilder_.aIp();
                }

                result.bitField0_ = to_bitField0_;
                this.aET();
                return result;
            }

            public Request.Builder mergeFrom(bhj other) {
                if (other instanceof Request) {
                    return this.mergeFrom((Request)other);
                } else {
                    super.b(other);
                    return this;
                }
            }

            public Request.Builder mergeFrom(Request other) {
                if (other == Request.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasPhone()) {
                        this.bitField0_ |= 1;
                        this.phone = other.phone;
                        this.onChanged();
                    }

                    if (other.hasToken()) {
                        this.bitField0_ |= 2;
                        this.token = other.token;
                        this.onChanged();
                    }

                    if (other.hasReqType()) {
                        this.setReqType(other.getReqType());
                    }

                    if (other.hasCityId()) {
                        this.setCityId(other.getCityId());
                    }

                    if (other.hasGeoPoint()) {
                        this.mergeGeoPoint(other.getGeoPoint());
                    }

                    this.setUnknownFields(other.ctl);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                if (!this.hasPhone()) {
                    return false;
                } else if (!this.hasToken()) {
                    return false;
                } else if (!this.hasReqType()) {
                    return false;
                } else {
                    return !this.hasGeoPoint() || this.getGeoPoint().isInitialized();
                }
            }

            public Request.Builder mergeFromStream(bfh input, bge extensionRegistry) throws IOException {
                Request parsedMessage = null;

                try {
                    parsedMessage = (Request)PARSER.b(input, extensionRegistry);
                } catch (bgx e) {
                    parsedMessage = (Request)e.aFO();
                    throw e.aFP();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasPhone() {
                return (this.bitField0_ & 1) == 1;
            }

            public Request.Builder setPhone(String value) {
                if (value == null) {
                    throw null;
                } else {
                    this.bitField0_ |= 1;
                    this.phone = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasToken() {
                return (this.bitField0_ & 2) == 2;
            }

            public Request.Builder setToken(String value) {
                if (value == null) {
                    throw null;
                } else {
                    this.bitField0_ |= 2;
                    this.token = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasReqType() {
                return (this.bitField0_ & 4) == 4;
            }

            public Request.Builder setReqType(ReqType value) {
                if (value == null) {
                    throw null;
                } else {
                    this.bitField0_ |= 4;
                    this.reqType = value.or();
                    this.onChanged();
                    return this;
                }
            }

            public Request.Builder setCityId(int value) {
                this.bitField0_ |= 8;
                this.cityId = value;
                this.onChanged();
                return this;
            }

            public boolean hasGeoPoint() {
                return (this.bitField0_ & 16) == 16;
            }

            public GeoPoint2 getGeoPoint() {
                if (this.geoPointBuilder_ == null) {
                    return this.geoPoint == null ? GeoPoint2.getDefaultInstance() : this.geoPoint;
                } else {
                    return (GeoPoint2)this.geoPointBuilder_.aIo();
                }
            }

            public Request.Builder setGeoPoint(GeoPoint2 value) {
                if (this.geoPointBuilder_ == null) {
                    if (value == null) {
                        throw null;
                    }

                    this.geoPoint = value;
                    this.onChanged();
                } else {
                    this.geoPointBuilder_.c(value);
                }

                this.bitField0_ |= 16;
                return this;
            }

            public Request.Builder mergeGeoPoint(GeoPoint2 value) {
                if (this.geoPointBuilder_ == null) {
                    if ((this.bitField0_ & 16) == 16 && this.geoPoint != null && this.geoPoint != GeoPoint2.getDefaultInstance()) {
                        this.geoPoint = GeoPoint2.newBuilderFrom(this.geoPoint).mergeFrom(value).buildPartialImpl();
                    } else {
                        this.geoPoint = value;
                    }

                    this.onChanged();
                } else {
                    this.geoPointBuilder_.d(value);
                }

                this.bitField0_ |= 16;
                return this;
            }

            private bin<GeoPoint2, GeoPoint2.Builder, GeoPointOrBuilder> getGeoPointFieldBuilder() {
                if (this.geoPointBuilder_ == null) {
                    this.geoPointBuilder_ = new bin<>(this.getGeoPoint(), this.aFq(), this.aEU());
                    this.geoPoint = null;
                }

                return this.geoPointBuilder_;
            }

            public Request.Builder clearField(bfk.f field) {
                return (Request.Builder)super.b(field);
            }

            public Request.Builder clearOneofImpl(bfk.j oneof) {
                return (Request.Builder)super.b(oneof);
            }

            public Request.Builder setRepeatedField(bfk.f field, int index, Object value) {
                return (Request.Builder)super.b(field, index, value);
            }

            public Request.Builder addRepeatedFieldInternal(bfk.f field, Object value) {
                return (Request.Builder)super.c(field, value);
            }

            public Request.Builder setFieldInternal(bfk.f field, Object value) {
                return (Request.Builder)super.d(field, value);
            }

            public final Request.Builder setUnknownFields(bjn unknownFields) {
                return (Request.Builder)super.c(unknownFields);
            }

            public final Request.Builder setUnknownFieldsInternal(bjn unknownFields) {
                return (Request.Builder)super.d(unknownFields);
            }

            @Override
            public ben.a b(bhj other) {
                return this.mergeFrom(other);
            }

            @Override
            public bhk build() {
                return this.buildChecked();
            }

            @Override
            public bhk buildPartial() {
                return this.buildPartialImpl();
            }

            @Override
            public bhj uL() {
                return this.buildChecked();
            }

            @Override
            public bhj uK() {
                return this.buildPartialImpl();
            }

            @Override
            public ben.a c(bfk.j oneof) {
                return this.clearOneofImpl(oneof);
            }

            @Override
            public bhk.a clear() {
                return this.clearFields();
            }

            @Override
            public ben.a uH() {
                return this.clearFields();
            }

            @Override
            public ben.a mergeFrom(bfh input, bge extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            @Override
            public bhj.a e(bfh input, bge extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            @Override
            public ben.a e(bjn unknownFields) {
                return this.setUnknownFields(unknownFields);
            }

            @Override
            public bhj.a f(bjn unknownFields) {
                return this.setUnknownFields(unknownFields);
            }

            @Override
            public bgq.a c(bjn unknownFields) {
                return this.setUnknownFields(unknownFields);
            }

            @Override
            public bhj.a f(bfk.f field, Object value) {
                return this.setFieldInternal(field, value);
            }

            @Override
            public bgq.a d(bfk.f field, Object value) {
                return this.setFieldInternal(field, value);
            }

            @Override
            public bgq.a c(bfk.f field, Object value) {
                return this.addRepeatedFieldInternal(field, value);
            }

            @Override
            public bhj.a e(bfk.f field, Object value) {
                return this.addRepeatedFieldInternal(field, value);
            }

            @Override
            public bhj.a g(bjn unknownFields) {
                return this.setUnknownFieldsInternal(unknownFields);
            }

            @Override
            public bgq.a d(bjn unknownFields) {
                return this.setUnknownFieldsInternal(unknownFields);
            }

            @Override
            public bgq.a b(bfk.f field) {
                return this.clearField(field);
            }

            @Override
            public bhj.a c(bfk.f field) {
                return this.clearField(field);
            }

            @Override
            public bgq.a b(bfk.j oneof) {
                return this.clearOneofImpl(oneof);
            }

            @Override
            public bhj.a d(bfk.j oneof) {
                return this.clearOneofImpl(oneof);
            }

            @Override
            public bgq.a b(bfk.f field, int index, Object value) {
                return this.setRepeatedField(field, index, value);
            }

            @Override
            public bhj.a c(bfk.f field, int index, Object value) {
                return this.setRepeatedField(field, index, value);
            }

            @Override
            public bhj.a c(bhj other) {
                return this.mergeFrom(other);
            }

            @Override
            public bhk getDefaultInstanceForType() {
                return this.getDefaultInstanceValue();
            }

            @Override
            public bhj uu() {
                return this.getDefaultInstanceValue();
            }

            @Override
            public bhj.a uJ() {
                return this.clone();
            }

            @Override
            public Request.Builder clone() {
                return (Request.Builder)super.clone();
            }

            @Override
            public ben.a uI() {
                return this.clone();
            }

            @Override
            public bhj.a uM() {
                return this.clearFields();
            }

            @Override
            public bgq.a uF() {
                return this.clearFields();
            }
        }
    }

    public interface GeoPointOrBuilder extends bhn {
    }

    public static final class City extends bgq implements CityOrBuilder {

        private int bitField0_;
        private volatile Object cityName;
        private bhb astroSunrise;
        private bhb astroSunset;
        private byte memoizedIsInitialized;
        @Deprecated
        public static final bhy<City> PARSER = new bep() {
            public City parseMessage(bfh input, bge extensionRegistry) throws bgx {
                return new City(input, extensionRegistry);
            }

            @Override
            public Object b(bfh input, bge extensionRegistry) throws bgx {
                return this.parseMessage(input, extensionRegistry);
            }
        };
        private static final City defaultInstance = new City();

        private City(
                bfh input,
                bge extensionRegistry
        ) throws bgx {
            this();
            if (extensionRegistry == null) {
                throw null;
            } else {
                int mutable_bitField0_ = 0;
                bjn.a unknownFields = bjn.aLb();
                boolean done = false;

                try {
                    while(!done) {
                        int tag = input.readTag();
                        bfe bs;
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                bs = input.anG();
                                this.bitField0_ |= 1;
                                this.cityName = bs;
                                break;
                            case 18:
                                bs = input.anG();
                                if ((mutable_bitField0_ & 2) != 2) {
                                    this.astroSunrise = new bha();
                                    mutable_bitField0_ |= 2;
                                }

                                this.astroSunrise.aX(bs);
                                break;
                            case 26:
                                bs = input.anG();
                                if ((mutable_bitField0_ & 4) != 4) {
                                    this.astroSunset = new bha();
                                    mutable_bitField0_ |= 4;
                                }

                                this.astroSunset.aX(bs);
                                break;
                            default:
                                if (!this.a(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (bgx e) {
                    throw e.g(this);
                } catch (IOException e) {
                    throw (new bgx(e)).g(this);
                } finally {
                    if ((mutable_bitField0_ & 2) == 2) {
                        this.astroSunrise = this.astroSunrise.aGh();
                    }

                    if ((mutable_bitField0_ & 4) == 4) {
                        this.astroSunset = this.astroSunset.aGh();
                    }

                    this.ctl = unknownFields.aLk();
                    this.aER();
                }
            }
        }

        private City(bgq.a<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private City() {
            this.memoizedIsInitialized = -1;
            this.cityName = "";
            this.astroSunrise = bha.cxj;
            this.astroSunset = bha.cxj;
        }

        public static City.Builder newBuilder() {
            return defaultInstance.toBuilderValue();
        }

        public static City getDefaultInstance() {
            return defaultInstance;
        }

        public static City.Builder newBuilderFrom(City prototype) {
            return defaultInstance.toBuilderValue().mergeFrom(prototype);
        }

        @Override
        public final bjn ue() {
            return this.ctl;
        }

        public static final bfk.a getDescriptor() {
            return cityDescriptor;
        }

        @Override
        protected bgq.g ug() {
            return cityFieldAccessorTable.m(City.class, City.Builder.class);
        }

        @Override
        public bhy<City> getParserForType() {
            return PARSER;
        }

        @Override
        public bhk getDefaultInstanceForType() {
            return this.getDefaultInstanceValue();
        }

        public City getDefaultInstanceValue() {
            return defaultInstance;
        }

        public boolean hasCityName() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getCityName() {
            Object ref = this.cityName;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                bfe bs = (bfe)ref;
                String s = bs.anc();
                if (bs.and()) {
                    this.cityName = s;
                }

                return s;
            }
        }

        public bic getAstroSunriseList() {
            return this.astroSunrise;
        }

        public int getAstroSunriseCount() {
            return this.astroSunrise.size();
        }

        public String getAstroSunrise(int index) {
            return (String)this.astroSunrise.get(index);
        }

        public bic getAstroSunsetList() {
            return this.astroSunset;
        }

        public int getAstroSunsetCount() {
            return this.astroSunset.size();
        }

        public String getAstroSunset(int index) {
            return (String)this.astroSunset.get(index);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof City)) {
                return super.equals(obj);
            }
            City other = (City) obj;
            boolean result = this.hasCityName() == other.hasCityName();
            if (this.hasCityName()) {
                result = result && this.getCityName().equals(other.getCityName());
            }
            result = result && this.getAstroSunriseList().equals(other.getAstroSunriseList());
            result = result && this.getAstroSunsetList().equals(other.getAstroSunsetList());
            result = result && this.ctl.equals(other.ctl);
            return result;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (this.hasCityName()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getCityName().hashCode();
            }
            if (this.getAstroSunriseCount() > 0) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getAstroSunriseList().hashCode();
            }
            if (this.getAstroSunsetCount() > 0) {
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getAstroSunsetList().hashCode();
            }
            hash = 29 * hash + this.ctl.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(bfi output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                a(output, 1, this.cityName);
            }

            for(int i = 0; i < this.astroSunrise.size(); ++i) {
                a(output, 2, this.astroSunrise.pA(i));
            }

            for(int i = 0; i < this.astroSunset.size(); ++i) {
                a(output, 3, this.astroSunset.pA(i));
            }

            this.ctl.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.cjd;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += f(1, this.cityName);
                }

                int dataSize = 0;

                for(int i = 0; i < this.astroSunrise.size(); ++i) {
                    dataSize += at(this.astroSunrise.pA(i));
                }

                size += dataSize;
                size += 1 * this.getAstroSunriseList().size();
                dataSize = 0;

                for(int i = 0; i < this.astroSunset.size(); ++i) {
                    dataSize += at(this.astroSunset.pA(i));
                }

                size += dataSize;
                size += 1 * this.getAstroSunsetList().size();
                size += this.ctl.getSerializedSize();
                this.cjd = size;
                return size;
            }
        }

        protected City.Builder newBuilderForParent(bgq.b parent) {
            return new City.Builder(parent);
        }

        @Override
        protected bhj.a b(bgq.b parent) {
            return newBuilderForParent(parent);
        }

        public City.Builder createBuilder() {
            return newBuilder();
        }

        public City.Builder toBuilderValue() {
            return this == defaultInstance ? new City.Builder() : (new City.Builder()).mergeFrom(this);
        }

        @Override
        public bhk.a newBuilderForType() {
            return this.createBuilder();
        }

        @Override
        public bhk.a toBuilder() {
            return this.toBuilderValue();
        }

        @Override
        public bhj.a us() {
            return this.toBuilderValue();
        }

        @Override
        public bhj.a ut() {
            return this.createBuilder();
        }

        @Override
        public bhj uu() {
            return this.getDefaultInstanceValue();
        }

        public static final class Builder extends bgq.a implements CityOrBuilder {

            private int bitField0_;
            private Object cityName = "";
            private bhb astroSunrise;
            private bhb astroSunset;

            @Override
            protected bgq.g ug() {
                return cityFieldAccessorTable.m(City.class, City.Builder.class);
            }

            private Builder() {
                this.cityName = "";
                this.astroSunrise = bha.cxj;
                this.astroSunset = bha.cxj;
                this.maybeForceBuilderInitialization();
            }

            private Builder(bgq.b parent) {
                super(parent);
                this.cityName = "";
                this.astroSunrise = bha.cxj;
                this.astroSunset = bha.cxj;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // no message-typed fields, so there is no field builder to create
                if (bgq.cuU) {
                }

            }

            public City.Builder clearFields() {
                super.uF();
                this.cityName = "";
                this.bitField0_ &= -2;
                this.astroSunrise = bha.cxj;
                this.bitField0_ &= -3;
                this.astroSunset = bha.cxj;
                this.bitField0_ &= -5;
                return this;
            }

            @Override
            public bfk.a uy() {
                return WeatherProto.cityDescriptor;
            }

            public City getDefaultInstanceValue() {
                return City.getDefaultInstance();
            }

            public City buildChecked() {
                City result = this.buildPartialImpl();
                if (!result.isInitialized()) {
                    throw ben.a.s(result);
                } else {
                    return result;
                }
            }

            public City buildPartialImpl() {
                City result = new City(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.cityName = this.cityName;
                if ((this.bitField0_ & 2) == 2) {
                    this.astroSunrise = this.astroSunrise.aGh();
                    this.bitField0_ &= -3;
                }

                result.astroSunrise = this.astroSunrise;
                if ((this.bitField0_ & 4) == 4) {
                    this.astroSunset = this.astroSunset.aGh();
                    this.bitField0_ &= -5;
                }

                result.astroSunset = this.astroSunset;
                result.bitField0_ = to_bitField0_;
                this.aET();
                return result;
            }

            public City.Builder mergeFrom(bhj other) {
                if (other instanceof City) {
                    return this.mergeFrom((City)other);
                } else {
                    super.b(other);
                    return this;
                }
            }

            public City.Builder mergeFrom(City other) {
                if (other == City.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasCityName()) {
                        this.bitField0_ |= 1;
                        this.cityName = other.cityName;
                        this.onChanged();
                    }

                    if (!other.astroSunrise.isEmpty()) {
                        if (this.astroSunrise.isEmpty()) {
                            this.astroSunrise = other.astroSunrise;
                            this.bitField0_ &= -3;
                        } else {
                            this.ensureAstroSunriseIsMutable();
                            this.astroSunrise.addAll(other.astroSunrise);
                        }

                        this.onChanged();
                    }

                    if (!other.astroSunset.isEmpty()) {
                        if (this.astroSunset.isEmpty()) {
                            this.astroSunset = other.astroSunset;
                            this.bitField0_ &= -5;
                        } else {
                            this.ensureAstroSunsetIsMutable();
                            this.astroSunset.addAll(other.astroSunset);
                        }

                        this.onChanged();
                    }

                    this.setUnknownFields(other.ctl);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public City.Builder mergeFromStream(bfh input, bge extensionRegistry) throws IOException {
                City parsedMessage = null;

                try {
                    parsedMessage = (City)City.PARSER.b(input, extensionRegistry);
                } catch (bgx e) {
                    parsedMessage = (City)e.aFO();
                    throw e.aFP();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            private void ensureAstroSunriseIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.astroSunrise = new bha(this.astroSunrise);
                    this.bitField0_ |= 2;
                }

            }

            private void ensureAstroSunsetIsMutable() {
                if ((this.bitField0_ & 4) != 4) {
                    this.astroSunset = new bha(this.astroSunset);
                    this.bitField0_ |= 4;
                }

            }

            public City.Builder clearField(bfk.f field) {
                return (City.Builder)super.b(field);
            }

            public City.Builder clearOneofImpl(bfk.j oneof) {
                return (City.Builder)super.b(oneof);
            }

            public City.Builder setRepeatedField(bfk.f field, int index, Object value) {
                return (City.Builder)super.b(field, index, value);
            }

            public City.Builder addRepeatedFieldInternal(bfk.f field, Object value) {
                return (City.Builder)super.c(field, value);
            }

            public City.Builder setFieldInternal(bfk.f field, Object value) {
                return (City.Builder)super.d(field, value);
            }

            public final City.Builder setUnknownFields(bjn unknownFields) {
                return (City.Builder)super.c(unknownFields);
            }

            public final City.Builder setUnknownFieldsInternal(bjn unknownFields) {
                return (City.Builder)super.d(unknownFields);
            }

            @Override
            public ben.a b(bhj other) {
                return this.mergeFrom(other);
            }

            @Override
            public bhk build() {
                return this.buildChecked();
            }

            @Override
            public bhk buildPartial() {
                return this.buildPartialImpl();
            }

            @Override
            public bhj uL() {
                return this.buildChecked();
            }

            @Override
            public bhj uK() {
                return this.buildPartialImpl();
            }

            @Override
            public ben.a c(bfk.j oneof) {
                return this.clearOneofImpl(oneof);
            }

            @Override
            public bhk.a clear() {
                return this.clearFields();
            }

            @Override
            public ben.a uH() {
                return this.clearFields();
            }

            @Override
            public ben.a mergeFrom(bfh input, bge extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            @Override
            public bhj.a e(bfh input, bge extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            @Override
            public ben.a e(bjn unknownFields) {
                return this.setUnknownFields(unknownFields);
            }

            @Override
            public bhj.a f(bjn unknownFields) {
                return this.setUnknownFields(unknownFields);
            }

            @Override
            public bgq.a c(bjn unknownFields) {
                return this.setUnknownFields(unknownFields);
            }

            @Override
            public bhj.a f(bfk.f field, Object value) {
                return this.setFieldInternal(field, value);
            }

            @Override
            public bgq.a d(bfk.f field, Object value) {
                return this.setFieldInternal(field, value);
            }

            @Override
            public bgq.a c(bfk.f field, Object value) {
                return this.addRepeatedFieldInternal(field, value);
            }

            @Override
            public bhj.a e(bfk.f field, Object value) {
                return this.addRepeatedFieldInternal(field, value);
            }

            @Override
            public bhj.a g(bjn unknownFields) {
                return this.setUnknownFieldsInternal(unknownFields);
            }

            @Override
            public bgq.a d(bjn unknownFields) {
                return this.setUnknownFieldsInternal(unknownFields);
            }

            @Override
            public bgq.a b(bfk.f field) {
                return this.clearField(field);
            }

            @Override
            public bhj.a c(bfk.f field) {
                return this.clearField(field);
            }

            @Override
            public bgq.a b(bfk.j oneof) {
                return this.clearOneofImpl(oneof);
            }

            @Override
            public bhj.a d(bfk.j oneof) {
                return this.clearOneofImpl(oneof);
            }

            @Override
            public bgq.a b(bfk.f field, int index, Object value) {
                return this.setRepeatedField(field, index, value);
            }

            @Override
            public bhj.a c(bfk.f field, int index, Object value) {
                return this.setRepeatedField(field, index, value);
            }

            @Override
            public bhj.a c(bhj other) {
                return this.mergeFrom(other);
            }

            @Override
            public bhk getDefaultInstanceForType() {
                return this.getDefaultInstanceValue();
            }

            @Override
            public bhj uu() {
                return this.getDefaultInstanceValue();
            }

            @Override
            public bhj.a uJ() {
                return this.clone();
            }

            @Override
            public City.Builder clone() {
                return (City.Builder)super.clone();
            }

            @Override
            public ben.a uI() {
                return this.clone();
            }

            @Override
            public bhj.a uM() {
                return this.clearFields();
            }

            @Override
            public bgq.a uF() {
                return this.clearFields();
            }
        }
    }

    public interface CityOrBuilder extends bhn {
    }

    public static final class GeoPoint2 extends bgq implements GeoPointOrBuilder {

        private int bitField0_;
        private float longitude;
        private float latitude;
        private byte memoizedIsInitialized;
        @Deprecated
        public static final bhy<GeoPoint2> PARSER = new bep() {
            public GeoPoint2 parseMessage(bfh input, bge extensionRegistry) throws bgx {
                return new GeoPoint2(input, extensionRegistry);
            }

            @Override
            public Object b(bfh input, bge extensionRegistry) throws bgx {
                return this.parseMessage(input, extensionRegistry);
            }
        };
        private static final GeoPoint2 defaultInstance = new GeoPoint2();

        private GeoPoint2(
                bfh input,
                bge extensionRegistry
        ) throws bgx {
            this();
            if (extensionRegistry == null) {
                throw null;
            } else {
                bjn.a unknownFields = bjn.aLb();
                boolean done = false;

                try {
                    while(!done) {
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 13:
                                this.bitField0_ |= 1;
                                this.longitude = input.readFloat();
                                break;
                            case 21:
                                this.bitField0_ |= 2;
                                this.latitude = input.readFloat();
                                break;
                            default:
                                if (!this.a(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (bgx e) {
                    throw e.g(this);
                } catch (IOException e) {
                    throw (new bgx(e)).g(this);
                } finally {
                    this.ctl = unknownFields.aLk();
                    this.aER();
                }
            }
        }

        private GeoPoint2(bgq.a<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private GeoPoint2() {
            this.memoizedIsInitialized = -1;
            this.longitude = 0.0F;
            this.latitude = 0.0F;
        }

        public static GeoPoint2.Builder newBuilder() {
            return defaultInstance.toBuilderValue();
        }

        public static GeoPoint2 getDefaultInstance() {
            return defaultInstance;
        }

        public static GeoPoint2.Builder newBuilderFrom(GeoPoint2 prototype) {
            return defaultInstance.toBuilderValue().mergeFrom(prototype);
        }

        @Override
        public final bjn ue() {
            return this.ctl;
        }

        public static final bfk.a getDescriptor() {
            return geoPointDescriptor;
        }

        @Override
        protected bgq.g ug() {
            return geoPointFieldAccessorTable.m(GeoPoint2.class, GeoPoint2.Builder.class);
        }

        @Override
        public bhy<GeoPoint2> getParserForType() {
            return PARSER;
        }

        @Override
        public bhk getDefaultInstanceForType() {
            return this.getDefaultInstanceValue();
        }

        public GeoPoint2 getDefaultInstanceValue() {
            return defaultInstance;
        }

        public boolean hasLongitude() {
            return (this.bitField0_ & 1) == 1;
        }

        public float getLongitude() {
            return this.longitude;
        }

        public boolean hasLatitude() {
            return (this.bitField0_ & 2) == 2;
        }

        public float getLatitude() {
            return this.latitude;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GeoPoint2)) {
                return super.equals(obj);
            }
            GeoPoint2 other = (GeoPoint2) obj;
            boolean result = this.hasLongitude() == other.hasLongitude();
            if (this.hasLongitude()) {
                result = result && Float.floatToIntBits(this.getLongitude()) == Float.floatToIntBits(other.getLongitude());
            }
            result = result && this.hasLatitude() == other.hasLatitude();
            if (this.hasLatitude()) {
                result = result && Float.floatToIntBits(this.getLatitude()) == Float.floatToIntBits(other.getLatitude());
            }
            result = result && this.ctl.equals(other.ctl);
            return result;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (this.hasLongitude()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + Float.floatToIntBits(this.getLongitude());
            }
            if (this.hasLatitude()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + Float.floatToIntBits(this.getLatitude());
            }
            hash = 29 * hash + this.ctl.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (!this.hasLongitude()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasLatitude()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(bfi output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.q(1, this.longitude);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.q(2, this.latitude);
            }

            this.ctl.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.cjd;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += bfi.r(1, this.longitude);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += bfi.r(2, this.latitude);
                }

                size += this.ctl.getSerializedSize();
                this.cjd = size;
                return size;
            }
        }

        protected GeoPoint2.Builder newBuilderForParent(bgq.b parent) {
            return new GeoPoint2.Builder(parent);
        }

        @Override
        protected bhj.a b(bgq.b parent) {
            return newBuilderForParent(parent);
        }

        public GeoPoint2.Builder createBuilder() {
            return newBuilder();
        }

        public GeoPoint2.Builder toBuilderValue() {
            return this == defaultInstance ? new GeoPoint2.Builder() : (new GeoPoint2.Builder()).mergeFrom(this);
        }

        @Override
        public bhk.a newBuilderForType() {
            return this.createBuilder();
        }

        @Override
        public bhk.a toBuilder() {
            return this.toBuilderValue();
        }

        @Override
        public bhj.a us() {
            return this.toBuilderValue();
        }

        @Override
        public bhj.a ut() {
            return this.createBuilder();
        }

        @Override
        public bhj uu() {
            return this.getDefaultInstanceValue();
        }

        public static final class Builder extends bgq.a implements GeoPointOrBuilder {
            private int bitField0_;
            private float longitude;
            private float latitude;

            @Override
            protected bgq.g ug() {
                return geoPointFieldAccessorTable.m(GeoPoint2.class, GeoPoint2.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(bgq.b parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // no message-typed fields, so there is no field builder to create
                if (bgq.cuU) {
                }

            }

            public GeoPoint2.Builder clearFields() {
                super.uF();
                this.longitude = 0.0F;
                this.bitField0_ &= -2;
                this.latitude = 0.0F;
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public bfk.a uy() {
                return WeatherProto.geoPointDescriptor;
            }

            public GeoPoint2 getDefaultInstanceValue() {
                return GeoPoint2.getDefaultInstance();
            }

            public GeoPoint2 buildChecked() {
                GeoPoint2 result = this.buildPartialImpl();
                if (!result.isInitialized()) {
                    throw ben.a.s(result);
                } else {
                    return result;
                }
            }

            public GeoPoint2 buildPartialImpl() {
                GeoPoint2 result = new GeoPoint2(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.longitude = this.longitude;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.latitude = this.latitude;
                result.bitField0_ = to_bitField0_;
                this.aET();
                return result;
            }

            public GeoPoint2.Builder mergeFrom(bhj other) {
                if (other instanceof GeoPoint2) {
                    return this.mergeFrom((GeoPoint2)other);
                } else {
                    super.b(other);
                    return this;
                }
            }

            public GeoPoint2.Builder mergeFrom(GeoPoint2 other) {
                if (other == GeoPoint2.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasLongitude()) {
                        this.setLongitude(other.getLongitude());
                    }

                    if (other.hasLatitude()) {
                        this.setLatitude(other.getLatitude());
                    }

                    this.setUnknownFields(other.ctl);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                if (!this.hasLongitude()) {
                    return false;
                } else {
                    return this.hasLatitude();
                }
            }

            public GeoPoint2.Builder mergeFromStream(bfh input, bge extensionRegistry) throws IOException {
                GeoPoint2 parsedMessage = null;

                try {
                    parsedMessage = (GeoPoint2)GeoPoint2.PARSER.b(input, extensionRegistry);
                } catch (bgx e) {
                    parsedMessage = (GeoPoint2)e.aFO();
                    throw e.aFP();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasLongitude() {
                return (this.bitField0_ & 1) == 1;
            }

            public GeoPoint2.Builder setLongitude(float value) {
                this.bitField0_ |= 1;
                this.longitude = value;
                this.onChanged();
                return this;
            }

            public boolean hasLatitude() {
                return (this.bitField0_ & 2) == 2;
            }

            public GeoPoint2.Builder setLatitude(float value) {
                this.bitField0_ |= 2;
                this.latitude = value;
                this.onChanged();
                return this;
            }

            public GeoPoint2.Builder clearField(bfk.f field) {
                return (GeoPoint2.Builder)super.b(field);
            }

            public GeoPoint2.Builder clearOneofImpl(bfk.j oneof) {
                return (GeoPoint2.Builder)super.b(oneof);
            }

            public GeoPoint2.Builder setRepeatedField(bfk.f field, int index, Object value) {
                return (GeoPoint2.Builder)super.b(field, index, value);
            }

            public GeoPoint2.Builder addRepeatedFieldInternal(bfk.f field, Object value) {
                return (GeoPoint2.Builder)super.c(field, value);
            }

            public GeoPoint2.Builder setFieldInternal(bfk.f field, Object value) {
                return (GeoPoint2.Builder)super.d(field, value);
            }

            public final GeoPoint2.Builder setUnknownFields(bjn unknownFields) {
                return (GeoPoint2.Builder)super.c(unknownFields);
            }

            public final GeoPoint2.Builder setUnknownFieldsInternal(bjn unknownFields) {
                return (GeoPoint2.Builder)super.d(unknownFields);
            }

            @Override
            public ben.a b(bhj other) {
                return this.mergeFrom(other);
            }

            @Override
            public bhk build() {
                return this.buildChecked();
            }

            @Override
            public bhk buildPartial() {
                return this.buildPartialImpl();
            }

            @Override
            public bhj uL() {
                return this.buildChecked();
            }

            @Override
            public bhj uK() {
                return this.buildPartialImpl();
            }

            @Override
            public ben.a c(bfk.j oneof) {
                return this.clearOneofImpl(oneof);
            }

            @Override
            public bhk.a clear() {
                return this.clearFields();
            }

            @Override
            public ben.a uH() {
                return this.clearFields();
            }

            @Override
            public ben.a mergeFrom(bfh input, bge extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            @Override
            public bhj.a e(bfh input, bge extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            @Override
            public ben.a e(bjn unknownFields) {
                return this.setUnknownFields(unknownFields);
            }

            @Override
            public bhj.a f(bjn unknownFields) {
                return this.setUnknownFields(unknownFields);
            }

            @Override
            public bgq.a c(bjn unknownFields) {
                return this.setUnknownFields(unknownFields);
            }

            @Override
            public bhj.a f(bfk.f field, Object value) {
                return this.setFieldInternal(field, value);
            }

            @Override
            public bgq.a d(bfk.f field, Object value) {
                return this.setFieldInternal(field, value);
            }

            @Override
            public bgq.a c(bfk.f field, Object value) {
                return this.addRepeatedFieldInternal(field, value);
            }

            @Override
            public bhj.a e(bfk.f field, Object value) {
                return this.addRepeatedFieldInternal(field, value);
            }

            @Override
            public bhj.a g(bjn unknownFields) {
                return this.setUnknownFieldsInternal(unknownFields);
            }

            @Override
            public bgq.a d(bjn unknownFields) {
                return this.setUnknownFieldsInternal(unknownFields);
            }

            @Override
            public bgq.a b(bfk.f field) {
                return this.clearField(field);
            }

            @Override
            public bhj.a c(bfk.f field) {
                return this.clearField(field);
            }

            @Override
            public bgq.a b(bfk.j oneof) {
                return this.clearOneofImpl(oneof);
            }

            @Override
            public bhj.a d(bfk.j oneof) {
                return this.clearOneofImpl(oneof);
            }

            @Override
            public bgq.a b(bfk.f field, int index, Object value) {
                return this.setRepeatedField(field, index, value);
            }

            @Override
            public bhj.a c(bfk.f field, int index, Object value) {
                return this.setRepeatedField(field, index, value);
            }

            @Override
            public bhj.a c(bhj other) {
                return this.mergeFrom(other);
            }

            @Override
            public bhk getDefaultInstanceForType() {
                return this.getDefaultInstanceValue();
            }

            @Override
            public bhj uu() {
                return this.getDefaultInstanceValue();
            }

            @Override
            public bhj.a uJ() {
                return this.clone();
            }

            @Override
            public GeoPoint2.Builder clone() {
                return (GeoPoint2.Builder)super.clone();
            }

            @Override
            public ben.a uI() {
                return this.clone();
            }

            @Override
            public bhj.a uM() {
                return this.clearFields();
            }

            @Override
            public bgq.a uF() {
                return this.clearFields();
            }
        }
    }

    public enum ReqType implements bib {
        ByCity(1),
        ByGeo(2);

        @Override
        public final int or() {
            return this.value;
        }

        @Deprecated
        public static ReqType forNumber(int value) {
            return forNumberValue(value);
        }

        public static ReqType forNumberValue(int value) {
            switch(value) {
                case 1:
                    return ByCity;
                case 2:
                    return ByGeo;
                default:
                    return null;
            }
        }

        @Override
        public final bfk.e wx() {
            return (bfk.e) getDescriptor().aBr().get(this.ordinal());
        }

        @Override
        public final bfk.d wy() {
            return getDescriptor();
        }

        public static final bfk.d getDescriptor() {
            return (bfk.d) WeatherProto.getFileDescriptor().aBk().get(0);
        }

        private ReqType(int value) {
            this.value = value;
        }

        private final int value;

        private static final bgw.d<ReqType> valueConverter = new bgw.d() {
            @Override
            public bgw.c bU(int value) {
                return this.findValue(value);
            }

            public ReqType findValue(int value) {
                return ReqType.forNumberValue(value);
            }
        };
        private static final ReqType[] values;

        static {
            values = values();
        }
    }
}
