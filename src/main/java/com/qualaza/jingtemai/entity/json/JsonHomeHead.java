/*
 * Reply envelope whose "d" payload is parsed as one ItemHomeHead.
 */
package com.qualaza.jingtemai.entity.json;

import com.qualaza.jingtemai.entity.item.ItemHomeHead;

public class JsonHomeHead extends JsonBase<ItemHomeHead> {

}
