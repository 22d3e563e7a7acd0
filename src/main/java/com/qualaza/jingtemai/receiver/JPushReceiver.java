/*
 * Handles JPush broadcasts, and only a tapped notification does anything: it reopens MainActivity.
 * The JSON string in "cn.jpush.android.EXTRA" supplies a minimum version "ver" and a "link", and
 * the link is passed on only when the installed versionCode reaches that minimum.
 */
package com.qualaza.jingtemai.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.qualaza.jingtemai.MainActivity;

import org.json.JSONObject;

/**
 * 极光推送消息的接收器
 */
public class JPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Intent mIntent = new Intent(context, MainActivity.class);
            // NEW_TASK is required to start an activity from a receiver's context; CLEAR_TOP
            // removes activities stacked above an existing MainActivity.
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            try {
                int myVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                JSONObject obj = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                // 当前版本不低于推送要求的版本时才带上链接
                if (myVersion >= obj.getInt("ver")) {
                    // For example, versionCode 12 with "ver" 10 attaches the link, while
                    // versionCode 9 does not.
                    mIntent.putExtra("link", obj.getString("link"));
                }

                context.startActivity(mIntent);
            } catch (Exception e) {
                // A missing extra, a missing key or malformed JSON still opens MainActivity, just
                // without a link.
                context.startActivity(mIntent);
            }

        }

    }
}
