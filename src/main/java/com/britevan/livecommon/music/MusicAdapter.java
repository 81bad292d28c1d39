/*
 * Holds a list of music entries in which each row can be tapped to download or play and swiped to
 * reveal a delete button, with download progress pushed back in by id. Each row's position is
 * stored as a view tag at bind time. Two click listeners, shared by all rows, read that tag to
 * find the entry. The musicIndexes map remembers the row of each download started from a click, so
 * updateProgress can find it by music id. Deleting a row shifts every stored index above it down
 * by one. The adapter acts as the swipe host by tracking the attached RecyclerView.
 */
package com.britevan.livecommon.music;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.anchorcenter.view.VoiceRecordProgressView;
import com.britevan.libuser.model.ApiMusic;
import com.britevan.livecommon.R;
import com.britevan.util.utils.DensityUtils;
import com.britevan.util.utils.RecyclerSwipeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Music list adapter
 */
public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.MusicViewHolder> implements RecyclerSwipeListener.SwipeHost {
    private OnMusicActionListener listener;
    private List<ApiMusic> musics;
    private Context context;
    private LayoutInflater inflater;
    private View.OnClickListener downloadClickListener;
    private View.OnClickListener deleteClickListener;
    private RecyclerView recyclerView;
    /**
     * Left empty; all binding happens in the payload overload below.
     */
    @Override
    public void onBindViewHolder(@NonNull MusicViewHolder holder, int position) {

    }

    public interface OnMusicActionListener{
        void onPlay(ApiMusic music);
        void onDownload(ApiMusic music);
        void onMusicRemoved(String musicId, int leftNum);
    }

    /**
     * Music id mapped to list position, filled only when a download starts; updateProgress depends
     * on it to find the row.
     */
    private HashMap<String,Integer> musicIndexes;

    public MusicAdapter(Context context){
        this.context = context;
        musics = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        musicIndexes = new HashMap<>();

        downloadClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null || listener == null){
                    return;
                }

                int position = (int) tag;
                ApiMusic music = musics.get(position);
                // Progress 100 plays and 0 starts a download; any value in between is ignored, so
                // a tap during a download does nothing.
                if (music.progress == 100) {
                    //已下载完成，直接播放
                    listener.onPlay(music);
                } else if (music.progress == 0){
                    //下载
                    musicIndexes.put(music.id, position);
                    listener.onDownload(music);
                }
            }
        };

        deleteClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null){
                    return;
                }

                int position = (int) tag;
                ApiMusic music = musics.get(position);
                musics.remove(position);
                // Keeps the remembered download rows aligned after the removal; for example with a
                // row removed at 2, an entry at 5 becomes 4 and one at 1 stays.
                for (Map.Entry<String, Integer> entry : musicIndexes.entrySet()) {
                    if (entry.getValue() > position) {
                        entry.setValue(entry.getValue() - 1);
                    }
                }
                notifyItemRemoved(position);
                // Rebinds the rows from the removed position onward, so their tags get the new,
                // shifted positions.
                notifyItemRangeChanged(position, musics.size());
                if (listener != null) {
                    listener.onMusicRemoved(music.id, musics.size());
                }
            }
        };
    }

    public void setListener(OnMusicActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return musics.size();
    }

    @NonNull
    @Override
    public MusicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MusicViewHolder(inflater.inflate(R.layout.item_live_music, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MusicViewHolder viewHolder, int i, @NonNull List<Object> payloads) {
        // Uses the first payload, if any, as a partial-update marker; an empty payload list gives
        // null and a full bind.
        Object data = null;
        if (payloads.size() > 0) {
            data = payloads.get(0);
        }
        viewHolder.bind(musics.get(i), i, data);
    }

    public void setList(List<ApiMusic> list){
        // Clears the index map too, because positions from the old list would point at the wrong
        // rows.
        musicIndexes.clear();
        musics.clear();
        musics.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Looks up the row by id and checks the id at that row, so a stale or out-of-range index is
     * ignored. notifyItemChanged is sent without a payload, so the row is fully rebound. At 100
     * the id is dropped from the map, which ends tracking for that download.
     */
    public void updateProgress(String musicId, int progress) {
        if (TextUtils.isEmpty(musicId)) {
            return;
        }
        if (musicIndexes == null || musicIndexes.size() == 0) {
            return;
        }
        if (musics == null || musics.size() == 0) {
            return;
        }
        Integer index = musicIndexes.get(musicId);
        if (index == null || index < 0 || index >= musics.size()) {
            return;
        }
        ApiMusic music = musics.get(index);
        if (music != null && musicId.equals(music.id)) {
            music.progress = progress;
            notifyItemChanged(index);
            if (progress == 100) {
                musicIndexes.remove(musicId);
            }
        }
    }

    class MusicViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView artistView;
        VoiceRecordProgressView progressView;
        View deleteButton;

        public MusicViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.music_name);
            artistView = itemView.findViewById(R.id.artist);
            progressView = itemView.findViewById(R.id.ptv);
            progressView.setOnClickListener(downloadClickListener);
            deleteButton = itemView.findViewById(R.id.btn_delete);
            deleteButton.setOnClickListener(deleteClickListener);
        }

        void bind(ApiMusic music, int position, Object progress) {
            // A null payload means a full bind and sets the texts; with a payload only the tags
            // and progress are refreshed.
            if (progress == null) {
                nameView.setText(music.name);
                artistView.setText(music.authors);
            }
            progressView.setTag(position);
            deleteButton.setTag(position);
            progressView.setProgress(music.progress);
        }
    }

    @Override
    public int measureMenu(RecyclerView.ViewHolder holder) {
        // Reports 60dp, converted to pixels, as the menu measurement the swipe listener asks for.
        return DensityUtils.dp2px(60);
    }

    @Override
    public void resetItem(RecyclerView.ViewHolder holder) {

    }

    @Override
    public boolean canSwipe() {
        return true;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so that findChildView and getViewHolder can resolve touches; both depend on the
        // adapter having been attached first.
        this.recyclerView = recyclerView;
        recyclerView.addOnItemTouchListener(new RecyclerSwipeListener(context, this));
    }

    @Override
    public View findChildView(float x, float y) {
        return recyclerView.findChildViewUnder(x, y);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        if (recyclerView != null && view != null) {
            return recyclerView.getChildViewHolder(view);
        }
        return null;
    }

    /**
     * Clears the data and drops the context, listener and click callbacks.
     */
    public void release() {
        if (musics != null) {
            musics.clear();
        }
        if (musicIndexes != null) {
            musicIndexes.clear();
        }
        this.context = null;
        this.listener = null;
        this.downloadClickListener = null;
        this.deleteClickListener = null;
    }
}
