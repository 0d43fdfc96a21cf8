/*
 * Keeps the map and navigation data files in the NavConfig version directory up to date.
 * copyConfigFiles fills the directory from bundled assets. It overwrites every file when the
 * stored SDK version is older than "0.0.5", and otherwise copies only the files that are missing.
 * checkConfigUpdate posts the name and version of each registered file to the update host as a
 * protobuf request on a background MapTask, and writes each returned file whose MD5 matches to a
 * temporary name. In onPostExecute it renames those files into place, notifies observers with each
 * local file name, saves the registry through NavConfig's config info set and applies
 * sdk_config.json.
 */
package com.fenrano.api;

import android.content.Context;
import android.util.Log;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.net.NetUtil;
import com.didi.hawaii.task.MapTask;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.common.utils.SystemUtil;
import com.didi.map.constant.HostConstant;
import com.didi.map.outer.map.MapDebugView;
import com.didi.util.NavLog;

import didi_map_config_proto.DidiMapConfigProtoMapConfig;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton that is also an Observable; after a downloaded file is renamed into
 * place, its observers receive that file's local name as the notify argument.
 */
public class MapConfigManager extends Observable {
    private static MapConfigManager instance;
    /**
     * Suffix appended to a registry file name for the downloaded bytes, so a half-written download
     * never sits under the name the map reads; onPostExecute strips it by renaming.
     */
    private final String tempSuffix = "map_temp_uffix_name";

    private MapConfigManager() {
    }


    /**
     * Lazily creates the single instance; the class lock keeps two racing first calls from making
     * two instances.
     */
    public static MapConfigManager getInstance() {


        synchronized (MapConfigManager.class) {
            if (instance == null) {
                instance = new MapConfigManager();
            }
        }
        return instance;
    }
    /**
     * Copies the two GPS state settings from one matching sdk_cfg entry into NavConfig. A missing
     * or non-integer key is swallowed, so if "omega_gps_state_interval" is absent the span is not
     * applied either, while a missing span still leaves the interval set.
     */
    private static void applyGpsState(Context context, JSONObject obj) {
        try {
            NavConfig nc = NavConfig.getInstance(context);
            int type = obj.getInt("omega_gps_state_interval");
            nc.setGpsStateInterval(type);

            type = obj.getInt("omega_gps_state_span");
            nc.setGpsStateSpan(type);
        } catch (JSONException e) {

        }
    }

    /**
     * True when the stored SDK version is empty or sorts below "0.0.5" by case-insensitive string
     * order. For example, a stored "0.0.4" gives true and a stored "0.0.5" gives false;
     * copyConfigFiles stores "0.0.5" after a full refresh, so this turns false from then on.
     */
    private static boolean needsUpdate(NavConfig navConfig) {
        if (NaviStringUtil.isEmpty("0.0.5")) {
            return false;
        }
        String currentNow = navConfig.getSdkVersion();
        if (NaviStringUtil.isEmpty(currentNow) || "0.0.5".compareToIgnoreCase(currentNow) > 0) {
            return true;
        }
        return false;
    }

    /**
     * Reads sdk_config.json from the version directory and applies the GPS settings of every
     * sdk_cfg entry whose version_android range covers "0.0.5". JSON and IO errors are only
     * printed, and the reader is always closed in finally.
     */
    private static void loadSdkConfig(Context context, NavConfig navConfig) {
        InputStreamReader in = null;
        try {
            in = new InputStreamReader(new FileInputStream(new File(navConfig.getVersionDir(), "sdk_config.json")));
        } catch (FileNotFoundException e) {
            // When the file is absent the bundled copy is put in place, but `in` stays null, so it
            // is not read in this call; a later call picks it up.
            AssetFileUtils.copyAssetIfAbsent(context, navConfig.getVersionDir(), "sdk_config.json", "sdk_config.json");
        }
        if (null == in) {
            return;
        }
        try {
            String configContent = new String();

            // Reads the whole file in 1024-char chunks until read returns -1, appending only the
            // rdLen chars actually filled.
            while (true) {
                char[] buf = new char[1024];
                int rdLen = in.read(buf, 0, buf.length);
                if (rdLen < 0) {
                    break;
                }
                configContent += new String(buf, 0, rdLen);
            }
            JSONObject jsonContent = new JSONObject(configContent);
            JSONArray jsonArr = jsonContent.getJSONArray("sdk_cfg");
            if (null == jsonArr) {
                return;
            }
            final String SDK_VERSION = "0.0.5";

            // Entries are applied in array order, so when several match, a later entry's GPS
            // values overwrite an earlier one's.
            for (int index = 0; index < jsonArr.length(); index++) {
                JSONObject cfgObj = jsonArr.getJSONObject(index);
                JSONArray ver = cfgObj.getJSONArray("version_android");
                // With two or more bounds, the range [min, max] is inclusive under plain String
                // order. For example, ["0.0.3","0.0.9"] applies, and ["0.0.6","0.0.9"] is skipped
                // because "0.0.5" sorts below "0.0.6". Extra elements are ignored.
                if (ver.length() >= 2) {
                    String minVersion = ver.getString(0);
                    String maxVersion = ver.getString(1);
                    if (null != minVersion && null != maxVersion) {
                        if (SDK_VERSION.compareTo(minVersion) < 0) {
                            continue;
                        }
                        if (SDK_VERSION.compareTo(maxVersion) > 0) {
                            continue;
                        }
                    } else {
                        continue;
                    }
                } else if (ver.length() == 1) {
                    String minVersion = ver.getString(0);
                    if (null != minVersion) {
                        // A single bound is only a minimum; an empty array skips the entry.
                        if (SDK_VERSION.compareTo(minVersion) < 0) {
                            continue;
                        }
                    } else {
                        continue;
                    }
                } else {
                    continue;
                }
                applyGpsState(context, cfgObj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Starts one asynchronous update round. The request lists every registry entry with its local
     * version and method 1, then a MapTask posts it and installs the verified files. The work
     * happens in doInBackground and then onPostExecute.
     */
    public void checkConfigUpdate(final Context context, final NavConfig navConfig) {
        // Only the read of `updating` is under the class lock; the flag is set just after the lock
        // is released.
        synchronized (MapConfigManager.class) {
            if (updating) {
                return;
            }
        }
        updating = true;
        // Building the registry reads the stored entries, or clears them when needsUpdate is true,
        // so calling copyConfigFiles first decides which of the two happens.
        final ConfigFileRegistry ref = new ConfigFileRegistry(navConfig);
        DidiMapConfigProtoMapConfig.MapDataUpdateReq.Builder build = DidiMapConfigProtoMapConfig.MapDataUpdateReq.newBuilder();
        Iterator<String> iterator = ref.entries.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // The versions sent are the stored ones when present, else the defaults from
            // fileVersions; the server answers with the files that are newer.
            build.addLocalDatas(DidiMapConfigProtoMapConfig.MapDataInfo.newBuilder().setName(key)
                    .setVersion(ref.entries.get(key).version)
                    .setMethod(1));
        }
        String imei = MapUtil.getIMei(context);
        // A null or empty IMEI is replaced by "test" so the request always carries a device id.
        if (imei == null || imei.length() == 0) {
            imei = "test";
        }
        DidiMapConfigProtoMapConfig.MapDataUpdateReq req = build.setSdkVersion("0.0.5")
                .setImei(imei)
                .setDevice("andriod ")
                .build();

        final String configUrl = HostConstant.getCONFIG_UPDATE_URL();
        // The params array order is url, request bytes, registry; doInBackground casts them by
        // that position.
        new MapTask() {
            ConfigFileRegistry registry;

            @Override
            public Object doInBackground(Object[] params) {
                // url, data, registry
                try {
                    // The registry is kept in a field because onPostExecute reads it from there
                    // rather than from its argument.
                    registry = (ConfigFileRegistry) params[2];
                    byte[] dataObj = (byte[]) params[1];
                    String remoteUrl = (String) params[0];
                    NavLog.log("checkConfigUpdate url");
                    NetUtil.NetResponse response = NetUtil.doPost(remoteUrl, dataObj);
                    // A null or empty response is reported and returns null, which makes
                    // onPostExecute skip the rename, save and sdk_config steps.
                    if (null == response || null == response.bytResponse || response.bytResponse.length == 0) {
                        ErrorReporter.report("NAV_NET_FAILED", "MapConfigHelper checkConfigUpdate",
                                "reponse data is Null",
                                remoteUrl, 3);

                        Log.w("navsdk", "doPost failed:" + remoteUrl);
                        return null;
                    }
                    DidiMapConfigProtoMapConfig.MapDataUpdateRes res = null;
                    try {
                        res = DidiMapConfigProtoMapConfig.MapDataUpdateRes.parseFrom(response.bytResponse);
                    } catch (InvalidProtocolBufferException e) {
                        ErrorReporter.report("NAV_NET_FAILED", "MapConfigHelper checkConfigUpdate",
                                "reponse parse error",
                                remoteUrl, 3);
                        e.printStackTrace();
                    }
                    // A parse failure has already been reported above, so this only stops the
                    // round.
                    if (null == res) {
                        return null;
                    }
                    int ret = res.getRet();
                    // Any non-zero ret from the server ends the round with nothing written.
                    if (ret != 0) {
                        ErrorReporter.report("NAV_NET_FAILED", "MapConfigHelper checkConfigUpdate",
                                "parse result data is Null",
                                remoteUrl, 3);
                        return null;
                    }
                    Iterator<DidiMapConfigProtoMapConfig.MapDataFile> nextIter = res.getUpdateFilesList().iterator();
                    while (nextIter.hasNext()) {
                        DidiMapConfigProtoMapConfig.MapDataFile next = nextIter.next();
                        // Files whose name is not a registry key are ignored, so the server cannot
                        // add new files here.
                        ConfigFileEntry entry = registry.entries.get(next.getName());
                        if (null != entry) {
                            byte[] rawResData = next.getFilebody().toByteArray();
                            String dataMD5 = Md5Util.getMd5(rawResData);
                            try {
                                // The MD5 check ignores case on both sides; a mismatch is reported
                                // and the entry keeps no pending file.
                                if (dataMD5.toLowerCase().equals(next.getMd5().toLowerCase())) {
                                    AssetFileUtils.writeBytesToFile(registry.configStore.getVersionDir(),
                                            entry.filename + tempSuffix, rawResData);
                                    NavLog.d("navsdk", "update config file :" + next.getName());
                                    // Marks the entry for rename in onPostExecute; the stored
                                    // version and md5 change only after that rename succeeds.
                                    entry.pendingFile = next;
                                } else {

                                    ErrorReporter.report("NAV_NET_FAILED", "MapConfigHelper checkConfigUpdate",
                                            "failed by md5 md5 calc by data is:"
                                                    + dataMD5 + ",md5 server return is:" + next.getMd5()
                                                    + ",when update config file :" + registry.configStore.getVersionDir(),
                                            remoteUrl, 3);


                                    NavLog.d("navsdk", "failed by md5 md5 calc by data is:"
                                            + dataMD5 + ",md5 server return is:" + next.getMd5()
                                            + ",when update config file :" + registry.configStore.getVersionDir());
                                }
                            } catch (Exception e) {
                                ErrorReporter.report("NAV_NET_FAILED", "MapConfigHelper checkConfigUpdate",
                                        "exception:" + e.getMessage(),
                                        remoteUrl, 3);
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    // The outer catch still returns the registry once it is assigned, so files
                    // verified before the exception are still installed.
                    ErrorReporter.report("NAV_NET_FAILED", "MapConfigHelper checkConfigUpdate",
                            "exception:" + e.getMessage(),
                            configUrl, 3);
                    e.printStackTrace();
                }
                return registry;
            }

            @Override
            public void onPostExecute(Object o) {
                super.onPostExecute(o);
                // Null means the request failed early, and then neither the saved registry nor the
                // GPS settings change.
                if (null == o) {
                    return;
                }
                Iterator<Map.Entry<String, ConfigFileEntry>> iter = registry.entries.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, ConfigFileEntry> nextEntry = iter.next();
                    ConfigFileEntry nextRef = nextEntry.getValue();
                    try {
                        if (null == nextRef.pendingFile) {
                            continue;
                        }
                        // The temp file is named after the remote name, but the map reads the
                        // local name. For example, "mpcfv2_driver.dt" plus the suffix is renamed
                        // to "mpcfv2.dt".
                        final String localFileName = ConfigFileRegistry.toBaseFileName(nextRef.filename);
                        // The entry takes the new version and md5 only when the rename succeeds;
                        // otherwise it keeps its old values and its pending file.
                        if (AssetFileUtils.renameFile(registry.configStore.getVersionDir(), nextRef.filename + tempSuffix, localFileName)) {
                            nextRef.version = nextRef.pendingFile.getVersion();
                            nextRef.md5 = nextRef.pendingFile.getMd5();
                            nextRef.pendingFile = null;
                            // setChanged must come before notifyObservers, or Observable sends
                            // nothing; observers are notified once per installed file.
                            getInstance().setChanged();
                            getInstance().notifyObservers(localFileName);
                            HWLog.d(1, "MapConfigHelper",
                                    "update success" + nextRef.toString()
                                            + "localFileName=" + localFileName);
                            StatReporter.success("底图配置更新");
                        }
                    } catch (Exception e) {
                        StatReporter.failure("底图配置更新");
                        e.printStackTrace();
                        HWLog.f(1, "MapConfigHelper", "error=" + e.getMessage());
                    }
                }
                // Saves every entry, updated or not, then applies sdk_config.json, which may
                // itself have just been replaced.
                registry.save();
                // apply sdk_config.json
                loadSdkConfig(context, registry.configStore);
            }
        }.execute(new Object[]{configUrl, req.toByteArray(), ref});
    }

    /**
     * Fills the version directory from bundled assets; a null context does nothing. The first
     * argument after the directory is the local name and the second is the asset name, matching
     * the toBaseFileName mapping used by downloads.
     */
    public void copyConfigFiles(Context context) {
        if (context == null) {
            return;
        }
        SystemUtil.setContext(context);
        NavConfig navConfig = NavConfig.getInstance(context);

        // After an SDK upgrade, every file is overwritten with its bundled copy, which discards
        // files downloaded under the older version.
        if (needsUpdate(navConfig)) {
            AssetFileUtils.replaceWithAsset(context, navConfig.getVersionDir(), "rtt_config.json", "rtt_config.json");
            AssetFileUtils.replaceWithAsset(context, navConfig.getVersionDir(), "sdk_config.json", "sdk_config.json");
            // Only the main mpcf.dt source depends on the driver flag; the v2 and pb files always
            // come from the driver assets.
            if (BuildFlags.isDriver) {
                AssetFileUtils.replaceWithAsset(context, navConfig.getVersionDir(), "mpcf.dt", "mpcf_driver2018.dt");
            } else {
                AssetFileUtils.replaceWithAsset(context, navConfig.getVersionDir(), "mpcf.dt", "mpcf_passenger2018.dt");
            }

            AssetFileUtils.replaceWithAsset(context, navConfig.getVersionDir(), "p_ic_dk.dcf", "p_ic_dk.dcf");
            AssetFileUtils.replaceWithAsset(context, navConfig.getVersionDir(), "p_ic_dk.png", "p_ic_dk.png");
            AssetFileUtils.replaceWithAsset(context, navConfig.getVersionDir(), "p_ic.dcf", "p_ic.dcf");
            AssetFileUtils.replaceWithAsset(context, navConfig.getVersionDir(), "p_ic.png", "p_ic.png");
            AssetFileUtils.replaceWithAsset(context, navConfig.getVersionDir(), "p_ic_nv.dcf", "p_ic_nv.dcf");
            AssetFileUtils.replaceWithAsset(context, navConfig.getVersionDir(), "p_ic_nv.png", "p_ic_nv.png");
            AssetFileUtils.replaceWithAsset(context, navConfig.getVersionDir(), "map.pak", "map.pak");

            AssetFileUtils.replaceWithAsset(context, navConfig.getVersionDir(), "mpcfv2.dt", "mpcfv2_driver.dt");
            AssetFileUtils.replaceWithAsset(context, navConfig.getVersionDir(), "p_ic_dkv2.dcf", "p_ic_dkv2_driver.dcf");
            AssetFileUtils.replaceWithAsset(context, navConfig.getVersionDir(), "p_ic_dkv2.png", "p_ic_dkv2_driver.png");
            AssetFileUtils.replaceWithAsset(context, navConfig.getVersionDir(), "p_ic_nvv2.dcf", "p_ic_nvv2_driver.dcf");
            AssetFileUtils.replaceWithAsset(context, navConfig.getVersionDir(), "p_ic_nvv2.png", "p_ic_nvv2_driver.png");
            AssetFileUtils.replaceWithAsset(context, navConfig.getVersionDir(), "p_icv2.dcf", "p_icv2_driver.dcf");
            AssetFileUtils.replaceWithAsset(context, navConfig.getVersionDir(), "p_icv2.png", "p_icv2_driver.png");

            AssetFileUtils.replaceWithAsset(context, navConfig.getVersionDir(), "mpcfpb.dt", "mpcfpb_driver.dt");
            AssetFileUtils.replaceWithAsset(context, navConfig.getVersionDir(), "p_ic_1.dcf", "p_ic_1_driver.dcf");
            AssetFileUtils.replaceWithAsset(context, navConfig.getVersionDir(), "p_ic_dk_1.dcf", "p_ic_dk_1_driver.dcf");
            AssetFileUtils.replaceWithAsset(context, navConfig.getVersionDir(), "p_ic_nv_1.dcf", "p_ic_nv_1_driver.dcf");
            // Recording the version last means a crash midway repeats the full refresh on the next
            // start.
            navConfig.setSdkVersion("0.0.5");
        } else {
            // On a normal start, only missing files are copied, so downloaded updates already in
            // place are kept.
            AssetFileUtils.copyAssetIfAbsent(context, navConfig.getVersionDir(), "rtt_config.json", "rtt_config.json");
            AssetFileUtils.copyAssetIfAbsent(context, navConfig.getVersionDir(), "sdk_config.json", "sdk_config.json");
            if (BuildFlags.isDriver) {
                // mpcf.dt goes through copyCustomOrDefaultAsset, unlike the other files.
                AssetFileUtils.copyCustomOrDefaultAsset(context, navConfig.getVersionDir(), "mpcf.dt", "mpcf_driver2018.dt");
            } else {
                AssetFileUtils.copyCustomOrDefaultAsset(context, navConfig.getVersionDir(), "mpcf.dt", "mpcf_passenger2018.dt");
            }

            AssetFileUtils.copyAssetIfAbsent(context, navConfig.getVersionDir(), "p_ic_dk.dcf", "p_ic_dk.dcf");
            AssetFileUtils.copyAssetIfAbsent(context, navConfig.getVersionDir(), "p_ic_dk.png", "p_ic_dk.png");
            AssetFileUtils.copyAssetIfAbsent(context, navConfig.getVersionDir(), "p_ic.dcf", "p_ic.dcf");
            AssetFileUtils.copyAssetIfAbsent(context, navConfig.getVersionDir(), "p_ic.png", "p_ic.png");
            AssetFileUtils.copyAssetIfAbsent(context, navConfig.getVersionDir(), "p_ic_nv.dcf", "p_ic_nv.dcf");
            AssetFileUtils.copyAssetIfAbsent(context, navConfig.getVersionDir(), "p_ic_nv.png", "p_ic_nv.png");
            AssetFileUtils.copyAssetIfAbsent(context, navConfig.getVersionDir(), "map.pak", "map.pak");

            AssetFileUtils.copyAssetIfAbsent(context, navConfig.getVersionDir(), "mpcfv2.dt", "mpcfv2_driver.dt");
            AssetFileUtils.copyAssetIfAbsent(context, navConfig.getVersionDir(), "p_ic_dkv2.dcf", "p_ic_dkv2_driver.dcf");
            AssetFileUtils.copyAssetIfAbsent(context, navConfig.getVersionDir(), "p_ic_dkv2.png", "p_ic_dkv2_driver.png");
            AssetFileUtils.copyAssetIfAbsent(context, navConfig.getVersionDir(), "p_ic_nvv2.dcf", "p_ic_nvv2_driver.dcf");
            AssetFileUtils.copyAssetIfAbsent(context, navConfig.getVersionDir(), "p_ic_nvv2.png", "p_ic_nvv2_driver.png");
            AssetFileUtils.copyAssetIfAbsent(context, navConfig.getVersionDir(), "p_icv2.dcf", "p_icv2_driver.dcf");
            AssetFileUtils.copyAssetIfAbsent(context, navConfig.getVersionDir(), "p_icv2.png", "p_icv2_driver.png");

            AssetFileUtils.copyAssetIfAbsent(context, navConfig.getVersionDir(), "mpcfpb.dt", "mpcfpb_driver.dt");
            AssetFileUtils.copyAssetIfAbsent(context, navConfig.getVersionDir(), "p_ic_1.dcf", "p_ic_1_driver.dcf");
            AssetFileUtils.copyAssetIfAbsent(context, navConfig.getVersionDir(), "p_ic_dk_1.dcf", "p_ic_dk_1_driver.dcf");
            AssetFileUtils.copyAssetIfAbsent(context, navConfig.getVersionDir(), "p_ic_nv_1.dcf", "p_ic_nv_1_driver.dcf");
        }
    }

    /**
     * Set when checkConfigUpdate starts. It is private and nothing in this class sets it back, so
     * only the first call in a process sends a request.
     */
    private static boolean updating = false;

    /**
     * One registry line: the remote file name, the version installed locally, and its md5, stored
     * as "name,version,md5".
     */
    static class ConfigFileEntry {
        String filename;
        int version = 0;
        String md5;

        /**
         * The verified download waiting to be renamed; it is non-null only between doInBackground
         * and a successful rename.
         */
        public DidiMapConfigProtoMapConfig.MapDataFile pendingFile = null;

        /**
         * Fills the fields from a "name,version,md5" line; missing trailing parts keep their
         * current values. For example, "p_ic.png,7" sets the name and version and leaves md5 null.
         */
        public void parse(String lineEntry) {
            if (lineEntry == null || lineEntry.length() == 0) {
                return;
            }
            String[] values = lineEntry.split(",");
            if (values.length >= 1) {
                this.filename = values[0];
            }
            if (values.length >= 2) {
                try {
                    // A version that is not a number is printed and left at 0, so the server will
                    // treat the file as out of date.
                    this.version = Integer.parseInt(values[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (values.length >= 3) {
                this.md5 = values[2];
            }
        }

        /**
         * The inverse of parse; save writes these strings and the registry constructor parses them
         * back.
         */
        @Override
        public String toString() {
            return "" + filename + "," + version + "," + md5;
        }


    }

    /**
     * Maps each remote file name to its entry. Defaults come from two parallel static arrays,
     * entries stored in NavConfig override them, and save writes the map back.
     */
    static class ConfigFileRegistry {
        /**
         * Index i here pairs with index i in fileVersions, so both arrays must keep the same
         * length and order. The constructor overwrites slots 0 to 3 in place, and because the
         * arrays are static this affects every later registry.
         */
        static final String[] fileNames = new String[]{"mpcf_passenger2018.dt", "p_ic.png", "p_ic_nv.png",
                "p_ic_dk.png", "sdk_config.json",
                "mpcfv2_driver.dt",
                "p_ic_dkv2_driver.dcf",
                "p_ic_dkv2_driver.png",
                "p_ic_nvv2_driver.dcf",
                "p_ic_nvv2_driver.png",
                "p_icv2_driver.dcf",
                "p_icv2_driver.png",
                "mpcfpb_driver.dt",
                "p_ic_1_driver.dcf",
                "p_ic_dk_1_driver.dcf",
                "p_ic_nv_1_driver.dcf",
        };
        static final int[] fileVersions = new int[]{0, 4, 0, 0, 2, 0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0

        };

        HashMap<String, ConfigFileEntry> entries = new HashMap<>();

        NavConfig configStore;

        /**
         * Turns a remote file name into the name the map reads; unknown names, for example
         * "sdk_config.json", come back unchanged. The argument must be non-null because equals is
         * called on it.
         */
        static String toBaseFileName(String remoteFileName) {
            if (remoteFileName.equals("mpcf_driver2018.dt") || remoteFileName.equals("mpcf_passenger2018.dt")) {
                return "mpcf.dt";
            } else if (remoteFileName.equals("p_ic_dk2018.dcf")) {
                return "p_ic_dk.dcf";
            } else if (remoteFileName.equals("p_ic_nv2018.dcf")) {
                return "p_ic_nv.dcf";
            }else if (remoteFileName.equals("mpcfv2_driver.dt")) {
                return "mpcfv2.dt";
            }else if (remoteFileName.equals("p_ic_dkv2_driver.dcf")) {
                return "p_ic_dkv2.dcf";
            }else if (remoteFileName.equals("p_ic_dkv2_driver.png")) {
                return "p_ic_dkv2.png";
            }else if (remoteFileName.equals("p_ic_nvv2_driver.dcf")) {
                return "p_ic_nvv2.dcf";
            }else if (remoteFileName.equals("p_ic_nvv2_driver.png")) {
                return "p_ic_nvv2.png";
            }else if (remoteFileName.equals("p_icv2_driver.dcf")) {
                return "p_icv2.dcf";
            }else if (remoteFileName.equals("p_icv2_driver.png")) {
                return "p_icv2.png";
            }else if (remoteFileName.equals("mpcfpb_driver.dt")) {
                return "mpcfpb.dt";
            }else if (remoteFileName.equals("p_ic_1_driver.dcf")) {
                return "p_ic_1.dcf";
            }else if (remoteFileName.equals("p_ic_dk_1_driver.dcf")) {
                return "p_ic_dk_1.dcf";
            }else if (remoteFileName.equals("p_ic_nv_1_driver.dcf")) {
                return "p_ic_nv_1.dcf";
            }
            else {
                return remoteFileName;
            }
        }

        /**
         * Slot 0 becomes the driver or passenger mpcf asset with default version 1, and
         * resource-pack mode swaps slots 1 to 3 for the dcf names while keeping their default
         * versions.
         */
        ConfigFileRegistry(NavConfig configStore) {
            if (BuildFlags.isDriver) {
                fileNames[0] = "mpcf_driver2018.dt";
                fileVersions[0] = 1;
            } else {
                fileNames[0] = "mpcf_passenger2018.dt";
                fileVersions[0] = 1;
            }

            if (MapJniWrapper.useResPack) {
                fileNames[1] = "p_ic.dcf";
                fileNames[2] = "p_ic_nv2018.dcf";
                fileNames[3] = "p_ic_dk2018.dcf";
            }

            this.configStore = configStore;

            // Defaults are added first, so a stored line with the same name replaces its default.
            // For example, a stored "p_ic.png,7,…" makes the request report version 7 instead of
            // 4.
            for (int fileIndex = 0; fileIndex < fileNames.length; ++fileIndex) {
                addFile(fileNames[fileIndex], fileVersions[fileIndex]);
            }

            // Without a NavConfig only the defaults are used, and save does nothing.
            if (this.configStore == null) {
                return;
            }
            // After an SDK upgrade the stored lines are cleared, so the bundled files just copied
            // are reported with their default versions.
            if (needsUpdate(configStore)) {
                HashSet<String> configFiles = new HashSet<>();
                this.configStore.setConfigInfoSet(configFiles);
            } else {
                Set<String> configFiles = configStore.getConfigInfoSet();
                if (configFiles == null) {
                    return;
                }
                Iterator<String> iterator = configFiles.iterator();
                while (iterator.hasNext()) {
                    String next = iterator.next();
                    ConfigFileEntry nextRef = new ConfigFileEntry();
                    NavLog.d("navsdk", "read file cfg:" + next);
                    nextRef.parse(next);
                    // Stored lines whose name is not among the defaults are still added, and they
                    // are requested too.
                    entries.put(nextRef.filename, nextRef);
                }

            }
        }

        /**
         * Replaces any entry of the same name with a fresh one that has no md5 and no pending
         * file.
         */
        void addFile(String name, int version) {
            ConfigFileEntry entry = new ConfigFileEntry();
            entry.filename = name;
            entry.version = version;
            entries.put(name, entry);
        }

        /**
         * Persists every entry as its toString line; the set order carries no meaning because
         * entries are keyed by name when read back.
         */
        void save() {
            if (configStore == null) {
                return;
            }
            Set<String> dataToSave = new HashSet<>();
            Iterator<Map.Entry<String, ConfigFileEntry>> iter = entries.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, ConfigFileEntry> nextEntry = iter.next();
                ConfigFileEntry nextRef = nextEntry.getValue();
                dataToSave.add(nextRef.toString());
            }
            // Tells MapDebugView that the config files changed before the new set is stored.
            MapDebugView.notifiedDebugView("type_config_files", null);
            configStore.setConfigInfoSet(dataToSave);
        }
    }
}
/* vim: set ts=4 sw=4 fdm=marker et: */
