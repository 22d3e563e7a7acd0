/*
 * Reply envelope whose "d" payload is parsed as one ItemGoodDetail.
 */
package com.qualaza.jingtemai.entity.json;

import com.qualaza.jingtemai.entity.item.ItemGoodDetail;

public class JsonGoodDetail extends JsonBase<ItemGoodDetail> {

}
