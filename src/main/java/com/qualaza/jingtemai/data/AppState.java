/*
 * Holds app-wide state in one lazily created instance: the home list's page counters and two
 * shared lists of goods. Its static version and channel strings are read by TaggedJsonRequest each
 * time it builds the User-Agent header.
 */
package com.qualaza.jingtemai.data;

import com.qualaza.jingtemai.entity.item.ItemGoodList;

import java.util.ArrayList;
import java.util.List;

public class AppState {

    private static AppState instance;

    public static String version = "1.1.1";
    public static String channel = "test";

    private static final Object lock = new Object();

    private AppState() {
    }

    /**
     * Last home-list page loaded: GoodListCallback sets it to 1 when a first page arrives, and
     * loadNextPage asks for this value plus one.
     */
    public int pageIndex = 0;

    public int topicPageIndex = 0;

    /**
     * The null check runs twice so that, when two threads race, only the one that wins the lock
     * creates the instance.
     */
    public static AppState getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppState();
                }
            }
        }
        return instance;
    }


    public void clearGoodList() {
        if (getInstance().goodList != null) {
            getInstance().goodList.clear();
        }
    }

    public List<ItemGoodList> goodList = new ArrayList<ItemGoodList>();

    public List<ItemGoodList> topicGoodList = new ArrayList<ItemGoodList>();
}
