/*
 * Application subclass that sets up push messaging and reads the app version and install channel
 * at startup. It then holds, for the whole process, a Volley request queue created on first use,
 * an image loader built on that queue, and a typeface.
 */
package com.qualaza.jingtemai;

import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.qualaza.jingtemai.data.AppState;
import com.qualaza.jingtemai.network.ImageCache;
import com.qualaza.jingtemai.util.LogUtil;

public class ApplicationController extends Application
{
  private static ApplicationController instance;
  private ImageLoader imageLoader;
  private RequestQueue requestQueue;
  private Typeface typeface;

  /**
   * Returns null until onCreate has finished, because instance is assigned last.
   */
  public static synchronized ApplicationController getInstance()
  {
    return instance;
  }

  public <T> void addToRequestQueue(Request<T> request, String tag)
  {
    // A null or empty tag falls back to a fixed default, so every queued request carries a
    // non-empty tag.
    request.setTag(TextUtils.isEmpty(tag) ? "VolleyPatterns" : tag);
    LogUtil.pair("Adding request to queue: %s", request.getUrl());
    getRequestQueue().add(request);
  }

  public ImageLoader getImageLoader()
  {
    // Called only for its side effect, because the loader reads the requestQueue field directly
    // and the queue must exist first.
    getRequestQueue();
    if (this.imageLoader == null)
      this.imageLoader = new ImageLoader(this.requestQueue, new ImageCache());
    return this.imageLoader;
  }

  public RequestQueue getRequestQueue()
  {
    if (this.requestQueue == null)
    {
      synchronized (ApplicationController.class)
      {
        if (this.requestQueue == null)
          this.requestQueue = Volley.newRequestQueue(getApplicationContext());
      }
    }
    return this.requestQueue;
  }

  public Typeface getTypeface()
  {
    if (this.typeface == null)
      this.typeface = Typeface.DEFAULT;
    return this.typeface;
  }

  @Override
  public void onCreate()
  {
    super.onCreate();
    JPushInterface.setDebugMode(false);
    JPushInterface.init(this);
    initAppInfo();
    instance = this;
  }

  private void initAppInfo()
  {
    // Any failure, such as missing metadata, is swallowed and leaves the AppState fields not yet
    // set unchanged; a null versionName becomes the text "null".
    try
    {
      AppState.version = "" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
      AppState.channel = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
    }
    catch (Exception e)
    {
    }
  }
}
