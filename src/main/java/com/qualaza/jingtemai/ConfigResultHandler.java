/*
 * Receives the config load result for MainActivity. On success it copies the config's key and
 * index tip into the activity's public fields, and a null config changes nothing; on error it
 * shows the first message, or a fallback, as a short toast.
 */
package com.qualaza.jingtemai;

import android.widget.Toast;

import com.qualaza.jingtemai.entity.item.ItemConfig;
import com.qualaza.jingtemai.request.ResultCallback;

class ConfigResultHandler
  implements ResultCallback<ItemConfig>
{
  final MainActivity activity;

  ConfigResultHandler(MainActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onError(String... messages)
  {
    String message = ((messages != null) && (messages.length > 0)) ? messages[0] : "r null";
    Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onSuccess(ItemConfig config)
  {
    if (config != null)
    {
      this.activity.configKey = config.getKey();
      this.activity.indexTip = config.getIndex_tip();
    }
  }
}
