/*
 * Feeds a RecyclerView with one header row, holding the banner carousel and four activity images,
 * then one row per product, then a trailing loading footer. A product row at position p shows
 * goods entry p - 1, and the footer sits at goods.size() + 1. Callers push data through
 * setHomeHead, setGoods, addGoods and clearGoods, which change state and send the matching change
 * notifications; showFooter marks a page load as running until addGoods ends it. The adapter also
 * handles activity-image clicks and banner clicks, and takes the banner's touch callback to switch
 * swipe refresh on and off.
 */
package com.qualaza.jingtemai.update.home;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.qualaza.jingtemai.ApplicationController;
import com.qualaza.jingtemai.R;
import com.qualaza.jingtemai.data.AppState;
import com.qualaza.jingtemai.entity.item.ItemGoodList;
import com.qualaza.jingtemai.entity.item.ItemHomeHead;
import com.qualaza.jingtemai.entity.item.ItemHomeHeadAct;
import com.qualaza.jingtemai.entity.item.ItemHomeHeadBanner;
import com.qualaza.jingtemai.request.ApiRequests;
import com.qualaza.jingtemai.util.DeepLinkHandler;
import com.qualaza.jingtemai.util.NetworkUtil;
import com.qualaza.jingtemai.util.PlaceholderHelper;
import com.qualaza.jingtemai.util.ScreenUtil;
import com.qualaza.jingtemai.view.BannerClickListener;
import com.qualaza.jingtemai.view.ResultCallback;
import com.umeng.analytics.MobclickAgent;

import lib.android.device.util.DeviceInfo;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener,
        BannerClickListener, ResultCallback {


    /**
     * True from showFooter until addGoods runs; the footer bind shows its loading view only while
     * this is set.
     */
    private boolean loading = false;

    Context context;
    /**
     * Measured once at construction; BannerViewHolder sizes the header from it.
     */
    int screenWidth;
    private SwipeRefreshLayout refreshLayout;

    /**
     * Same list object as AppState's goodList, so setGoods, addGoods and clearGoods change that
     * shared list in place.
     */
    private List<ItemGoodList> goods;
    private ItemHomeHead homeHead;

    /**
     * Set only when a footer holder is inflated; showFooter and addGoods use it, so the footer
     * must have been created before they are called.
     */
    private View footerView;

    /**
     * Filled while binding the header and read by onClick for the matching image; a slot that was
     * never bound leaves its link and params null.
     */
    private String firstActLink;
    private String secondActLink;
    private String thirdActLink;
    private String fourthActLink;

    private HashMap<String, String> firstActParams;
    private HashMap<String, String> secondActParams;
    private HashMap<String, String> thirdActParams;
    private HashMap<String, String> fourthActParams;


    public HomeAdapter(Context context) {
        this.context = context;
        this.screenWidth = ScreenUtil.getScreenWidth(context);
        this.goods = AppState.getInstance().goodList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows 1 to count - 2 are products; with 10 goods the count is 12, positions 1 to 10 read
        // goods 0 to 9, and 11 is the footer.
        if (position > 0 && position < getItemCount() - 1) {
            ItemGoodList item = goods.get(position - 1);
            GoodViewHolder goodHolder = (GoodViewHolder) holder;

            // Placeholders are set again on every bind because holders are recycled between
            // products.
            goodHolder.image.setDefaultImageResId(R.drawable.ic_holder_good);
            goodHolder.image.setErrorImageResId(R.drawable.ic_holder_good);
            goodHolder.image.setImageUrl(item.getLogo(), ApplicationController.getInstance().getImageLoader());

            goodHolder.title.setText(item.getJtm_title());


            String[] tag = item.getTag();
            // All three tags are hidden first so a recycled row keeps none from its previous item;
            // with two tags, for example, tag1 and tag2 show and tag3 stays gone.
            goodHolder.tag1.setVisibility(View.GONE);
            goodHolder.tag2.setVisibility(View.GONE);
            goodHolder.tag3.setVisibility(View.GONE);
            if (tag != null) {
                if (tag.length >= 1) {
                    goodHolder.tag1.setVisibility(View.VISIBLE);
                    goodHolder.tag1.setText(tag[0]);
                }
                if (tag.length >= 2) {
                    goodHolder.tag2.setVisibility(View.VISIBLE);
                    goodHolder.tag2.setText(tag[1]);
                }
                if (tag.length >= 3) {
                    goodHolder.tag3.setVisibility(View.VISIBLE);
                    goodHolder.tag3.setText(tag[2]);
                }
            }

            goodHolder.price.setText("￥" + item.getJtm_price());

            goodHolder.originalPrice.setText("￥" + item.getJd_price());
            goodHolder.salesCount.setText(item.getBuy_num() + "人已购买");
            // A flag of exactly 1 shows the delivery or new badge; any other value hides it.
            goodHolder.deliveryTag.setVisibility(item.getDelivery() == 1 ? View.VISIBLE : View.GONE);
            goodHolder.newTag.setVisibility(item.getIs_new() == 1 ? View.VISIBLE : View.GONE);

            // A fresh listener on every bind ties the click to the item now at this position.
            goodHolder.itemView.setOnClickListener(new GoodClickListener(this, item));
        } else if (position == 0) {
            try {
                BannerViewHolder bannerHolder = (BannerViewHolder) holder;
                // Without head data the header keeps its placeholders; setHomeHead rebinds
                // position 0 once data arrives.
                if (homeHead != null) {
                    List<ItemHomeHeadBanner> banner = homeHead.getBanner();
                    if (banner != null)
                        bannerHolder.banner.setBanners(banner);
                    List<ItemHomeHeadAct> activity = homeHead.getActivity();
                    if (activity != null) {
                        // Each slot is filled only if the list reaches it; fields for slots past
                        // the end of the list keep whatever an earlier bind stored.
                        if (activity.size() > 0) {
                            ItemHomeHeadAct a = activity.get(0);
                            bannerHolder.firstActImage.setImageUrl(a.getImg(), ApplicationController.getInstance().getImageLoader());
                            firstActLink = a.getLink();
                            firstActParams = new HashMap<>();
                            firstActParams.put("banner_img", a.getBanner_img());
                            firstActParams.put("sub_name", a.getSub_name());
                            firstActParams.put("name", a.getName());
                            firstActParams.put("aid", "" + a.getAid());
                        }
                        if (activity.size() > 1) {
                            ItemHomeHeadAct a = activity.get(1);
                            bannerHolder.secondActImage.setImageUrl(a.getImg(), ApplicationController.getInstance().getImageLoader());
                            secondActLink = a.getLink();
                            secondActParams = new HashMap<>();
                            secondActParams.put("banner_img", a.getBanner_img());
                            secondActParams.put("sub_name", a.getSub_name());
                            secondActParams.put("name", a.getName());
                            secondActParams.put("aid", "" + a.getAid());
                        }

                        if (activity.size() > 2) {
                            ItemHomeHeadAct a = activity.get(2);
                            bannerHolder.thirdActImage.setImageUrl(a.getImg(), ApplicationController.getInstance().getImageLoader());
                            thirdActLink = a.getLink();
                            thirdActParams = new HashMap<>();
                            thirdActParams.put("banner_img", a.getBanner_img());
                            thirdActParams.put("sub_name", a.getSub_name());
                            thirdActParams.put("name", a.getName());
                            thirdActParams.put("aid", "" + a.getAid());
                        }

                        if (activity.size() > 3) {
                            ItemHomeHeadAct a = activity.get(3);
                            bannerHolder.fourthActImage.setImageUrl(a.getImg(), ApplicationController.getInstance().getImageLoader());
                            fourthActLink = a.getLink();
                            fourthActParams = new HashMap<>();
                            fourthActParams.put("banner_img", a.getBanner_img());
                            fourthActParams.put("sub_name", a.getSub_name());
                            fourthActParams.put("name", a.getName());
                            fourthActParams.put("aid", "" + a.getAid());
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception while binding the header, such as a failed holder cast, ends in
                // this toast instead of crashing the list.
                Toast.makeText(context, "首页数据出错！", Toast.LENGTH_SHORT).show();
            }
        } else {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            if (loading) {
                footerHolder.loadingView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the loading view's space, so the footer does not change height
                // when loading starts or stops.
                footerHolder.loadingView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Header and footer are always counted, so an empty or null list still gives 2 rows.
        return goods == null ? 2 : goods.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header, 2 the footer and 1 a product; with no goods, position 1 is the
        // footer.
        if (position == 0) return 0;
        if (position == getItemCount() - 1) return 2;
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 1)
            holder = new GoodViewHolder(this, LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.listitem_jtm, viewGroup, false));
        else if (viewType == 0)
            holder = new BannerViewHolder(this, LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.lv_head_jtm, viewGroup, false));
        else {
            // Kept in a field so showFooter and addGoods can change the footer without waiting for
            // a bind.
            footerView = LayoutInflater.from(context).inflate(R.layout.common_listview_more, viewGroup, false);
            holder = new FooterViewHolder(this,footerView);
        }
        return holder;
    }

    /**
     * Starts a page load: shows the footer, asks for its rebind so the loading view appears, and
     * sets loading; it always returns true.
     */
    public boolean showFooter() {
        footerView.setVisibility(View.VISIBLE);
        notifyItemChanged(getItemCount() - 1);
        loading = true;
        return true;
    }


    /**
     * Replaces all products. With 10 old and 5 new goods it sends remove(1, 10), insert(1, 5),
     * then change(1, 6), so positions 1 to 5 and the footer at 6 are bound again.
     */
    public void setGoods(List<ItemGoodList> goods) {
        if (getItemCount() > 2) {
            notifyItemRangeRemoved(1, getItemCount() - 2);
        }
        this.goods.clear();
        notifyItemRangeInserted(1, goods.size());
        this.goods.addAll(goods);
        notifyItemRangeChanged(1, goods.size() + 1);
    }

    /**
     * Removes all products; notifyDataSetChanged then rebinds the header and footer that remain.
     */
    public void clearGoods() {
        if (getItemCount() > 2) {
            notifyItemRangeRemoved(1, getItemCount() - 2);
        }
        this.goods.clear();
        notifyDataSetChanged();
    }

    /**
     * Ends a page load by hiding the footer. An empty page only rebinds the footer; otherwise,
     * with 10 existing and 4 new goods, it inserts 4 rows at 11, and after addAll the count is 16,
     * so change(11, 5) rebinds positions 11 to 14 and the footer at 15.
     */
    public void addGoods(List<ItemGoodList> goods) {
        footerView.setVisibility(View.INVISIBLE);
        if (goods.size() == 0) {
            notifyItemChanged(getItemCount() - 1);
            loading = false;
        } else {
            notifyItemRangeInserted(this.goods.size() + 1, goods.size());
            this.goods.addAll(goods);
            notifyItemRangeChanged(getItemCount() - goods.size() - 1, goods.size() + 1);

            loading = false;
        }
    }

    /**
     * Only the header depends on this data, so only position 0 is rebound.
     */
    public void setHomeHead(ItemHomeHead homeHead) {
        this.homeHead = homeHead;
        notifyItemChanged(0);
    }

    /**
     * Needed by onResult; until it is set, banner touches leave refreshing alone.
     */
    public void setRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onClick(View v) {
        // Each activity image logs a topic event with its aid and name, then follows its link with
        // its params.
        switch (v.getId()) {
            case R.id.act_image1:
                try {
                    // If this slot was never bound, its params are null and the lookup throws; the
                    // catch passes a label to PlaceholderHelper, and the link below is still
                    // followed.
                    HashMap<String, String> hash = new HashMap<>();
                    hash.put("network", NetworkUtil.getNetworkType(context));
                    hash.put("aid", firstActParams.get("aid"));
                    hash.put("name", firstActParams.get("name"));
                    hash.put("channel", AppState.channel);
                    MobclickAgent.onEvent(context, context.getResources().getString(R.string.event_topic_click), hash);
                } catch (Exception e) {
                    PlaceholderHelper.setValue("友盟-专题phone");
                }
                DeepLinkHandler.getInstance().handleLink(context, firstActLink, firstActParams);
                break;
            case R.id.act_image2:
                try {
                    HashMap<String, String> hash = new HashMap<>();
                    hash.put("network", NetworkUtil.getNetworkType(context));
                    hash.put("aid", secondActParams.get("aid"));
                    hash.put("name", secondActParams.get("name"));
                    hash.put("channel", AppState.channel);
                    MobclickAgent.onEvent(context, context.getResources().getString(R.string.event_topic_click), hash);
                } catch (Exception e) {
                    PlaceholderHelper.setValue("友盟-专题act");
                }
                DeepLinkHandler.getInstance().handleLink(context, secondActLink, secondActParams);
                break;
            case R.id.act_image3:
                try {
                    HashMap<String, String> hash = new HashMap<>();
                    hash.put("network", NetworkUtil.getNetworkType(context));
                    hash.put("aid", thirdActParams.get("aid"));
                    hash.put("name", thirdActParams.get("name"));
                    hash.put("channel", AppState.channel);
                    MobclickAgent.onEvent(context, context.getResources().getString(R.string.event_topic_click), hash);
                } catch (Exception e) {
                    PlaceholderHelper.setValue("友盟-专题99");
                }
                DeepLinkHandler.getInstance().handleLink(context, thirdActLink, thirdActParams);
                break;
            case R.id.act_image4:
                try {
                    HashMap<String, String> hash = new HashMap<>();
                    hash.put("network", NetworkUtil.getNetworkType(context));
                    hash.put("aid", fourthActParams.get("aid"));
                    hash.put("name", fourthActParams.get("name"));
                    hash.put("channel", AppState.channel);
                    MobclickAgent.onEvent(context, context.getResources().getString(R.string.event_topic_click), hash);
                } catch (Exception e) {
                    PlaceholderHelper.setValue("友盟-专题category");
                }
                DeepLinkHandler.getInstance().handleLink(context, fourthActLink, fourthActParams);
                break;
        }
    }

    /**
     * The link is handled first, so a failure in the reporting steps after it cannot stop
     * navigation; any exception in the block, including JSONException from put, shows a toast.
     */
    @Override
    public void onBannerClick(ItemHomeHeadBanner banner) {
        try {
            String link = banner.getLink();
            DeepLinkHandler.getInstance().handleLink(context, link, null);

            // Sent through ApiRequests with the banner id, channel and device IMEI, separately
            // from the analytics event logged below.
            JSONObject params = new JSONObject();
            params.put("id", banner.getBid());
            params.put("channel", AppState.channel);
            String imei = DeviceInfo.getImei(context);
            params.put("imei", imei);
            ApiRequests.reportAnalysis(context, "banners_click", params);

            HashMap<String, String> hash = new HashMap<>();
            hash.put("network", NetworkUtil.getNetworkType(context));
            hash.put("bid", banner.getBid() + "");
            hash.put("name", banner.getName());
            hash.put("channel", AppState.channel);
            MobclickAgent.onEvent(context, context.getResources().getString(R.string.event_banner_click), hash);
        } catch (Exception e) {
            Toast.makeText(context, "跳转失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A true result turns swipe refresh off and false turns it back on; before setRefreshLayout is
     * called this does nothing.
     */
    @Override
    public void onResult(Boolean result) {
        // 轮播图触摸期间禁用下拉刷新
        if (refreshLayout != null) {
            refreshLayout.setEnabled(!result);
        }
    }

}
