/*
 * Loads device-information settings into DimManager, first from the map that b.a returns when the
 * singleton is built and later from each delta passed to the registered callback. applyConfig
 * reads four configuration keys, parses their values, and writes each result into DimManager under
 * a fixed group key. For per-identifier entries, the target keys come from resolveDimKeys. The
 * only instance is made when InstanceHolder.getInstance is first called, so the initial load and
 * the callback registration happen once per class loading.
 */
package com.getui.gtc.i.d;

import com.getui.gtc.dim.DimManager;
import com.getui.gtc.f.b;
import com.getui.gtc.f.d;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * DIM配置加载类，将配置写入 DimManager
 */

public final class DimConfigLoader {

    /**
     * Only InstanceHolder calls this constructor. It registers the anonymous d before applying the
     * returned map, so updates delivered after registration go through applyConfig too.
     */
    private DimConfigLoader() {
        Map<String, String> config = b.a(new d() {
            @Override
            public void a(String key) {

            }

            @Override
            public void a(Map<String, String> full, Map<String, String> delta) {
                // Only the delta is applied, so settings missing from it keep whatever value
                // DimManager already holds.
                applyConfig(delta);
            }
        });
        applyConfig(config);
    }

    /**
     * Maps an identifier name to the DimManager keys that share its setting. For example, "mac"
     * yields dim-2-1-3-1 and dim-2-1-3-2. Names are matched exactly and are case-sensitive.
     */
    private static List<String> resolveDimKeys(String dimId) {
        List<String> dimKeys = new ArrayList<>();
        switch (dimId) {
            case "imei":
                dimKeys.add("dim-2-1-1-1");
                dimKeys.add("dim-2-1-1-3");
                dimKeys.add("dim-2-1-1-4");
                break;
            case "imsi":
                dimKeys.add("dim-2-1-2-1");
                dimKeys.add("dim-2-1-2-3");
                dimKeys.add("dim-2-1-2-4");
                break;
            case "mac":
                dimKeys.add("dim-2-1-3-1");
                dimKeys.add("dim-2-1-3-2");
                break;
            case "serial_number":
                dimKeys.add("dim-2-1-4-1");
                break;
            case "oaid":
                dimKeys.add("dim-2-1-5-1");
                break;
            case "iccid":
                dimKeys.add("dim-2-1-6-1");
                dimKeys.add("dim-2-1-6-3");
                dimKeys.add("dim-2-1-6-4");
                break;
            case "android_id":
                dimKeys.add("dim-2-1-7-1");
                break;
            case "advertising_id":
                dimKeys.add("dim-2-1-8-1");
                break;
            case "brand":
                dimKeys.add("dim-2-1-9-1");
                break;
            case "model":
                dimKeys.add("dim-2-1-10-1");
                break;
            case "rom":
                dimKeys.add("dim-2-1-11-1");
                break;
            case "manufacturer":
                dimKeys.add("dim-2-1-12-1");
                break;
            case "sys":
                dimKeys.add("dim-2-1-13-1");
                break;
            case "carrier":
                dimKeys.add("dim-2-1-14-1");
                break;
            case "network":
                dimKeys.add("dim-2-1-15-1");
                break;
            case "ip":
                dimKeys.add("dim-2-1-16-1");
                dimKeys.add("dim-2-1-16-2");
                break;
            case "location_gps":
                dimKeys.add("dim-2-1-17-1");
                break;
            case "location_network":
                dimKeys.add("dim-2-1-17-2");
                break;
            case "wifi_info":
                dimKeys.add("dim-2-1-18-1");
                break;
            case "wifi_scan_list":
                dimKeys.add("dim-2-1-18-2");
                break;
            case "wifi_mac":
                dimKeys.add("dim-2-1-18-3");
                break;
            case "cell":
                dimKeys.add("dim-2-1-19-1");
                dimKeys.add("dim-2-1-19-2");
                break;
            case "app_list_by_query_intent":
                dimKeys.add("dim-2-1-21-1");
                break;
            case "app_list_by_installed_package":
                dimKeys.add("dim-2-1-21-2");
                break;
            // An unknown name yields an empty list, so a "name:number" entry for it sets nothing
            // and raises no error.
            default:
                break;
        }
        return dimKeys;
    }

    // 配置值为逗号分隔的 "名称:数值" 项，或单独的数值（作为全局默认值）
    static void applyConfig(Map<String, String> config) {
        // A null or empty map is a no-op, so an empty delta changes nothing.
        if (config == null || config.size() <= 0) {
            return;
        }

        // Each key has its own try block, so a malformed value for one key does not stop the
        // others. Within a key, items applied before the failing item stay set.
        try {
            if (config.containsKey("sdk.gtc.dim.ram.valid.time")) {
                String value = config.get("sdk.gtc.dim.ram.valid.time");
                // For "imei:60,300", the item "imei:60" sets three keys to "60000", and the item
                // "300" sets the group default "300000". Items are not trimmed, so " 300" throws
                // NumberFormatException and ends this key's loop.
                String[] values = value.split(",");
                for (String setting : values) {
                    if (setting.contains(":")) {
                        // An item such as "imei:" splits into one part, and reading parts[1]
                        // throws; the catch below handles it.
                        String[] parts = setting.split(":");
                        List<String> dimKeys = resolveDimKeys(parts[0]);
                        // The number is multiplied by 1000 before storage. Values above
                        // Long.MAX_VALUE / 1000 wrap silently instead of failing.
                        long validTime = Long.parseLong(parts[1]);
                        for (String dimKey : dimKeys) {
                            DimManager.getInstance()
                                    .set("dim-2-2-1-1", dimKey, String.valueOf(validTime * 1000));
                        }
                    } else {
                        // A bare number is stored with the group key itself as the entry key, and
                        // acts as the default for the whole group.
                        long validTime = Long.parseLong(setting);
                        DimManager.getInstance()
                                .set("dim-2-2-1-1", "dim-2-2-1-1", String.valueOf(validTime * 1000));
                    }
                }
            }
        } catch (Throwable e) {
            // Any Throwable, including parse and index errors, is handed to com.getui.gtc.i.c.a.a
            // and not rethrown.
            com.getui.gtc.i.c.a.a(e);
        }

        try {
            // Uses the same format and the ×1000 scaling as the RAM setting, but writes to group
            // dim-2-2-2-1.
            if (config.containsKey("sdk.gtc.dim.storage.valid.time")) {
                String value = config.get("sdk.gtc.dim.storage.valid.time");
                String[] values = value.split(",");
                for (String setting : values) {
                    if (setting.contains(":")) {
                        String[] parts = setting.split(":");
                        List<String> dimKeys = resolveDimKeys(parts[0]);
                        long validTime = Long.parseLong(parts[1]);
                        for (String dimKey : dimKeys) {
                            DimManager.getInstance()
                                    .set("dim-2-2-2-1", dimKey, String.valueOf(validTime * 1000));
                        }
                    } else {
                        long validTime = Long.parseLong(setting);
                        DimManager.getInstance()
                                .set("dim-2-2-2-1", "dim-2-2-2-1", String.valueOf(validTime * 1000));
                    }
                }
            }
        } catch (Throwable e) {
            com.getui.gtc.i.c.a.a(e);
        }

        try {
            if (config.containsKey("sdk.gtc.dim.sys.call.enable")) {
                String value = config.get("sdk.gtc.dim.sys.call.enable");
                String[] values = value.split(",");
                for (String setting : values) {
                    if (setting.contains(":")) {
                        String[] parts = setting.split(":");
                        List<String> dimKeys = resolveDimKeys(parts[0]);
                        // Enable flags are not scaled. Round-tripping through Integer normalises
                        // text, so "01" is stored as "1".
                        int enable = Integer.parseInt(parts[1]);
                        for (String dimKey : dimKeys) {
                            DimManager.getInstance().set("dim-2-2-3-1", dimKey, String.valueOf(enable));
                        }
                    } else {
                        int enable = Integer.parseInt(setting);
                        DimManager.getInstance().set("dim-2-2-3-1", "dim-2-2-3-1", String.valueOf(enable));
                    }
                }
            }
        } catch (Throwable e) {
            com.getui.gtc.i.c.a.a(e);
        }

        try {
            // This value is stored verbatim under dim-2-2-4-1, with no splitting or parsing.
            if (config.containsKey("sdk.gtc.dim.rom.map.extension")) {
                String value = config.get("sdk.gtc.dim.rom.map.extension");
                DimManager.getInstance().set("dim-2-2-4-1", "dim-2-2-4-1", value);
            }
        } catch (Throwable e) {
            com.getui.gtc.i.c.a.a(e);
        }
    }

    /**
     * The holder idiom: INSTANCE is created during class initialisation of InstanceHolder, which
     * the JVM runs once and thread-safely on first use.
     */
    public static final class InstanceHolder {
        private static final DimConfigLoader INSTANCE = new DimConfigLoader();

        public static DimConfigLoader getInstance() {
            return INSTANCE;
        }
    }
}
