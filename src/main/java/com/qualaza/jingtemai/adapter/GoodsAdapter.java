/*
 * Adapts the goods list to a RecyclerView laid out as one header row, then one row per good, then
 * one footer row. With n goods, position 0 is the header, positions 1 to n are goods at list index
 * position - 1, and position n + 1 is the footer. Those index offsets appear throughout the notify
 * calls. The goods list is AppState's topicGoodList itself, so contents changed there show up
 * here. The footer's loading view, kept in loadingView, is shown by startLoadMore and hidden by
 * appendGoods.
 */
package com.qualaza.jingtemai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.qualaza.jingtemai.ApplicationController;
import com.qualaza.jingtemai.R;
import com.qualaza.jingtemai.data.AppState;
import com.qualaza.jingtemai.entity.item.ItemGoodList;
import com.qualaza.jingtemai.util.ScreenUtil;

import java.util.List;

/**
 * 商品列表适配器
 */
public class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    private List<ItemGoodList> goods;
    /**
     * Set when the footer holder is created; startLoadMore and appendGoods use it directly, so
     * they expect that holder to exist.
     */
    private View loadingView;
    private boolean loadingMore = false;
    private String bannerImg;
    private String subName;
    private boolean gridMode;
    int screenWidth;
    /**
     * Despite its name, TopicActivity passes the topic title here, and GoodsClickListener sends it
     * as the "type" analytics value.
     */
    String type;

    public GoodsAdapter(Context context, boolean grid, String type) {
        this.context = context;
        this.screenWidth = ScreenUtil.getScreenWidth(context);
        // The list is the shared AppState topicGoodList, not a copy, so TopicActivity clearing
        // topicGoodList also empties this adapter's data.
        goods = AppState.getInstance().topicGoodList;
        this.gridMode = grid;
        this.type = type;
    }

    /**
     * 从服务器拉取了新数据，设置到适配器
     */
    public void setGoods(List<ItemGoodList> newGoods) {
        // A count above 2 means at least one good row exists. With 5 old goods the count is 7, so
        // rows 1 to 5 are removed.
        if (getItemCount() > 2) {
            // 先清空原有数据
            notifyItemRangeRemoved(1, getItemCount() - 2);
        }
        // 设置新的数据
        goods.clear();
        notifyItemRangeInserted(1, newGoods.size());
        goods.addAll(newGoods);
        // Rebinds from row 1 through the footer so each row, and the footer's loading state,
        // reflect the new data.
        notifyItemRangeChanged(1, newGoods.size() + 1);
    }

    /**
     * 加载更多数据成功后，附加到适配器
     */
    public void appendGoods(List<ItemGoodList> newGoods) {
        loadingView.setVisibility(View.INVISIBLE);
        if (newGoods.size() == 0) {
            // 服务器返回的数据为空
            notifyItemChanged(getItemCount() - 1);
            loadingMore = false;
        } else {
            // New rows go right after the last good and before the footer. With 10 existing and 10
            // new goods, 10 rows are inserted at 11. The changed range then starts at 22 - 10 - 1
            // = 11 and covers 11 rows, which includes the footer.
            notifyItemRangeInserted(goods.size() + 1, newGoods.size());
            goods.addAll(newGoods);
            notifyItemRangeChanged(getItemCount() - newGoods.size() - 1, newGoods.size() + 1);
            loadingMore = false;
        }
    }

    /**
     * 设置大图和大图下的名称
     */
    public void setBanner(String bannerImg, String subName) {
        this.bannerImg = bannerImg;
        this.subName = subName;
        // Row 0 is always the header, so only it needs rebinding.
        notifyItemChanged(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 1 is a good, 0 is the header, and anything else, which is 2 from getItemViewType,
        // becomes the footer.
        if (viewType == 1) {
            if (gridMode) {
                holder = new GoodsViewHolder(this, LayoutInflater.from(context).inflate(R.layout.item_good_grid, parent, false));
            } else {
                holder = new GoodsViewHolder(this, LayoutInflater.from(context).inflate(R.layout.item_good, parent, false));
            }
        } else if (viewType == 0) {
            // Header
            if (gridMode) {
                holder = new HeaderViewHolder(this,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_grid, parent, false));
            } else {
                holder = new HeaderViewHolder(this,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header, parent, false));
            }
        } else {
            // 列表底部加载更多标签
            loadingView = LayoutInflater.from(context).inflate(R.layout.item_loading, parent, false);
            holder = new FooterViewHolder(this, loadingView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions strictly between the header and the footer are goods; position 1 is index 0 in
        // the list.
        if (position > 0 && position < getItemCount() - 1) {
            final ItemGoodList good = goods.get(position - 1);
            GoodsViewHolder viewHolder = (GoodsViewHolder) holder;
            viewHolder.image.setDefaultImageResId(R.drawable.ic_holder_good);
            viewHolder.image.setErrorImageResId(R.drawable.ic_holder_good);
            viewHolder.image.setImageUrl(good.getLogo(), ApplicationController.getInstance().getImageLoader());
            viewHolder.title.setText(good.getJtm_title());
            String[] tag = good.getTag();
            if (gridMode) {
                viewHolder.sales.setText("已售" + good.getBuy_num() + "件");
                viewHolder.price.setText("￥ " + good.getJtm_price());
                // Grid images are square-ish halves of the screen: at width 720 the height is (720
                // - 48) / 2 = 336.
                viewHolder.image.getLayoutParams().height = (screenWidth - 48) / 2;
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Position 1, the first good, is odd, so with the header at position 0, odd
                // positions get 16 on both sides and even positions get 0 on the left.
                if (position % 2 == 0) {
                    p.rightMargin = 16;
                    p.leftMargin = 0;
                } else {
                    p.rightMargin = 16;
                    p.leftMargin = 16;
                }
                viewHolder.itemView.setLayoutParams(p);
            } else {
                // Tags are hidden first because holders are recycled; then up to three are shown,
                // and any tags beyond the third are ignored.
                viewHolder.tag1.setVisibility(View.GONE);
                viewHolder.tag2.setVisibility(View.GONE);
                viewHolder.tag3.setVisibility(View.GONE);
                if (tag != null) {
                    if (tag.length >= 1) {
                        viewHolder.tag1.setVisibility(View.VISIBLE);
                        viewHolder.tag1.setText(tag[0]);
                    }
                    if (tag.length >= 2) {
                        viewHolder.tag2.setVisibility(View.VISIBLE);
                        viewHolder.tag2.setText(tag[1]);
                    }
                    if (tag.length >= 3) {
                        viewHolder.tag3.setVisibility(View.VISIBLE);
                        viewHolder.tag3.setText(tag[2]);
                    }
                }
                viewHolder.sales.setText(good.getBuy_num() + "人已购买");
                viewHolder.price.setText("￥" + good.getJtm_price());
                viewHolder.newBadge.setVisibility(good.getIs_new() == 1 ? View.VISIBLE : View.GONE);
            }
            // Concatenating with an empty string turns the value into text.
            viewHolder.jdPrice.setText("" + good.getJd_price());
            viewHolder.deliveryTag.setVisibility(good.getDelivery() == 1 ? View.VISIBLE : View.GONE);
            viewHolder.itemView.setOnClickListener(new GoodsClickListener(this, good));
        } else if (position == 0) {
            // header
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            // With no banner URL, the header keeps the placeholder image set in HeaderViewHolder.
            if (!TextUtils.isEmpty(bannerImg)) {
                viewHolder.bannerImage.setImageUrl(bannerImg, ApplicationController.getInstance().getImageLoader());
            }
            // The name under the banner is filled only in grid mode.
            if (gridMode && !TextUtils.isEmpty(subName)) {
                viewHolder.bannerName.setText(subName);
            }
        } else {
            // footer
            FooterViewHolder viewHolder = (FooterViewHolder) holder;
            if (loadingMore) {
                // 正在加载更多数据
                viewHolder.loadingView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.loadingView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list still yields the header and the footer.
        return goods == null ? 2 : goods.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        if (position == getItemCount() - 1) {
            return 2;
        }
        return 1;
    }

    /**
     * 开始加载更多数据
     */
    public boolean startLoadMore() {
        // The view is shown at once, and the footer is also rebound so onBindViewHolder keeps it
        // visible through loadingMore.
        loadingView.setVisibility(View.VISIBLE);
        notifyItemChanged(getItemCount() - 1);
        loadingMore = true;
        // Always returns true; TopicScrollListener calls loadMore only when this returns true.
        return true;
    }
}
