/*
 * Holds the home header data parsed from JSON: one list of banner entries and one list of activity
 * entries. A list stays null when its key is missing.
 */
package com.qualaza.jingtemai.entity.item;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ItemHomeHead {
     @Expose
     private List<ItemHomeHeadBanner> banner;
     @Expose
     private List<ItemHomeHeadAct> activity;

     public List<ItemHomeHeadBanner> getBanner() {
          return banner;
     }

     public void setBanner(List<ItemHomeHeadBanner> banner) {
          this.banner = banner;
     }

     public List<ItemHomeHeadAct> getActivity() {
          return activity;
     }

     public void setActivity(List<ItemHomeHeadAct> activity) {
          this.activity = activity;
     }
}
