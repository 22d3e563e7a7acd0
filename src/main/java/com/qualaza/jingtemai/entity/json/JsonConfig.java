/*
 * Reply envelope whose "d" payload is parsed as one ItemConfig.
 */
package com.qualaza.jingtemai.entity.json;

import com.qualaza.jingtemai.entity.item.ItemConfig;

public class JsonConfig extends JsonBase<ItemConfig> {

}
