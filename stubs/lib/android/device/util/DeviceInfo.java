package lib.android.device.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Stand-in for a device-info library that no registry serves: the device id from the system, or
 * "" when the system refuses it.
 */
public class DeviceInfo {
    public static String getImei(Context context) {
        try {
            String id = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }
}
