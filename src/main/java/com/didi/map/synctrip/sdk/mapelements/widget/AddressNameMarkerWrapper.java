/*
 * Shows an address name as a map marker. The name is shortened or split onto two lines, put into
 * an inflated TextView and rendered to a bitmap. That bitmap becomes a marker at the stored
 * coordinate, with info windows disabled and anchored on the chosen side. addToMap adds only the
 * text marker, but getMapElements and removeFromMap also handle the dot marker when one exists.
 */
package com.didi.map.synctrip.sdk.mapelements.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.didi.map.outer.model.LatLng;
import com.didi.map.synctrip.sdk.R;
import com.didi.map.synctrip.sdk.mapelements.utils.ZIndexUtil;
import com.fenrano.api.CarMarker;
import com.fenrano.api.CarMarkerIconFactory;
import com.fenrano.api.BoundedMapElement;
import com.fenrano.api.PointMarker;
import com.fenrano.api.PointMarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AddressNameMarkerWrapper {

    private String tag;
    private PointMarker mDotMarker;
    private PointMarker mTextMarker;
    private LatLng latLng;
    private String addressName;
    private Context context;
    /**
     * Opening brackets, ASCII and full-width, before which a line break may be placed.
     */
    private static final char[] preSymbols = {'(', '[', '（'};
    /**
     * Matching closing brackets, after which a line break may be placed.
     */
    private static final char[]lastSymbols = {')', ']', '）'};

    public enum TextSideType {
        TEXT_SIDE_TYPE_LEFT,
        TEXT_SIDE_TYPE_RIGHT,
        TEXT_SIDE_TYPE_TOP,
        TEXT_SIDE_TYPE_BOTTOM
    }

    public AddressNameMarkerWrapper(Context context, LatLng latLng, String addressName) {
        this.context = context;
        this.tag = tag;
        this.latLng = latLng;
        this.addressName = addressName;
    }

    /**
     * Places the text below the point by default.
     */
    public void addToMap(CarMarker map) {
        addToMap(map, TextSideType.TEXT_SIDE_TYPE_BOTTOM);
    }

    /**
     * Centres a dot bitmap on the coordinate; if rendering fails, no dot marker is created.
     */
    private void addDot(CarMarker map) {

        PointMarkerOptions dotMarkerOptions = new PointMarkerOptions();

        View dotView = LayoutInflater.from(context).inflate(R.layout.sync_trip_map_address_name_dot, null);
        Bitmap dotBitmap = convertViewToBitmap(dotView);

        if (dotBitmap == null) {
            return;
        }

        dotMarkerOptions.setPosition(latLng).setAnchor(0.5f, 0.5f)
                .setDescriptor(CarMarkerIconFactory.fromBitmap(dotBitmap)).setInfoWindowEnabled(false)
                .setZIndex(ZIndexUtil.getZIndex(5));
        mDotMarker = map.addInternalMarker(dotMarkerOptions);
    }

    private void addText(CarMarker map, TextSideType type) {
        // A null or empty name leaves mTextMarker null, so getMapElements then holds no text
        // marker.
        if (TextUtils.isEmpty(addressName)) {
            return;
        }
        String showName = splitAddressName(addressName);
        PointMarkerOptions textMarkerOptions = new PointMarkerOptions();
        View textView = LayoutInflater.from(context).inflate(R.layout.sync_trip_map_address_name_text, null);
        TextView tvAddressName = (TextView) textView.findViewById(R.id.tv_address_name);
        tvAddressName.setText(showName);
        tvAddressName.getPaint().setFakeBoldText(true);
        Bitmap textBitmap = convertViewToBitmap(textView);
        if (textBitmap == null) {
            return;
        }
        textMarkerOptions.setPosition(latLng);
        // The anchor is the point of the bitmap placed on the coordinate. (1, 0.5) puts the
        // bitmap's right middle there, so the text lies left of the point; (0, 0.5) puts it right
        // and (0.5, 1) above. BOTTOM and null both use (0.5, 0), hanging the text below.
        if (type != null) {
            if (type == TextSideType.TEXT_SIDE_TYPE_LEFT) {
                textMarkerOptions.setAnchor(1, 0.5f);
            } else if (type == TextSideType.TEXT_SIDE_TYPE_RIGHT) {
                textMarkerOptions.setAnchor(0, 0.5f);
            } else if (type == TextSideType.TEXT_SIDE_TYPE_TOP) {
                textMarkerOptions.setAnchor(0.5f, 1);
            } else {
                textMarkerOptions.setAnchor(0.5f, 0);
            }
        } else {
            textMarkerOptions.setAnchor(0.5f, 0);
        }
        textMarkerOptions.setDescriptor(CarMarkerIconFactory.fromBitmap(textBitmap));
        textMarkerOptions.setInfoWindowEnabled(false);
        textMarkerOptions.setZIndex(ZIndexUtil.getZIndex(5));
        mTextMarker = map.addInternalMarker(textMarkerOptions);


    }

    public void addToMap(CarMarker map, TextSideType type) {
        // A null map adds nothing.
        if (map == null)
            return;
        //只显示名称，不添加点
        addText(map, type);
    }

    public List<BoundedMapElement> getMapElements() {
        // A new list is built on each call, with the dot before the text; it is empty when neither
        // marker exists.
        List<BoundedMapElement> mapElements = new ArrayList<>();
        if (mDotMarker != null) {
            mapElements.add(mDotMarker);
        }
        if (mTextMarker != null) {
            mapElements.add(mTextMarker);
        }
        return mapElements;
    }

    /**
     * 移除地图中所有的Marker
     */
    public void removeFromMap(CarMarker map) {
        if (this.mDotMarker != null) {
            mDotMarker.remove();
        }
        if (this.mTextMarker != null) {
            mTextMarker.remove();
        }
    }

    private boolean matchLastSymbol(final char ch) {

        return containsChar(lastSymbols, ch);
    }

    private boolean matchPreSymbol(final char ch) {

        return containsChar(preSymbols, ch);
    }

    private boolean containsChar(final char[] chars, final char ch) {

        for (char aChar : chars) {
            if (ch == aChar) {
                return true;
            }
        }
        return false;
    }

    /**
     * 将字符串在 offset 处断开，并添加换行符
     */
    private String lineBreak(String address, int offset) {
        // offset must be between 0 and the length, or substring throws; callers only pass offsets
        // inside the name.
        return address.substring(0, offset) + "\n" + address.substring(offset, address.length());
    }

    /**
     * 对过长的地址名称进行断行处理：
     * 超过14个字符时只保留首尾各6个字符，8到14个字符时按括号位置断行
     */
    private String splitAddressName(String address) {

        String operatedName = address;
        int nameLen = address.length();


        // Names over 14 characters keep only the first and last 6. A 20-character name becomes
        // characters 0 to 5, three dots, a newline, three dots, then characters 14 to 19.
        if (nameLen > 14) {
            return operatedName.substring(0, 6) + "...\n..." + operatedName.substring(nameLen - 6, nameLen);
        } else if (nameLen >= 8) {
            // For 11 to 14 characters, the break goes before an opening bracket at index 6, after
            // a closing bracket at index 7, or else at index 7.
            if (nameLen > 10) {
                if (matchPreSymbol(operatedName.charAt(6))) {
                    return lineBreak(operatedName, 6);
                } else if (matchLastSymbol(operatedName.charAt(7))) {
                    return lineBreak(operatedName, 8);
                }
                else {
                    return lineBreak(operatedName, 7);
                }
            } else {
                // For 8 to 10 characters with an opening bracket at index 5, the break goes at 7,
                // or after index 7 when that character closes. ABCDE(FG) becomes ABCDE(F and G) on
                // two lines. The 8-character ABCDE(F) matches no branch and is returned unchanged.
                if (matchPreSymbol(operatedName.charAt(5))) {
                    if (!matchLastSymbol(operatedName.charAt(7))) {
                        return lineBreak(operatedName, 7);
                    } else if (operatedName.length() != 8) {
                        return lineBreak(operatedName, 8);
                    }
                } else if (matchLastSymbol(operatedName.charAt(6))) {
                    return lineBreak(operatedName, 7);
                }
                else {
                    return lineBreak(operatedName, 6);
                }
            }
        }
        // Names under 8 characters, and the 8-character bracket case above, are returned as given.
        return operatedName;
    }

    private Bitmap convertViewToBitmap(View view) {
        try {
            // UNSPECIFIED specs let the view take its own wrapped size, and layout then applies
            // that size before the drawing cache is built.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.buildDrawingCache();
            Bitmap bitmap = view.getDrawingCache();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
