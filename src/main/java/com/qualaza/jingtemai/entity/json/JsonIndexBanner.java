/*
 * Binds JsonBase's payload type to a list of ItemBanner entries.
 */
package com.qualaza.jingtemai.entity.json;

import com.qualaza.jingtemai.entity.item.ItemBanner;

import java.util.List;

public class JsonIndexBanner extends JsonBase<List<ItemBanner>> {
}
