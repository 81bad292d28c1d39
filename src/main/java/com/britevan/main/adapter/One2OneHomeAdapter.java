/*
 * Lists users under an optional ad banner, and each user row gets its own looping TXVodPlayer
 * drawn into the row's txVideoView. head() shifts user indexes by one while ads has entries. A
 * row's playback follows its window attachment and the AutoPlayItem calls, while clearAll()
 * reaches the players through a static list that every adapter instance shares. Binding a user row
 * always stops its player before the new video is stored, so a recycled row never keeps the
 * previous user's video.
 */
package com.britevan.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.commonview.view.BannerHelper;
import com.britevan.libuser.model.AppAds;
import com.britevan.libuser.model.HomeO2OData;
import com.britevan.main.databinding.ItemOne2oneBigBinding;
import com.britevan.main.databinding.LayoutHeadBannerBinding;
import com.britevan.main.util.AutoPlayTool;
import com.britevan.util.glide.ImageLoader;
import com.tencent.rtmp.TXVodPlayer;

import java.util.ArrayList;
import java.util.List;

import app.event.ConfigManager;

/**
 * The one-to-one home list in big rows (item_one2one_big) under an ad banner when it has ads: a
 * row plays the user's video while AutoPlayTool finds it on screen; a tap opens the user's home
 * page.
 */
public class One2OneHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of the banner row; every user row has type 0.
     */
    private static final int TYPE_ADS = -1;

    /** The players of every row attached to a window, so that clearAll() stops them all. */
    private static final List<TXVodPlayer> PLAYERS = new ArrayList<>();

    private final Context context;
    private final List<HomeO2OData> users = new ArrayList<>();
    private final List<AppAds> ads = new ArrayList<>();

    public One2OneHomeAdapter(Context context) {
        this.context = context;
    }

    /** Stops every row's video. */
    public static void clearAll() {
        // Only stops the players; each one stays in PLAYERS until its row detaches.
        for (TXVodPlayer player : PLAYERS) {
            player.stopPlay(true);
        }
    }

    /**
     * Replaces all users, unlike loadData, which appends a further page.
     */
    public void addData(List<HomeO2OData> list) {
        users.clear();
        users.addAll(list);
        notifyDataSetChanged();
    }

    public void loadData(List<HomeO2OData> list) {
        users.addAll(list);
        notifyDataSetChanged();
    }

    public void setAds(List<AppAds> list) {
        ads.clear();
        ads.addAll(list);
        notifyDataSetChanged();
    }

    public void clearAds() {
        ads.clear();
        notifyDataSetChanged();
    }

    private int head() {
        return ads.isEmpty() ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return users.size() + head();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with ads, position 0 is the banner and position 1 is users[0]; without ads,
        // position 0 is users[0].
        return position < head() ? TYPE_ADS : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_ADS) {
            return new BannerHolder(LayoutHeadBannerBinding.inflate(inflater, parent, false));
        }
        return new UserHolder(ItemOne2oneBigBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BannerHolder) {
            // The context passed to the constructor must be an Activity, or this cast throws.
            BannerHelper.showBanner(((BannerHolder) holder).binding.convenientBanner, ads, (Activity) context);
            return;
        }
        final UserHolder row = (UserHolder) holder;
        final HomeO2OData user = users.get(position - head());
        // stop() also clears replay, so after a rebind the row plays only when play() is called
        // again.
        row.stop();
        row.video = user.video;
        ImageLoader.load(user.avatar, row.binding.ivAvatar);
        // Example: username "A" with city "B" shows "A · B"; an empty or null city shows just "A".
        row.binding.tvName.setText(TextUtils.isEmpty(user.city) ? user.username : user.username + " · " + user.city);
        String coin = ConfigManager.getInstance().getCoinName();
        // The int casts truncate the amounts, so a videoCoin of 12.9 shows as 12 followed by the
        // coin name.
        row.binding.tvPrice.setText((int) user.videoCoin + coin + "/分钟 " + (int) user.voiceCoin + coin + "/分钟");
        row.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates to that route with the tapped user's userId as the "anchor_id" long
                // extra.
                ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", user.userId).navigation();
            }
        });
    }

    static class BannerHolder extends RecyclerView.ViewHolder {

        final LayoutHeadBannerBinding binding;

        BannerHolder(LayoutHeadBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * An inner class rather than a static one, because the player is built from the adapter's
     * context.
     */
    class UserHolder extends RecyclerView.ViewHolder implements AutoPlayTool.AutoPlayItem {

        final ItemOne2oneBigBinding binding;
        final TXVodPlayer player;
        String video;
        /** Whether the video played when the row left the window, so that it plays again when the row is back. */
        boolean replay;

        UserHolder(ItemOne2oneBigBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // One player per holder, created once and reused across binds.
            player = new TXVodPlayer(context);
            player.setLoop(true);
            player.setPlayerView(binding.txVideoView);
            binding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // The list is static, so it holds the attached rows of every adapter instance
                    // at once.
                    PLAYERS.add(player);
                    if (replay) {
                        play();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    PLAYERS.remove(player);
                    // isPlaying is read before stopPlay, while the player still reports whether it
                    // was running.
                    replay = player.isPlaying();
                    player.stopPlay(true);
                }
            });
        }

        @Override
        public void play() {
            // A null or empty video leaves the player idle.
            if (!TextUtils.isEmpty(video)) {
                player.startPlay(video);
            }
        }

        @Override
        public void stop() {
            // Clearing replay keeps a stopped row from restarting when it next attaches.
            replay = false;
            player.stopPlay(true);
        }

        @Override
        public void pause() {
            player.pause();
        }

        @Override
        public void resume() {
            player.resume();
        }
    }
}
