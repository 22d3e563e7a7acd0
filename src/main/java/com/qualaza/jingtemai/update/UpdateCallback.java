/*
 * Reacts to the status of an update check on behalf of a fragment: status 0 shows the update
 * dialog built from the response, 1, 2 and 3 each show a short toast (already up to date, no wifi
 * so no update, request timed out), and any other status is ignored.
 */
package com.qualaza.jingtemai.update;

import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateCallback implements UmengUpdateListener {

    /**
     * Kept only to reach its activity, which is read again at every use because it becomes null
     * once the fragment is detached.
     */
    final MineFragment fragment;

    UpdateCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUpdateReturned(int status, UpdateResponse updateResponse) {
        switch (status) {
            case 0:
                // The fragment may already be detached when the async result arrives, and the
                // dialog needs a non-null context, as the toasts below do.
                if (fragment.getActivity() != null) {
                    UmengUpdateAgent.showUpdateDialog(fragment.getActivity(), updateResponse);
                }

                break;
            case 1:
                if (fragment.getActivity() != null) {
                    Toast.makeText(fragment.getActivity(), "当前已经是最新版本", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                if (fragment.getActivity() != null) {
                    Toast.makeText(fragment.getActivity(), "没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                if (fragment.getActivity() != null) {
                    Toast.makeText(fragment.getActivity(), "请求超时，请检查网络或稍后再试", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
