/*
 * Replaces a TrafficData payload with its gzip-decompressed form, after first passing the bytes
 * through lsleskeiskm.skciopqnmqwpdmc. On success, data becomes the inflated bytes and charset
 * becomes utf-8. On any failure the object is left unchanged.
 */
package com.fenrano.api;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.http.lsleskeiskm;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;

public class RouteEnginePostProcessor extends TrafficData {

    public static void parseData(TrafficData data) {
        if (data.data == null) {
            return;
        }
        int err = 0;
        byte[] dst = lsleskeiskm.skciopqnmqwpdmc(data.data);
        // Rejects the transformed bytes when they are null or more than 32 bytes shorter than the
        // input; a 100-byte payload needs at least 68 bytes back.
        if (dst == null || (data.data.length - 32) > dst.length) {
            err = -1;
        }

        if (err != 0) {
            return;
        }

        // 下面是解码
        byte[] out = null;

        try {
            ByteArrayOutputStream destream = new ByteArrayOutputStream();
            ByteArrayInputStream instream = new ByteArrayInputStream(dst);
            GZIPInputStream desoutstream = new GZIPInputStream(instream);
            byte[] buff = new byte[1024];
            int rc = 0;
            while ((rc = desoutstream.read(buff, 0, 1024)) > 0) {
                destream.write(buff, 0, rc);
            }
            desoutstream.close();
            instream.close();
            destream.close();
            out = destream.toByteArray();
        } catch (Exception e) {
            HWLog.d(1, "NavigationDataUtil", "parseData error");
        }

        // out stays null when decompression throws, so partially inflated bytes are never stored.
        if (out != null) {
            data.data = out;
            data.charset = "utf-8";
        }
    }
}
