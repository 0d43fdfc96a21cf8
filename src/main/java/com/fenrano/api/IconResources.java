/*
 * Maps icon file names used by callers to the names and drawable ids this package uses.
 * normalizeIconName renames a fixed set of inputs and returns any other input unchanged.
 * getIconResId resolves only the subway station icon and the numbered subway icons, and returns -1
 * for anything else. Both methods call equals on the path, so a null path throws.
 */
package com.fenrano.api;

import com.didi.map.mapsdk.R;

public abstract class IconResources implements GeoNameProvider{
    /**
     * Matches exact, case-sensitive strings; inputs that match no branch are returned as given.
     */
    public final static String normalizeIconName(String path) {
        String ret = path;
        if (path.equals("NationalHighway.png")) {
            ret = "national_highway.png";
        } else if (path.equals("ProvinceHighway.png")) {
            ret = "province_highway.png";
        } else if (path.equals("National.png")) {
            ret = "national.png";
        } else if (path.equals("Province.png")) {
            ret = "province.png";
        } else if (path.equals("color_arrow_texture.png")) {
            ret = "color_arrow_texture";
        } else if (path.equals("color_texture_cap.png")) {
            ret = "color_texture_cap.png";
        } else if (path.equals("route_arrow_texture.png")) {
            ret = "route_arrow_texture";
        } else if (path.equals("subway_station.png")) {
            // These branches return the same string they match, so removing them would not change
            // the result.
            ret = "subway_station.png";
        } else if (path.equals("512.png")) {
            ret = "512.png";
        } else if (path.equals("513.png")) {
            ret = "513.png";
        } else if (path.equals("514.png")) {
            ret = "514.png";
        } else if (path.equals("515.png")) {
            ret = "515.png";
        } else if (path.equals("516.png")) {
            ret = "516.png";
        } else if (path.equals("517.png")) {
            ret = "517.png";
        } else if (path.equals("518.png")) {
            ret = "518.png";
        } else if (path.equals("519.png")) {
            ret = "519.png";
        } else if (path.equals("520.png")) {
            ret = "520.png";
        } else if (path.equals("521.png")) {
            ret = "521.png";
        } else if (path.equals("navi_location_compass.png")) {
            ret = "navi_location_compass_nav.png";
        }
        return ret;
    }

    /**
     * Expects the name after normalization, since it matches the lower-case subway names that
     * normalizeIconName produces.
     */
    public final static int getIconResId(String path) {
        // Stays -1 for any unknown name, so callers must check for it before using the id.
        int resId = -1;
        if (path.equals("subway_station.png")) {
            resId = R.drawable.subway_station;
        }

        else if (path.equals("512.png")) {
            resId = R.drawable.subway_512;
        }

        else if (path.equals("513.png")) {
            resId = R.drawable.subway_513;
        }

        else if (path.equals("514.png")) {
            resId = R.drawable.subway_514;
        }

        else if (path.equals("515.png")) {
            resId = R.drawable.subway_515;
        }

        else if (path.equals("516.png")) {
            resId = R.drawable.subway_516;
        }

        else if (path.equals("517.png")) {
            resId = R.drawable.subway_517;
        }

        else if (path.equals("518.png")) {
            resId = R.drawable.subway_518;
        }

        else if (path.equals("519.png")) {
            resId = R.drawable.subway_519;
        }

        else if (path.equals("520.png")) {
            resId = R.drawable.subway_520;
        }

        else if (path.equals("521.png")) {
            resId = R.drawable.subway_521;
        }

        else if (path.equals("530.png")) {
            resId = R.drawable.subway_530;
        }

        return resId;
    }
}
