/*
 * Shared constants and static helpers for the location SDK: quoted JSON key names, durations,
 * config keys and date formats, plus byte helpers for hex text, GZIP and AES-CBC framing, and a
 * hand-written JSON text scanner. extractJsonValue and extractJsonString find a quoted key and
 * call findValueEnd to see where its value stops, while splitJsonArray walks an array with
 * findArrayItemEnd. Both end finders track only brace and bracket depth, not quotes. quoteString
 * strips the characters those finders stop on, so strings built with it can be scanned back.
 */
package com.fenrano.api;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.zip.GZIPOutputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class LocSdkUtils {
    // Apollo 配置开关 Key
    public static final String APOLLO_SWITCH_NET_TRANSFORM_HTTPS2HTTP = "net_transform_https2http";

    public static final long LOCATION_CACHE_WINDOW_MS = 30000L;

    public static final String LOC_KEY_REDUCE_TRACE = "loc_sdk_reduce_lack_of_trace";
    // 是否用腾讯定位的配置 Key
    public static final String LOC_KEY_USE_TENCENT = "loc_sdk_use_tencent";
    // 是否允许降频 Key
    public static final String LOC_KEY_REDUCE_FREQUENCY = "locsdk_reduce_inner_frequecy";

    public static final String GSUI_PACKAGE_NAME = "com.sdu.didi.gsui";
    public static final String PSNGER_PACKAGE_NAME = "com.sdu.didi.psnger";

    public static final int CONNECT_TIMEOUT_MS = 15000;

    public static final int ERROR_CODE_1 = -587202544;
    public static final int ERROR_CODE_2 = -587202543;
    public static final int ERROR_CODE_3 = -587202560;
    public static final int ERROR_CODE_4 = -587202559;
    public static final int ERROR_CODE_5 = -587202558;
    public static final int ERROR_CODE_6 = -587202557;

    public static final int INT_ZERO = 0;

    public static final int MAX_WIFI_RESULTS = 30;
    public static final int MIN_WIFI_RESULTS = 25;
    public static final int SENSOR_BUFFER_SIZE = 6;

    public static final int RETRY_TIMES = 3;

    public static final long SECOND_MS = 1000L;// 1秒的毫秒数
    public static final long HOUR_MS = 60 * 60 * SECOND_MS; // 1小时的毫秒数
    public static final long FIFTEEN_SECONDS_MS = 15 * SECOND_MS; // 15秒的毫秒数
    public static final long TWO_MINUTES_MS = 2 * 60 * SECOND_MS; // 2分钟的毫秒数

    public static final long LONG_ZERO = 0L;

    // JSON 字段名 - 用户相关
    public static final String KEY_USER_ID = "\"user_id\"";
    /**
     * Like the other KEY_ constants, this keeps its double quotes so it can be joined straight
     * into JSON text and also passed as fieldName to extractJsonValue or extractJsonString, which
     * search for the quoted key.
     */
    public static final String KEY_PHONE = "\"phone\"";
    public static final String KEY_MODEL_LEVEL = "\"modellevel\"";
    public static final String KEY_APP_VERSION = "\"app_version\"";

    // JSON 字段名 - 基站相关
    public static final String KEY_LAC = "\"lac\"";
    public static final String KEY_CID = "\"cid\"";
    public static final String KEY_RSSI = "\"rssi\"";
    public static final String KEY_MCC = "\"mcc\"";
    public static final String KEY_MNC_SID = "\"mnc_sid\"";
    public static final String KEY_LAC_NID = "\"lac_nid\"";
    public static final String KEY_CELLID_BSID = "\"cellid_bsid\"";
    /**
     * Same text as KEY_RSSI, so either name matches the same field.
     */
    public static final String KEY_RSSI_ALT = "\"rssi\"";
    public static final String KEY_TYPE = "\"type\"";
    public static final String KEY_LON_CDMA = "\"lon_cdma\"";
    public static final String KEY_LAT_CDMA = "\"lat_cdma\"";
    public static final String KEY_NEIGH_CELLS = "\"neighcells\"";
    public static final String KEY_PRE_CELL = "\"pre_cell\"";

    public static final String KEY_DT = "\"dt\"";

    // JSON 字段名 - WIFI 相关
    public static final String KEY_MAC = "\"mac\"";
    public static final String KEY_LEVEL = "\"level\"";
    public static final String KEY_SSID = "\"ssid\"";
    public static final String KEY_FREQUENCY = "\"frequency\"";
    public static final String KEY_CONNECT = "\"connect\"";

    public static final String KEY_TIME_DIFF = "\"time_diff\"";

    // JSON 字段名 - 通用
    public static final String KEY_TIMESTAMP = "\"timestamp\"";
    public static final String KEY_WIFI_OPEN_NOT = "\"wifi_open_not\"";

    public static final long SLEEP_STEP_MS = 1000L;
    public static final long LOCATION_TIMEOUT_MS = 30000L;
    public static final long SCAN_TIMEOUT_MS = 8000L;
    public static final long UPLOAD_INTERVAL_MS = 10000L;
    public static final long TEN_MINUTES_MS = 10 * 60 * SECOND_MS;
    /**
     * Same value as TWO_MINUTES_MS, 120,000 ms.
     */
    public static final long CACHE_EXPIRE_MS = 2 * 60 * SECOND_MS; // 2分钟
    public static final long REQUEST_TIMEOUT_MS = 15000L;

    public static final float FLOAT_ZERO = 0.0f;
    /**
     * 4 × 3600 = 14,400; unlike the other durations here it is in seconds and a double.
     */
    public static final double FOUR_HOURS_SECONDS = 14400.0;
    public static final double HALF_WEIGHT = 0.5;
    public static final double SMOOTHING_FACTOR = 0.02;
    public static final double CONFIDENCE_THRESHOLD = 0.8;

    public static final String LOC_CENTER_TAG = "LocCenter";
    // 日志文件名
    public static final String LOG_FILE_NAME = "log.txt";
    public static final String NEWLINE = "\n";
    public static final String USER_DEV_EXCEPTION_TAG = "UserDevException";
    // 字符集 UTF-8
    public static final String CHARSET_UTF8 = "UTF-8";
    // JSON 结构分隔符
    public static final String JSON_OBJECT_OPEN = "{";
    /**
     * The scanner methods read these delimiters only through charAt(0), so each must stay one
     * character long.
     */
    public static final String JSON_OBJECT_CLOSE = "}";
    public static final String JSON_COLON = ":";
    public static final String JSON_ARRAY_OPEN = "[";
    public static final String JSON_ARRAY_CLOSE = "]";
    public static final String JSON_COMMA = ",";
    public static final String KEY_TIMESTAMP_SHORT = "\"timestamp\"";
    public static final String KEY_IMEI = "\"imei\"";
    public static final String KEY_APP_ID = "\"app_id\"";
    public static final String KEY_LON = "\"lon\"";
    public static final String KEY_LAT = "\"lat\"";
    public static final String KEY_SPEED = "\"spd\"";
    public static final String KEY_DIRECTION = "\"dir\"";
    public static final String KEY_TS = "\"ts\"";
    public static final String KEY_ACY = "\"acy\"";
    public static final String KEY_PRE_GPS = "\"pre_gps\"";
    /**
     * These _ALT keys hold exactly the same text as KEY_LON, KEY_LAT, KEY_DT, KEY_ACY, KEY_SPEED
     * and KEY_DIRECTION, so either name finds the same field.
     */
    public static final String KEY_LON_ALT = "\"lon\"";
    public static final String KEY_LAT_ALT = "\"lat\"";
    public static final String KEY_DT_ALT = "\"dt\"";
    public static final String KEY_ACY_ALT = "\"acy\"";
    public static final String KEY_SPEED_ALT = "\"spd\"";
    public static final String KEY_DIRECTION_ALT = "\"dir\"";
    // 日期格式化器 - 完整日期时间格式
    public static final SimpleDateFormat FULL_DATE_FORMAT = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS");
    // 日期格式化器 - 仅时间
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm:ss.SSS");
    // 日期格式化器 - 紧凑日期格式（yyyyMMdd）
    public static final SimpleDateFormat DAY_FORMAT = new SimpleDateFormat("yyyyMMdd");
    // Preferences 相关
    public static final String PREFS_APP_VERSION = "prefs_name_appversion";
    public static final String PREFS_PHONE = "prefs_name_phone";
    public static final String PREFS_SETTING = "prefs_setting";
    public static final String PREFS_KEY_COORD_TYPE = "prefs_key_coordinate_type";
    // AES 加密密钥（16字节）
    public static final byte[] AES_KEY_BYTES = "0123456789abcdef".getBytes();

    public static final String LOG_TAG = "DIDI_LOC_SDK";
    public static final int ERROR_SIGNAL_DBM = -113;
    public static final int PHONE_TYPE_NONE = 0;
    public static final String PHONE2_KEY = "phone2";
    public static final int PHONE_TYPE_ONE = 1;
    public static final String KEY_WIFI_SCAN_AVAILABLE = "\"wifi_scan_available\"";
    public static final String KEY_GPS_OPEN_NOT = "\"gps_open_not\"";
    public static final String KEY_CONNECT_TYPE = "\"connect_type\"";
    public static final String KEY_AIR_PRESS = "\"air_press\"";
    public static final String KEY_LIGHT_VALUE = "\"light_value\"";
    public static final String KEY_GPS_INTER = "\"gps_inter\"";
    public static final String KEY_LOCATION_SWITCH_LEVEL = "\"location_switch_level\"";
    public static final String KEY_LOCATION_PERMISSION = "\"location_permission\"";
    public static final String KEY_USER_INFO = "\"user_info\"";
    public static final String KEY_CELL = "\"cell\"";
    public static final String KEY_WIFIS = "\"wifis\"";
    public static final String KEY_VALID_FLAG = "\"valid_flag\"";
    public static final String KEY_VERSION = "\"version\"";
    public static final String KEY_TRACE_ID = "\"trace_id\"";
    public static final String KEY_TENCENT_LOC = "\"tencent_loc\"";
    public static final String KEY_USER_SENSORS_INFO = "\"user_sensors_info\"";
    public static final String KEY_LISTENERS_INFO = "\"listeners_info\"";
    public static final String KEY_LON_GCJ = "\"lon_gcj\"";
    public static final String KEY_LAT_GCJ = "\"lat_gcj\"";
    public static final String KEY_ACCURACY = "\"accuracy\"";
    public static final String KEY_CONFIDENCE = "\"confidence\"";
    public static final String KEY_RET_CODE = "\"ret_code\"";
    public static final String KEY_RET_MSG = "\"ret_msg\"";
    public static final String KEY_TIMESTAMP_ALT = "\"timestamp\"";
    public static final String KEY_LOCATIONS = "\"locations\"";
    public static final String KEY_GPS = "\"gps\"";
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final long WAIT_35_MS = 35000L;
    public static final String PHONE_MSIM_KEY = "phone_msim";
    public static final int SIM_COUNT_DUAL = 2;
    public static final String PHONE2_KEY_ALT = "phone2";
    public static final long DELAY_950_MS = 950L;
    public static final long CONFIG_POLL_MS = 10000L;
    public static final long HALF_CONFIG_POLL_MS = 5000L;
    public static final long GPS_WAIT_MS = 10000L;
    public static final long GPS_TIMEOUT_MS = 30000L;
    public static final long HALF_HOUR_MS = 1800000L;
    public static final long THREE_SECONDS_MS = 3000L;
    public static final long NLP_TIMEOUT_MS = 10000L;
    public static final int BUFFER_SIZE_20K = 20000;
    public static final String CONFIG_NLP_STRATEGY = "nlp_loc_strategy";
    public static final String CONFIG_UPLOAD_VDR = "locsdk_upload_vdr";
    public static final String CONFIG_REFRESH_WIFI = "locsdk_refresh_wifi";

    public static final String CONFIG_SCAN_INTERVAL = "scan_interval";
    public static final String CONFIG_RECEIVE_EXPIRED = "receive_time_expired_interval";
    public static final String CONFIG_SCAN_RESULT_EXPIRED = "scan_result_time_expired_interval";
    public static final String CONFIG_USE_VDR_NAV = "use_vdr_4_nav";
    public static final String CONFIG_USE_FLP = "loc_sdk_use_flp";
    public static final String CONFIG_NLP_REQUEST = "locsdk_nlp_request_configure";
    public static final String CONFIG_NORMAL_INTERVAL = "normal_interval";
    public static final String CONFIG_FUSION_INTERVAL = "fusion_interval";
    public static final long TWENTY_MS = 20L;
    public static final long TEN_MS = 10L;
    public static final int MODE_NONE = 0;
    public static final boolean isDebug = false;

    /**
     * Appends Integer.toHexString of each byte after sign extension to int, with no zero padding
     * or separator: 0x0A gives "a", 0x7F gives "7f" and -1 gives "ffffffff", so the text length
     * per byte varies. A null array yields an empty string.
     */
    public static String toHexString(byte[] b) {

        StringBuilder buffer = new StringBuilder("");

        if (null == b) {
            return buffer.toString();
        }

        int length = b.length;
        for (int i = 0; i < length; i++) {
            int curByte = b[i];
            buffer.append(Integer.toHexString(curByte));
        }

        return buffer.toString();
    }

    /**
     * Returns null for null or empty input and on any exception, which is first passed to
     * FileLogger.d; otherwise returns the full GZIP stream.
     */
    public static byte[] gzipCompress(byte[] content) {
        byte[] bytes = null;
        if (content == null || content.length <= 0) {
            return bytes;
        }
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(content);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            GZIPOutputStream gos = new GZIPOutputStream(baos);
            // Copies through a 1024-byte buffer; read returns -1 at the end of the input, which
            // ends the loop.
            byte[] readBytes = new byte[1024];
            int readLen = 0;
            while ((readLen = bais.read(readBytes)) > 0) {
                gos.write(readBytes, 0, readLen);
            }
            // finish() writes the remaining deflated data and the GZIP trailer into baos; calling
            // toByteArray before it would give a truncated stream.
            gos.finish();
            gos.close();
            bytes = baos.toByteArray();
            baos.close();
            bais.close();
        } catch (Exception e) {
            FileLogger.d(e);
            return null;
        }
        return bytes;
    }

    /**
     * Rounds to the given number of decimals using Locale.CHINA, which uses '.' as the decimal
     * separator whatever the device locale, so formatDouble(3.14159, 2) gives "3.14". A precision
     * the formatter rejects, such as a negative one, throws inside the try and falls back to the
     * unrounded String.valueOf text.
     */
    public static String formatDouble(double value, int precision) {
        try {
            String format = "%." + precision + "f";
            return String.format(Locale.CHINA, format, Double.valueOf(value));
        } catch (Exception ex) {
            return String.valueOf(value);
        }
    }

    /**
     * Expects fieldName with its quotes and a ':' directly after it, with no space; only the first
     * occurrence is used. Example: for {"lat":39.9,"lon":116.3} and "lat", indexOf is 1,
     * startIndex is 1 + 5 + 1 = 7, findValueEnd stops at the comma at 11, and the result is 39.9.
     */
    public static String extractJsonValue(String jsonStr, String fieldName) {
        int startIndex = jsonStr.indexOf(fieldName) + fieldName.length() + JSON_COLON.length();
        int endIndex = LocSdkUtils.findValueEnd(jsonStr, startIndex);

        // startIndex equals fieldName.length() only when indexOf returned -1, so this catches a
        // missing key; that or a value with no terminator gives an empty string.
        if (startIndex == fieldName.length() || endIndex == -1) {
            return "";
        }

        return jsonStr.substring(startIndex, endIndex).trim();
    }

    /**
     * Same lookup as extractJsonValue, but instead of trimming it drops the first and last
     * character of the raw value, on the assumption that they are quotes: "ssid":"home", yields
     * home. Since findValueEnd ignores quotes, a comma or '}' inside the string ends the value
     * there; text built by quoteString contains neither.
     */
    public static String extractJsonString(String jsonStr, String fieldName) {
        int startIndex = jsonStr.indexOf(fieldName) + fieldName.length() + JSON_COLON.length();
        int endIndex = LocSdkUtils.findValueEnd(jsonStr, startIndex);
        if (startIndex == fieldName.length() || endIndex == -1) {
            return "";
        }
        return jsonStr.substring(startIndex + 1, endIndex - 1);
    }

    /**
     * Float counterpart of formatDouble, with the same Locale.CHINA output and the same
     * String.valueOf fallback when the format is rejected.
     */
    public static String formatFloat(float value, int precision) {
        try {
            String format = "%." + precision + "f";
            return String.format(Locale.CHINA, format, Float.valueOf(value));
        } catch (Exception ex) {
            return String.valueOf(value);
        }
    }

    /**
     * Removes every comma, brace and bracket before quoting, so a,b{c} becomes "abc" and cannot
     * end a scan in findValueEnd or findArrayItemEnd. Quotes and backslashes stay in place. Null
     * becomes an empty quoted string.
     */
    public static String quoteString(String str) {
        if (str == null) {
            return "\"\"";
        }
        String cleaned = str.replace(JSON_COMMA, "").replace(JSON_OBJECT_OPEN, "").replace(JSON_OBJECT_CLOSE, "").replace(JSON_ARRAY_OPEN, "").replace(JSON_ARRAY_CLOSE, "");
        return "\"" + cleaned + "\"";
    }

    /**
     * Expects text that opens with '[' and closes with ']', and returns each top-level item as
     * raw, untrimmed text. Example: for [1,2,3] the items end at indexes 2, 4 and 6, and
     * startIndex then becomes 7, which is not below 6, so the loop stops.
     */
    public static ArrayList<String> splitJsonArray(String jsonStr) {
        ArrayList<String> items = new ArrayList<>();
        // Null, the literal null, and strings of length 0 or 1 give an empty list; [] gives none
        // too, because startIndex 1 is not below length - 1 = 1.
        if (jsonStr == null || jsonStr.length() <= 1 || jsonStr.equals("null")) {
            return items;
        }
        int startIndex = 1;
        int endIndex;
        while (startIndex < jsonStr.length() - 1) {
            endIndex = LocSdkUtils.findArrayItemEnd(jsonStr, startIndex);
            if (startIndex != -1 && endIndex != -1) {
                items.add(jsonStr.substring(startIndex, endIndex));
            }
            startIndex = endIndex + 1;
        }
        return items;
    }

    /**
     * Walks from startIndex while counting brace depth and bracket depth, and returns the index of
     * the first ',' or '}' reached while both are zero or below, or -1 if there is none. A '}'
     * that closes the enclosing object drops the brace depth to -1 and is returned, which is how
     * the last value of an object ends. Commas inside nested arrays or objects are skipped while a
     * depth is above zero.
     */
    public static int findValueEnd(String jsonStr, int startIndex) {
        if (startIndex == -1) {
            return -1;
        }
        int openBraceCount = 0;
        int openBracketCount = 0;
        int length = jsonStr.length();
        for (int i = startIndex; i < length; i++) {
            char current = jsonStr.charAt(i);
            if (current == JSON_OBJECT_OPEN.charAt(0)) {
                openBraceCount++;
            } else if (current == JSON_ARRAY_OPEN.charAt(0)) {
                openBracketCount++;
            } else {
                if (current == JSON_OBJECT_CLOSE.charAt(0)) {
                    openBraceCount--;
                }
                if (current == JSON_ARRAY_CLOSE.charAt(0)) {
                    openBracketCount--;
                }
                if ((current == JSON_COMMA.charAt(0) || current == JSON_OBJECT_CLOSE.charAt(0)) && openBraceCount <= 0 && openBracketCount <= 0) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Same depth scan as findValueEnd, but it stops on ',' or ']' instead of ',' or '}'. A comma
     * inside an object item such as {"a":1,"b":2} is skipped, and the ']' closing the outer array
     * ends the last item.
     */
    public static int findArrayItemEnd(String jsonStr, int startIndex) {
        if (startIndex == -1) {
            return -1;
        }
        int openBraceCount = 0;
        int openBracketCount = 0;
        int length = jsonStr.length();
        for (int i = startIndex; i < length; i++) {
            char current = jsonStr.charAt(i);
            if (current == JSON_OBJECT_OPEN.charAt(0)) {
                openBraceCount++;
            } else if (current == JSON_ARRAY_OPEN.charAt(0)) {
                openBracketCount++;
            } else {
                if (current == JSON_OBJECT_CLOSE.charAt(0)) {
                    openBraceCount--;
                }
                if (current == JSON_ARRAY_CLOSE.charAt(0)) {
                    openBracketCount--;
                }
                if ((current == JSON_COMMA.charAt(0) || current == JSON_ARRAY_CLOSE.charAt(0)) && openBraceCount <= 0 && openBracketCount <= 0) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Encrypts with AES/CBC/PKCS5Padding under AES_KEY_BYTES and a new IV on each call, then puts
     * the IV in front of the ciphertext. Any setup or encryption exception is passed to
     * FileLogger.d, a message is written, and null is returned.
     */
    public static byte[] encryptAes(byte[] plainData, boolean isNewVersion) {
        byte[] fullData;

        byte[] iv = new byte[16]; // 128位 = 16字节

        // 生成随机数作为IV（8个short = 16字节）
        for (int i = 0; i < 8; i++) {
            // Math.random() * 100000 lies in [0, 100000), and % 65536 maps it into 0..65535;
            // values above 32767 move into the signed short range. Each value is stored low byte
            // first, so 300 (0x012C) gives 0x2C then 0x01.
            int randomValue = (int) (Math.random() * 100000) % 65536;
            if (randomValue > 32767) {
                randomValue = randomValue - 65536;
            }
            iv[i * 2] = (byte) randomValue;
            iv[i * 2 + 1] = (byte) (randomValue >> 8);
        }

        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec keySpec = new SecretKeySpec(LocSdkUtils.AES_KEY_BYTES, "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            fullData = cipher.doFinal(plainData);
        } catch (NoSuchPaddingException | NoSuchAlgorithmException e) {
            FileLogger.d(e);
            FileLogger.write("-DiDiNetworkLocateProxy- NoSuchPaddingOrAlgorithm occurred.");
            return null;
        } catch (InvalidAlgorithmParameterException | InvalidKeyException e) {
            FileLogger.d(e);
            FileLogger.write("-DiDiNetworkLocateProxy- KeyOrParamException occurred.");
            return null;
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            FileLogger.d(e);
            FileLogger.write("-DiDiNetworkLocateProxy- SizeOrPaddingException occurred.");
            return null;
        }

        if (fullData == null || fullData.length == 0) {
            return fullData;
        }

        // 根据版本构建返回数组
        byte[] result;
        if (isNewVersion) {
            // 格式：IV(16字节) + 完整密文
            result = new byte[iv.length + fullData.length];
            System.arraycopy(iv, 0, result, 0, iv.length);
            System.arraycopy(fullData, 0, result, iv.length, fullData.length);
        } else {
            // 格式：IV(16字节) + 填充大小(1字节) + 密文
            int padlen = fullData.length - plainData.length;
            result = new byte[iv.length + 1 + fullData.length];
            System.arraycopy(iv, 0, result, 0, iv.length);
            result[iv.length] = (byte) padlen; // 存储填充字节数
            System.arraycopy(fullData, 0, result, iv.length + 1, fullData.length);
        }
        return result;
    }
}
