/*
 * Carries the setup values for the tracking SDK: the data channel, the delegate that supplies user
 * and time-range details, a direct-upload switch and a log file path. The constructor is
 * package-private, so code outside this package gets instances only from the nested builder. The
 * builder collects values through chained setters, and build passes them into a new object.
 * Nothing is checked, so any value left unset stays null or false.
 */
package com.fenrano.api;

import java.io.File;
import java.util.Locale;

public class TrackInitParams {
    private DataChannel dataChannel;
    private CommonDelegate commonDelegate;
    private boolean directUpload;
    private File bmLogPath;

    TrackInitParams(DataChannel dataChannel, CommonDelegate commonDelegate, boolean directUpload, File bmLogPath) {
        this.dataChannel = dataChannel;
        this.commonDelegate = commonDelegate;
        this.directUpload = directUpload;
        this.bmLogPath = bmLogPath;
    }

    public DataChannel getDataChannel() {
        return dataChannel;
    }

    public CommonDelegate getCommonDelegate() {
        return commonDelegate;
    }

    public boolean isDirectUpload() {
        return directUpload;
    }

    public File getBmLogPath() {
        return bmLogPath;
    }

    /**
     * Includes the identity hash in hex so that two instances with equal fields can still be told
     * apart in logs.
     */
    @Override
    public String toString() {
        return String.format(
                Locale.getDefault(),
                "TrackInitParams@%s{dataChannel=%s, commonDelegate=%s, directUpload=%s, bmLogPath=%s}",
                Integer.toHexString(hashCode()), dataChannel, commonDelegate, directUpload, bmLogPath
        );
    }

    public static class TrackInitParamsBuilder {
        private DataChannel dataChannel;
        private CommonDelegate commonDelegate;
        private boolean directUpload;
        private File bmLogPath;

        public TrackInitParamsBuilder() {
        }

        public TrackInitParamsBuilder setDataChannel(DataChannel dataChannel) {
            this.dataChannel = dataChannel;
            return this;
        }

        /**
         * Calling this is the only way to turn direct upload on, and the builder has no call that
         * turns it off again; a new builder starts with it false.
         */
        public TrackInitParamsBuilder enableDirectUpload() {
            this.directUpload = true;
            return this;
        }

        public TrackInitParams build() {
            return new TrackInitParams(this.dataChannel, this.commonDelegate, this.directUpload, this.bmLogPath);
        }

        /**
         * 设置bm日志文件路径
         * @param bmLogPath bm日志文件保存路径
         * @return TrackInitParamsBuilder
         */
        public TrackInitParamsBuilder setBmLogPath(File bmLogPath) {
            this.bmLogPath = bmLogPath;
            return this;
        }

        public TrackInitParamsBuilder setCommonDelegate(CommonDelegate commonDelegate) {
            this.commonDelegate = commonDelegate;
            return this;
        }
    }
}
