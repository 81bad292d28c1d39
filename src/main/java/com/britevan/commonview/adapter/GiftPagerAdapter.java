/*
 * Splits one gift list into pager pages, each a RecyclerView whose GiftGridAdapter shows a subList
 * view of the shared list. Selection lives in the gift objects themselves, so select's clearing
 * and setting of checked reaches every page, and refresh rebinds all pages currently alive. The
 * pages list tracks those live adapters: instantiateItem adds one, and destroyItem removes it
 * through the page view's tag.
 */
package com.britevan.commonview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.britevan.commonview.R;
import com.britevan.libuser.model.NobLiveGift;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.NumberFormatUtil;

import java.util.ArrayList;
import java.util.List;

import app.event.ConfigManager;

/**
 * The gift panel's pages: the gifts eight to a page, in a grid of four columns (item_live_gift:
 * icon, name, and the price, or for a backpack gift how many are left). A tap marks the gift
 * checked (1, every other gift 0) and reports it to the GiftSelectListener.
 */
public class GiftPagerAdapter extends PagerAdapter {

    private static final int PAGE_SIZE = 8;
    private static final int COLUMNS = 4;

    private final Context context;
    /**
     * A copy of the caller's list that holds the same gift objects, so checked changes made here
     * show in the caller's objects too.
     */
    private final List<NobLiveGift> gifts = new ArrayList<>();
    /**
     * Holds the adapters of the pages created so far; only these are refreshed.
     */
    private final List<RecyclerView.Adapter<?>> pages = new ArrayList<>();
    private GiftSelectListener giftSelectListener;

    /** gifts may be null: the pager then has no page. */
    public GiftPagerAdapter(Context context, List<NobLiveGift> gifts) {
        this.context = context;
        if (gifts != null) {
            this.gifts.addAll(gifts);
        }
    }

    public void setGiftSelectListener(GiftSelectListener giftSelectListener) {
        this.giftSelectListener = giftSelectListener;
    }

    @Override
    public int getCount() {
        // Rounds up: 17 gifts give (17 + 7) / 8 = 3 pages, 8 gifts give 1, and none give 0.
        return (gifts.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key object that instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RecyclerView page = new RecyclerView(context);
        page.setLayoutManager(new GridLayoutManager(context, COLUMNS));
        int from = position * PAGE_SIZE;
        // For page 2 of 17 gifts, from is 16 and the end is min(24, 17) = 17, so the last page
        // holds one gift.
        GiftGridAdapter adapter = new GiftGridAdapter(gifts.subList(from, Math.min(from + PAGE_SIZE, gifts.size())));
        page.setAdapter(adapter);
        pages.add(adapter);
        // The tag lets destroyItem find this page's adapter in pages without knowing the position.
        page.setTag(adapter);
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View page = (View) object;
        pages.remove(page.getTag());
        container.removeView(page);
    }

    /** Shows the gifts' current state again (checked, numbers left). */
    public void refresh() {
        for (RecyclerView.Adapter<?> page : pages) {
            page.notifyDataSetChanged();
        }
    }

    /** Lets go of the pages and the listener; the pager is done with this adapter. */
    public void release() {
        // After this, later taps no longer reach a listener and refresh finds no pages, even if
        // page views still exist.
        pages.clear();
        giftSelectListener = null;
    }

    private void select(NobLiveGift gift) {
        // Clears every gift, not just this page's, so after a tap only the tapped gift is checked
        // across all pages.
        for (NobLiveGift other : gifts) {
            other.checked = 0;
        }
        gift.checked = 1;
        // Rebinds before notifying the listener, so the new selection is already on screen when
        // the listener runs.
        refresh();
        if (giftSelectListener != null) {
            giftSelectListener.onGiftSelected(gift);
        }
    }

    public interface GiftSelectListener {
        void onGiftSelected(NobLiveGift data);
    }

    private class GiftGridAdapter extends RecyclerView.Adapter<GiftViewHolder> {

        private final List<NobLiveGift> pageGifts;

        GiftGridAdapter(List<NobLiveGift> pageGifts) {
            this.pageGifts = pageGifts;
        }

        @Override
        public GiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new GiftViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_gift, parent, false));
        }

        @Override
        public void onBindViewHolder(GiftViewHolder holder, int position) {
            final NobLiveGift gift = pageGifts.get(position);
            ImageLoader.load(gift.gifticon, holder.iconImage);
            holder.nameText.setText(gift.giftname);
            // Any backid other than -1 shows the count, so number 3 gives "x3"; -1 shows the
            // formatted needcoin followed by the coin name.
            if (gift.backid != -1) {
                holder.priceText.setText("x" + gift.number);
            } else {
                holder.priceText.setText(NumberFormatUtil.format(gift.needcoin) + ConfigManager.getInstance().getCoinName());
            }
            // Set on every bind, since a reused row would otherwise keep the old gift's selected
            // state.
            holder.itemView.setSelected(gift.checked == 1);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(gift);
                }
            });
        }

        @Override
        public int getItemCount() {
            return pageGifts.size();
        }
    }

    static class GiftViewHolder extends RecyclerView.ViewHolder {
        final ImageView iconImage;
        final TextView nameText;
        final TextView priceText;

        GiftViewHolder(View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.ivGiftIcon);
            nameText = itemView.findViewById(R.id.tvGiftName);
            priceText = itemView.findViewById(R.id.tvGiftPrice);
        }
    }
}
