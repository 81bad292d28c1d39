/*
 * Binds a list of bottom menu items, each an icon and a title, and for three items picked out by
 * their icon resource shows extra text: a per-minute price for voice and video, and a status label
 * with a coloured badge for the status item. setData replaces the list, while setStatusAndPrices
 * stores the shared state and prices and rebinds every row, so rows read those fields at bind
 * time. Taps pass through a fast-click filter before reaching the optional listener.
 */
package com.britevan.anchorcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.anchorcenter.R;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.NumberFormatUtil;
import app.event.ConfigManager;
import lib.common.base.model.BottomMenuItem;
import lib.base.core.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AnchorCenterBottomAdapter extends RecyclerView.Adapter<AnchorCenterBottomAdapter.AnchorCenterBottomViewHolder> {

   private Context context;
   /**
    * Owned by the adapter; setData copies into it instead of keeping the caller's list, so later
    * changes to that list show only after another setData call.
    */
   private List<BottomMenuItem> items = new ArrayList<>();

   /**
    * Mapped in onBindViewHolder to the online, busy, leave and call labels for values 0 to 3; this
    * and both prices apply to every row rather than per item.
    */
   public  int state;
   public double voicePrice;
   public double videoPrice;




   public AnchorCenterBottomAdapter(Context context) {
      this.context = context;
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   /**
    * Replaces the whole list and redraws every row.
    */
   public void setData(List<BottomMenuItem> items) {
      this.items.clear();
      this.items.addAll(items);
      notifyDataSetChanged();
   }

   private OnItemClickListener<BottomMenuItem> itemClickListener;

   public void setOnItemClickListener(OnItemClickListener<BottomMenuItem> listener) {
      this.itemClickListener = listener;
   }
   /**
    * notifyDataSetChanged is needed because these values are not stored in the items, so each
    * visible row must rebind to pick them up.
    */
   public void setStatusAndPrices(int state,double voicePrice,double videoPrice) {

      this.state = state;
      this.voicePrice = voicePrice;
      this.videoPrice = videoPrice;
      notifyDataSetChanged();
   }


   @NonNull
   @Override
   public AnchorCenterBottomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(context).inflate(R.layout.item_me_anchor_center_bottom, parent, false);
      return new AnchorCenterBottomViewHolder(view);
   }

   @Override
   public void onBindViewHolder(@NonNull AnchorCenterBottomViewHolder holder, int position) {
      BottomMenuItem item = items.get(position);
      holder.iconView.setImageResource(item.iconRes);
      holder.nameView.setText(item.title);
      // Every bind starts with the state text hidden, since a recycled holder may still show it
      // from a price or status row; only the three special icons turn it back on.
      holder.stateView.setVisibility(View.GONE);


      // Rows are recognised by icon resource alone; for example a voicePrice of 5 shows
      // NumberFormatUtil's form of 5, then the coin name, then a per-minute suffix.
      if (item.iconRes == R.mipmap.icon_anchor_center_voice){
         holder.numView.setVisibility(View.GONE);
         holder.stateView.setVisibility(View.VISIBLE);
         holder.stateView.setText(NumberFormatUtil.format(voicePrice)+ ConfigManager.getInstance().getCoinName()+ "/分钟");
      }
      if (item.iconRes == R.mipmap.icon_anchor_center_video){
         holder.numView.setVisibility(View.GONE);
         holder.stateView.setVisibility(View.VISIBLE);
         holder.stateView.setText(NumberFormatUtil.format(videoPrice)+ ConfigManager.getInstance().getCoinName()+ "/分钟");
      }

      // On this row numView acts as a coloured status badge rather than a count, and every other
      // row hides it; a state outside 0 to 3 sets neither the text nor the background.
      if (items.get(position).iconRes == R.mipmap.icon_anchor_center_status) {
         holder.numView.setVisibility(View.VISIBLE);
         holder.stateView.setVisibility(View.VISIBLE);

         //状态
         switch (state) {
            case 0:
               holder.stateView.setText(context.getResources().getString(R.string.common_user_state_online));
               holder.numView.setBackgroundResource(R.drawable.bg_status_green);
               break;
            case 1:
               holder.stateView.setText(context.getResources().getString(R.string.common_user_state_busy));
               holder.numView.setBackgroundResource(R.drawable.bg_status_red);
               break;
            case 2:
               holder.stateView.setText(context.getResources().getString(R.string.common_user_state_leave));
               holder.numView.setBackgroundResource(R.drawable.bg_status_gray);
               break;
            case 3:
               holder.stateView.setText(context.getResources().getString(R.string.common_user_state_call));
               holder.numView.setBackgroundResource(R.drawable.bg_status_orange);
               break;
         }
      } else {
         holder.numView.setVisibility(View.GONE);
      }


      holder.itemLayout.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Rapid repeat taps are dropped by ClickUtils.isFastClick before the listener sees
            // them; with no listener set, taps do nothing.
            if (ClickUtils.isFastClick()){
               return;
            }
            if (itemClickListener != null) {
               itemClickListener.onItemClick(position , item);
            }
         }
      });
   }


   /**
    * Caches the five views of each row, looked up once when the holder is created.
    */
   public class AnchorCenterBottomViewHolder extends RecyclerView.ViewHolder {

      LinearLayout itemLayout;
      ImageView iconView;
      TextView nameView;
      TextView numView;
      TextView stateView;

      public AnchorCenterBottomViewHolder(View view) {
         super(view);
         itemLayout = view.findViewById(R.id.layoutItem);
         iconView = view.findViewById(R.id.ivIcon);
         nameView = view.findViewById(R.id.tvName);
         numView = view.findViewById(R.id.tvNum);
         stateView = view.findViewById(R.id.state);

      }
   }
}
