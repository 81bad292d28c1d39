/*
 * Lists official news items with logo, title, introduction and publish time, and opens a detail
 * route when a row is tapped. setData swaps in the caller's list and redraws every row. A tap
 * passes the item's id and full content as route extras. The constructor's context is used both to
 * inflate rows and to navigate.
 */
package com.britevan.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.libuser.model.AppOfficialNewsDTO;
import com.britevan.message.R;
import com.britevan.util.glide.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class OfficialNewsAdapter extends RecyclerView.Adapter<OfficialNewsAdapter.OfficialNewsViewHolder> {
    /**
     * Starts empty so getItemCount is 0 before setData. setData then replaces this reference, so
     * the adapter shares the caller's list instead of copying it.
     */
    private List<AppOfficialNewsDTO> newsList = new ArrayList<>();
    private Context context;

    public OfficialNewsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    public void setData(List<AppOfficialNewsDTO> list) {
        this.newsList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(OfficialNewsViewHolder viewHolder, int i) {
        viewHolder.title.setText(newsList.get(i).title);
        viewHolder.content.setText(newsList.get(i).introduction);
        ImageLoader.load(newsList.get(i).logo,viewHolder.image);
        // A new formatter is made on each bind. format(Object) accepts publishTime as a Date or as
        // a millisecond Number, and other types throw IllegalArgumentException.
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        viewHolder.time.setText(date.format(newsList.get(i).publishTime));
        // The listener captures the index i from bind time, so a click reads the item at the
        // position the row had when it was last bound.
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/KlcMessage/OfficialNewsDetailsActivity")
                        .withLong("id", newsList.get(i).id)
                        .withString("content",newsList.get(i).content)
                        .navigation(context);
            }
        });
    }

    @Override
    public OfficialNewsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The row is inflated without a parent, so RecyclerView supplies default layout params
        // when it attaches the row.
        View view = layoutInflater.inflate(R.layout.item_official_news, null, false);
        return new OfficialNewsViewHolder(view);
    }

    public class OfficialNewsViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView image;
        public TextView title, content, time;
        public RelativeLayout container;

        public OfficialNewsViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.OfficialNews_Image);
            title = view.findViewById(R.id.OfficialNews_Title);
            content = view.findViewById(R.id.OfficialNews_Content);
            time = view.findViewById(R.id.OfficialNews_Time);
            container = view.findViewById(R.id.OfficialNews_Re);
        }
    }
}
