/* Stand-in for the location SDK's cell locator (not rebuilt): reads the registered cell and its neighbours from the platform. */
package com.fenrano.api;

import android.content.Context;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;

import java.util.List;

public final class CellLocator {
    private static final CellLocator INSTANCE = new CellLocator();
    private TelephonyManager telephonyManager;

    private CellLocator() {
    }

    public static CellLocator getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** Reads the cells now: the registered one's id (0 without one) and the others as neighbours. */
    public NetworkState.CellState getCellLocation() {
        NetworkState.CellState state = new NetworkState.CellState();
        try {
            List<android.telephony.CellInfo> cells = telephonyManager == null ? null : telephonyManager.getAllCellInfo();
            if (cells != null) {
                for (android.telephony.CellInfo cell : cells) {
                    if (cell.isRegistered() && state.cellId == 0L) {
                        state.cellId = cellId(cell);
                    } else {
                        state.neighbors.add(cell);
                    }
                }
            }
        } catch (SecurityException e) {
            FileLogger.error(e);
        }
        return state;
    }

    public void destroy() {
        telephonyManager = null;
    }

    private static long cellId(android.telephony.CellInfo cell) {
        if (cell instanceof CellInfoLte) {
            CellIdentityLte id = ((CellInfoLte) cell).getCellIdentity();
            return known(id.getCi());
        } else if (cell instanceof CellInfoGsm) {
            CellIdentityGsm id = ((CellInfoGsm) cell).getCellIdentity();
            return known(id.getCid());
        } else if (cell instanceof CellInfoWcdma) {
            CellIdentityWcdma id = ((CellInfoWcdma) cell).getCellIdentity();
            return known(id.getCid());
        }
        return 0L;
    }

    /** 0 for an id the platform does not know. */
    private static long known(int id) {
        return id == android.telephony.CellInfo.UNAVAILABLE || id < 0 ? 0L : id;
    }
}
