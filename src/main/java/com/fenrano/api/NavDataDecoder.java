/*
 * Decompresses a TrafficEvent's payload in place when HostConstant.ISENCRYPT is set. The bytes go
 * through lsleskeiskm.skciopqnmqwpdmc and the result is gunzipped. The event's data and charset
 * are then replaced.
 */
package com.fenrano.api;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.http.lsleskeiskm;
import com.didi.map.constant.HostConstant;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;

public class NavDataDecoder extends TrafficEvent {

    public static void decodeData(TrafficEvent naviEvent) {
        if (HostConstant.ISENCRYPT) {
            byte[] datas = naviEvent.data;
            if (datas == null) {
                return;
            }
            byte[] unpackdata = lsleskeiskm.skciopqnmqwpdmc(datas);
            // The unpacked result must not be shorter than the input minus 32 bytes. A 100-byte
            // payload needs at least 68 unpacked bytes; otherwise the event is left untouched.
            if (unpackdata != null && unpackdata.length >= naviEvent.data.length - 32) {
                try {
                    ByteArrayOutputStream os = new ByteArrayOutputStream();
                    ByteArrayInputStream is = new ByteArrayInputStream(unpackdata);
                    GZIPInputStream gs = new GZIPInputStream(is);
                    byte[] buffer = new byte[1024];
                    int l = 0;
                    // Reads in 1024-byte chunks until read returns 0 or -1.
                    while ((l = gs.read(buffer, 0, 1024)) > 0) {
                        os.write(buffer, 0, l);
                    }
                    gs.close();
                    is.close();
                    os.close();
                    // Data and charset change together only after the whole stream has
                    // decompressed. Any exception leaves both as they were and only logs.
                    naviEvent.data = os.toByteArray();
                    naviEvent.charset = "utf-8";
                } catch (Exception e) {
                    HWLog.d(1, "NavigationDataUtil", "parseData error");
                }
            }
        }
    }
}
