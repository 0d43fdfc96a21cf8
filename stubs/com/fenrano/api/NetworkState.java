/* Stand-in for the location SDK's network state of a session: the NetworkType ordinal. */
package com.fenrano.api;

import java.util.ArrayList;
import java.util.List;

public class NetworkState {
    public int networkType = NetworkType.none.ordinal();

    /** The Wi-Fi access points and cells seen when the state is made. */
    public List<android.net.wifi.ScanResult> wifiList = new ArrayList<>(WifiScanner.getInstance().getResults());

    public CellState cellInfo = CellLocator.getInstance().getCellLocation();

    /** The registered cell's id (0: none) and the other cells seen. */
    public static class CellState {
        public long cellId;
        public List<android.telephony.CellInfo> neighbors = new ArrayList<>();
    }
}
