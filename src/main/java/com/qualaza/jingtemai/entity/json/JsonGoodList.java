/*
 * Reply envelope whose "d" payload is parsed as a list of ItemGoodList.
 */
package com.qualaza.jingtemai.entity.json;

import com.qualaza.jingtemai.entity.item.ItemGoodList;

import java.util.List;

public class JsonGoodList extends JsonBase<List<ItemGoodList>> {

}
