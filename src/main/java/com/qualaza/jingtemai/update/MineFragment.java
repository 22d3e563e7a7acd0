/*
 * Shows the "mine" tab: a header sized from the screen width, a version label and a set of rows.
 * Each row click opens a web page, another app or another screen. The group-join row builds a URI
 * around a key from MainActivity, or a built-in one, and the update row starts an update check
 * through the Umeng agent.
 */
package com.qualaza.jingtemai.update;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.qualaza.jingtemai.MainActivity;
import com.qualaza.jingtemai.R;
import com.qualaza.jingtemai.activity.AboutUsActivity;
import com.qualaza.jingtemai.activity.WebActivity;
import com.qualaza.jingtemai.util.ScreenUtil;
import com.umeng.update.UmengUpdateAgent;

public class MineFragment extends Fragment implements View.OnClickListener {

    private int screenWidth;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        screenWidth = ScreenUtil.getScreenWidth(getActivity());
        ViewGroup.LayoutParams params = view.findViewById(R.id.head_bg).getLayoutParams();
        // Keeps the header at an 80:21 width-to-height ratio: a 1080-pixel-wide screen gives 1080
        // * 21 / 80 = 283 pixels, since integer division drops the fraction.
        params.height = screenWidth * 21 / 80;
        view.findViewById(R.id.tv_mine_login).setOnClickListener(this);
        view.findViewById(R.id.tv_mine_shoppingcart).setOnClickListener(this);
        view.findViewById(R.id.tv_mine_qq_group).setOnClickListener(this);
        view.findViewById(R.id.tv_mine_official_website).setOnClickListener(this);
        view.findViewById(R.id.tv_mine_new_functions).setOnClickListener(this);
        view.findViewById(R.id.tv_mine_aboutus).setOnClickListener(this);
        view.findViewById(R.id.tv_mine_update).setOnClickListener(this);
        // Any failure while reading the package version is swallowed, so the label keeps its
        // layout text.
        try {
            String version = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
            ((TextView)view.findViewById(R.id.tv_mine_version)).setText("当前版本："+version);
        } catch (Throwable ignore) {

        }
    }


    @Override
    public void onClick(View v) {
        // Clicks that arrive after the fragment is detached are ignored, because every branch
        // needs the activity.
        if (getActivity() != null) {
            switch (v.getId()) {
                case R.id.tv_mine_login: {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    // WebActivity reads the page to open from the "url" extra.
                    intent.putExtra("url",
                            "https://plogin.m.jd.com/user/login.action?appid=100&returnurl=http%3A%2F%2Fhome.m.jd.com%2FmyJd%2Fhome.action%3Fsid%3D2158a95f42794f02c36e0ee89d9487e5");
                    getActivity().startActivity(intent);
                    break;
                }

                case R.id.tv_mine_shoppingcart: {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("url",
                            "http://p.m.jd.com/cart/cart.action");
                    getActivity().startActivity(intent);
                    break;
                }

                case R.id.tv_mine_qq_group: {
                    // A non-empty configKey from MainActivity takes precedence over the built-in
                    // key.
                    String key = ((MainActivity)getActivity()).configKey;
                    if (!TextUtils.isEmpty(key)) {
                        joinQqGroup(key);
                    } else {
                        joinQqGroup("qTkhE1U5iQ8ZZoUrxXUYDN_YAp1VDyGv");
                    }
                    break;
                }

                case R.id.tv_mine_official_website: {
                    ((MainActivity)getActivity()).openFeedback();
                    break;
                }

                case R.id.tv_mine_new_functions: {
                    // Opens this app's own store page. With no app to handle the market scheme,
                    // startActivity throws and a toast reports the failure.
                    try {
                        Uri uri = Uri.parse("market://details?id=com.qualaza.jingtemai");
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        // NEW_TASK puts the store page in a task of its own.
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(it);
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "打开应用商场失败", Toast.LENGTH_SHORT).show();
                    }

                    break;
                }

                case R.id.tv_mine_update: {
                    checkUpdate();
                    break;
                }

                case R.id.tv_mine_aboutus: {
                    Intent intent = new Intent(getActivity(), AboutUsActivity.class);
                    startActivity(intent);
                    break;
                }

                default:
                    break;
            }
        }
    }

    public boolean joinQqGroup(String key) {
        Intent intent = new Intent();
        // The key is appended to an already-encoded URL, so it is passed unencoded as it is.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        boolean joined = false;
        try {
            // startActivity throws ActivityNotFoundException when no installed app handles this
            // URI; the catch turns that into a toast and a false result.
            startActivity(intent);
            joined = true;
        } catch (Exception e) {
            Toast.makeText(getActivity(), "未安装手Q或安装的版本不支持", Toast.LENGTH_SHORT).show();
            joined = false;
        }
        return joined;
    }

    private void checkUpdate() {
        if (getActivity() != null) {
            // Auto-popup lets the agent show its own dialog when an update exists; UpdateCallback
            // receives the result of the check.
            UmengUpdateAgent.setUpdateAutoPopup(true);
            UmengUpdateAgent.setUpdateListener(new UpdateCallback(this));
            UmengUpdateAgent.update(getActivity());
        }
    }

}
