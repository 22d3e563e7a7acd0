package com.qualaza.jingtemai.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.qualaza.jingtemai.entity.item.ItemGoodDetail;
import com.qualaza.jingtemai.request.ResultCallback;

/**
 * Shows the goods notice above the page: its text on the left, its end time on the right.
 */
class GoodDetailCallback implements ResultCallback<ItemGoodDetail> {

    /**
     * Writes straight into the activity's notice views.
     */
    final WebActivity activity;

    GoodDetailCallback(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ItemGoodDetail detail) {
        // Without a notice text the notice stays hidden.
        if (detail != null && !TextUtils.isEmpty(detail.getNotice())) {
            activity.noticeTextLeft.setText(detail.getNotice());
            // formatTime turns the raw end_time string into the shown text.
            activity.noticeTextRight.setText(activity.formatTime(detail.getEnd_time()));
            activity.noticeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String... errorMsg) {
        // An empty or missing message array still shows a toast, with the text "null".
        String msg = (errorMsg != null && errorMsg.length > 0) ? errorMsg[0] : "null";
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
