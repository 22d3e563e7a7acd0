package com.umeng.update;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * Stand-in for the Umeng update SDK, which no registry serves. There is no update server: an
 * update check answers 2 when only wifi is allowed and the network is not wifi, else 1 (no newer
 * version).
 */
public class UmengUpdateAgent {
    private static boolean onlyWifi = true;
    private static UmengUpdateListener listener;

    public static void setUpdateCheckConfig(boolean check) {
    }

    public static void setUpdateOnlyWifi(boolean only) {
        onlyWifi = only;
    }

    public static void setUpdateAutoPopup(boolean popup) {
    }

    public static void setUpdateListener(UmengUpdateListener updateListener) {
        listener = updateListener;
    }

    public static void update(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        boolean wifi = info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
        int status = onlyWifi && !wifi ? 2 : 1;
        Log.d("UmengUpdateAgent", "update check: " + status);
        if (listener != null) {
            listener.onUpdateReturned(status, null);
        }
    }

    /**
     * Shows nothing here; Umeng's SDK opens an update dialog.
     */
    public static void showUpdateDialog(Context context, UpdateResponse response) {
    }
}
