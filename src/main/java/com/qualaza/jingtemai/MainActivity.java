/*
 * Main screen with a toolbar and four radio-button tabs, each backed by a fragment kept in one
 * list. selectTab is the one path for tab changes: it restyles the toolbar, hides the current
 * fragment and adds or shows the target, updates page tracking and logs an analytics event.
 * onCreate starts the config load, handles an incoming link, builds the views and tabs, then
 * starts feedback sync and the update check. Back on any tab but the first returns home; on the
 * first tab a second press is needed to exit.
 */
package com.qualaza.jingtemai;

import android.app.Fragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.qualaza.jingtemai.data.AppState;
import com.qualaza.jingtemai.request.ApiRequests;
import com.qualaza.jingtemai.update.HomeFragment;
import com.qualaza.jingtemai.update.ShopWebFragment;
import com.qualaza.jingtemai.update.MineFragment;
import com.qualaza.jingtemai.update.UnionFragment;
import com.qualaza.jingtemai.util.DeepLinkHandler;
import com.qualaza.jingtemai.util.NetworkUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengUpdateAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends AppCompatActivity
  implements View.OnClickListener, RadioGroup.OnCheckedChangeListener
{
  public String configKey;
  private FeedbackAgent feedbackAgent;
  public String indexTip;
  /**
   * Time of the last back press that showed the exit toast; a second press within 1500 ms of it
   * finishes the activity.
   */
  private long lastBackTime = 0L;
  /**
   * Time of the last toolbar click, used to spot a double tap.
   */
  private long lastClickTime = 0L;
  private OnDoubleTapListener listener;
  private Fragment currentFragment;
  /**
   * 1-based tab number; the fragments list holds its fragment at index currentTab - 1.
   */
  private int currentTab = 1;
  private List<Fragment> fragments = new ArrayList<Fragment>();
  private CharSequence title;
  private TextView titleView;
  private Toolbar toolbar;
  private View divider;
  private RadioGroup tabGroup;
  /**
   * Page names are "HomeTab" plus the tab number, and both start on the first tab to match
   * currentTab.
   */
  private String currentPageName = "HomeTab1";

  private String previousPageName = "HomeTab1";

  /**
   * Applies the same title, colours and hidden divider that selectTab uses for the first tab, so
   * the screen opens in the home style.
   */
  private void initViews()
  {
    this.toolbar = ((Toolbar)findViewById(R.id.toolbar));
    this.titleView = ((TextView)findViewById(R.id.tv_title));
    this.titleView.setTypeface(ApplicationController.getInstance().getTypeface());
    this.divider = findViewById(R.id.line_title);
    this.title = getString(R.string.title_section1);
    this.titleView.setTextColor(Color.WHITE);
    this.titleView.setText(this.title);
    this.toolbar.setBackgroundColor(getResources().getColor(R.color.toolbar_home));
    this.divider.setVisibility(View.GONE);
    this.toolbar.setOnClickListener(this);
  }

  /**
   * Only the first fragment is added here. selectTab adds each of the others the first time its
   * tab is picked, and hides the tabs it leaves rather than removing them.
   */
  private void initTabs()
  {
    this.tabGroup = ((RadioGroup)findViewById(R.id.rg_tab));
    this.tabGroup.setOnCheckedChangeListener(this);
    this.fragments.add(new HomeFragment());
    this.fragments.add(new UnionFragment());
    this.fragments.add(new ShopWebFragment());
    this.fragments.add(new MineFragment());
    this.currentFragment = this.fragments.get(0);
    getFragmentManager().beginTransaction().add(R.id.fragment_content, this.currentFragment).commit();
  }

  private void loadConfig()
  {
    ApiRequests.loadConfig(this, new ConfigResultHandler(this));
  }

  private void onPageChanged()
  {
    // Tracking is reported only when the name actually changes, so picking the same tab again
    // sends no page end and start pair.
    this.previousPageName = this.currentPageName;
    this.currentPageName = ("HomeTab" + this.currentTab);
    if (!this.currentPageName.equals(this.previousPageName))
    {
      MobclickAgent.onPageEnd(this.previousPageName);
      MobclickAgent.onPageStart(this.currentPageName);
    }
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId)
  {
    selectTab(checkedId);
  }

  @Override
  public void onClick(View view)
  {
    // A quick second tap on the toolbar of the first tab is forwarded to the listener
    if (view == this.toolbar)
    {
      long now = System.currentTimeMillis();
      // Example: clicks at 0 ms and 1200 ms fire onDoubleTap; every click updates lastClickTime,
      // so a third click 1000 ms later fires it again.
      if ((this.currentTab == 1) && (now - this.lastClickTime <= 1500L) && (this.listener != null))
        this.listener.onDoubleTap();
      this.lastClickTime = now;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    loadConfig();
    // A link extra goes to the deep-link handler before the layout is set.
    String link = getIntent().getStringExtra("link");
    if (!TextUtils.isEmpty(link))
      DeepLinkHandler.getInstance().handleLink(this, link, null);
    setContentView(R.layout.activity_main);
    initViews();
    initTabs();
    this.feedbackAgent = new FeedbackAgent(this);
    this.feedbackAgent.sync();
    UmengUpdateAgent.setUpdateCheckConfig(false);
    UmengUpdateAgent.setUpdateOnlyWifi(false);
    UmengUpdateAgent.update(this);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    boolean handled = true;
    // Any key while another tab is shown checks the home button, which reaches selectTab through
    // onCheckedChanged, and the key is consumed.
    if (this.currentTab != 1)
      this.tabGroup.check(R.id.rb_jtm);
    else if ((event.getAction() == KeyEvent.ACTION_DOWN) && (KeyEvent.KEYCODE_BACK == keyCode))
    {
      // Back has to be pressed twice within the interval to leave the app
      long now = System.currentTimeMillis();
      // Example: with lastBackTime 4000, a press at 5000 ms is within 1500 ms and finishes; a
      // press at 6000 shows the toast and restarts the window.
      if (now - this.lastBackTime >= 1500L)
      {
        Toast.makeText(this, "亲，再按一次就退出咯", Toast.LENGTH_SHORT).show();
        this.lastBackTime = now;
      }
      else
      {
        finish();
      }
    }
    else
      handled = super.onKeyDown(keyCode, event);
    return handled;
  }

  @Override
  protected void onPause()
  {
    super.onPause();
    MobclickAgent.onPause(this);
    // Ends the current page on pause; onResume restarts the same page, so page tracking stays
    // paired across pauses.
    MobclickAgent.onPageEnd(this.currentPageName);
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    MobclickAgent.onResume(this);
    MobclickAgent.onPageStart(this.currentPageName);
  }

  public void openFeedback()
  {
    if (this.feedbackAgent != null)
      this.feedbackAgent.startFeedbackActivity();
  }

  /**
   * An unknown id leaves currentTab and title unchanged, yet the title text is set again and the
   * event is still logged.
   */
  public void selectTab(int checkedId)
  {
    switch (checkedId)
    {
    case R.id.rb_jtm:
      this.currentTab = 1;
      this.title = getString(R.string.title_section1);
      this.titleView.setTextColor(Color.WHITE);
      this.toolbar.setBackgroundColor(getResources().getColor(R.color.toolbar_home));
      this.divider.setVisibility(View.GONE);
      break;
    case R.id.rb_fc:
      this.currentTab = 2;
      this.title = getString(R.string.title_section2);
      this.titleView.setTextColor(getResources().getColor(R.color.title_text_dark));
      this.toolbar.setBackgroundColor(getResources().getColor(R.color.toolbar_light));
      this.divider.setVisibility(View.VISIBLE);
      break;
    case R.id.rb_phone:
      this.currentTab = 3;
      this.title = getString(R.string.title_section3);
      this.titleView.setTextColor(getResources().getColor(R.color.title_text_dark));
      this.toolbar.setBackgroundColor(getResources().getColor(R.color.toolbar_light));
      this.divider.setVisibility(View.VISIBLE);
      break;
    case R.id.rb_me:
      this.currentTab = 4;
      this.title = getString(R.string.title_section4);
      this.titleView.setTextColor(getResources().getColor(R.color.title_text_dark));
      this.toolbar.setBackgroundColor(getResources().getColor(R.color.toolbar_light));
      this.divider.setVisibility(View.VISIBLE);
      break;
    default:
      break;
    }
    this.titleView.setText(this.title);
    int index = this.currentTab - 1;
    // Hiding instead of replacing keeps each added fragment attached while the user switches tabs.
    if ((this.fragments != null) && (this.fragments.size() > index) && (this.currentFragment != null))
    {
      Fragment fragment = this.fragments.get(index);
      FragmentManager fragmentManager = getFragmentManager();
      if (!fragment.isAdded())
        fragmentManager.beginTransaction().hide(this.currentFragment).add(R.id.fragment_content, fragment).commit();
      else
        fragmentManager.beginTransaction().hide(this.currentFragment).show(fragment).commit();
      this.currentFragment = fragment;
    }
    // Runs after currentTab is updated, because onPageChanged builds the new page name from it.
    onPageChanged();
    HashMap<String, String> params = new HashMap<String, String>();
    params.put("network", NetworkUtil.getNetworkType(this));
    params.put("channel", AppState.channel);
    // The event records the network type, the install channel and the title of the tab shown.
    params.put("name", this.title.toString());
    MobclickAgent.onEvent(this, getResources().getString(R.string.event_home_tab), params);
  }

  public void setOnDoubleTapListener(OnDoubleTapListener listener)
  {
    this.listener = listener;
  }
}
