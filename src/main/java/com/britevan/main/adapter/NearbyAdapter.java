/*
 * Shows a list of nearby users, each row with avatar, name, distance or location, grade icons, an
 * optional price, sex and age. setUsers replaces the whole list and redraws every row. During
 * binding, values from the app config decide which location field is shown. The chat button first
 * asks the server for permission with openAuth(3) and then, depending on the returned code, places
 * a call, opens the auth dialog or shows the server message. Tapping the row opens the user's home
 * page through ARouter with the user's uid.
 */
package com.britevan.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.buscommon.modelvo.ApiUsersLine;
import com.britevan.buspersonalcenter.httpApi.HttpApiAPPAnchor;
import com.britevan.buspersonalcenter.modelvo.OpenAuthDataVO;
import com.britevan.commonview.badge.CallLauncher;
import com.britevan.commonview.badge.UnitIconLoader;
import com.britevan.commonview.dialog.AuthDialog;
import com.britevan.main.R;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.NumberFormatUtil;
import com.britevan.util.utils.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import framework.network.api.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

public class NearbyAdapter extends RecyclerView.Adapter<NearbyAdapter.NearbyViewHolder> {

    private Context context;
    /**
     * Owned by the adapter; setUsers copies entries into it rather than keeping the caller's list.
     */
    private List<ApiUsersLine> users = new ArrayList<>();

    public NearbyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Clears before copying, so passing null or an empty list empties the adapter.
     */
    public void setUsers(List<ApiUsersLine> _users) {
        users.clear();
        if (_users != null) {
            users.addAll(_users);
        }
        notifyDataSetChanged();
    }

    @Override
    public NearbyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the layout_ attributes on the item's root view are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.chatlocal_item, null, false);
        return new NearbyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final NearbyViewHolder holder, final int position) {
        ImageLoader.load(users.get(position).avatar, holder.avatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        holder.name.setText(users.get(position).userName);
        // For example, a distance of 3.5 is shown as "3.5km".
        holder.distance.setText(users.get(position).distance + "km");
        // The location reads "city·address" only when both parts are non-empty; otherwise the text
        // is cleared so a recycled row does not keep the previous user's address.
        if (!TextUtils.isEmpty(users.get(position).city) && !TextUtils.isEmpty(users.get(position).address)) {
            holder.address.setText(users.get(position).city + "·" + users.get(position).address);
        } else {
            holder.address.setText("");
        }

        //0: 显示距离  1: 显示城市和地址
        if (ConfigUtils.getInt(R.integer.One2OneChatLocalInfo) == 0) {
            if (ConfigUtils.getBoolean(R.bool.appHideDistance)) {
                holder.distance.setVisibility(View.GONE);
            } else {
                holder.distance.setVisibility(View.VISIBLE);
            }
            holder.address.setVisibility(View.GONE);
        } else {
            holder.distance.setVisibility(View.GONE);
            if (ConfigUtils.getBoolean(R.bool.appHideAddress)) {
                holder.address.setVisibility(View.GONE);
            } else {
                holder.address.setVisibility(View.VISIBLE);
            }
        }

        // Both icons are loaded first, and the noble icon is then hidden whenever its URL is
        // empty.
        ImageLoader.load(users.get(position).userGradeImg, holder.userGradeIcon);
        ImageLoader.load(users.get(position).nobleGradeImg, holder.nobleGradeIcon);
        //贵族等级
        if (TextUtils.isEmpty(users.get(position).nobleGradeImg)) {
            holder.nobleGradeIcon.setVisibility(View.GONE);
        } else {
            holder.nobleGradeIcon.setVisibility(View.VISIBLE);
        }
        //价格
        if(users.get(position).isSayCoin == 1) {
            holder.coinLayout.setVisibility(View.VISIBLE);
            holder.coin.setText(NumberFormatUtil.format(users.get(position).coin));
            UnitIconLoader.loadUnitIcon(holder.coinIcon);
        } else {
            holder.coinLayout.setVisibility(View.GONE);
        }

        // Only sex 2 gets the girl icon and background; every other value, including 0, gets the
        // boy style.
        holder.sexIcon.setImageResource(users.get(position).sex == 2 ? R.mipmap.icon_girl_white : R.mipmap.icon_boy_white);
        // Appending "" turns the number into text; passing a bare int to setText would be read as
        // a string resource id.
        holder.age.setText(users.get(position).age+"");
        holder.sexLayout.setBackgroundResource(users.get(position).sex == 2 ? R.drawable.bg_sex_girl : R.drawable.bg_sex_boy);

        // A new listener is set on every bind, replacing the one left from this holder's previous
        // position.
        holder.chatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ClickUtils reports a fast repeat tap, the tap is dropped before any request
                // is sent.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The user is read when the tap happens and held as final so that the asynchronous
                // callback below still calls the same user.
                final ApiUsersLine user = users.get(position);
                HttpApiAPPAnchor.openAuth(3, new HttpCallback<OpenAuthDataVO>() {
                    @Override
                    public void onHttpRet(int code, String msg, OpenAuthDataVO openAuthDataVO) {
                        // Code 1 places the call with the user's uid and role, code 2 opens the
                        // authentication dialog, and any other code shows the server's message as
                        // a toast.
                        if (code == 1) {
                            CallLauncher.getInstance().call(context, user.uid, user.role, 1);
                        } else if (code == 2) {
                            //需要认证
                            AuthDialog.getInstance().show(context);
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });

            }
        });

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the home page route with the tapped user's uid passed as "anchor_id".
                ARouter.getInstance()
                        .build("/KlcHomePage/HomePageActivity")
                        .withLong("anchor_id", users.get(position).uid)
                        .navigation();
            }
        });
    }

    public class NearbyViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView avatar;
        public TextView name;
        public TextView distance;
        public TextView address;
        public ImageView sexIcon;
        public ImageView userGradeIcon; //会员等级图标
        public ImageView nobleGradeIcon; //贵族等级图标
        public ImageView chatButton;
        public TextView age;
        public LinearLayout sexLayout;
        public RelativeLayout container;
        public LinearLayout coinLayout;
        public TextView coin;
        public ImageView coinIcon;

        /**
         * Each view is looked up once when the holder is created and then reused on every bind.
         */
        public NearbyViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.ChatLocal_headImage);
            name = itemView.findViewById(R.id.ChatLocal_Name);
            distance = itemView.findViewById(R.id.ChatLocal_Distance);
            address = itemView.findViewById(R.id.tvAddress);
            sexIcon = itemView.findViewById(R.id.ChatLocal_sex);
            userGradeIcon = itemView.findViewById(R.id.ChatLocal_vserGrade);
            nobleGradeIcon = itemView.findViewById(R.id.ChatLocal_vipGrade);
            chatButton = itemView.findViewById(R.id.ChatLocal_Btn);
            age = itemView.findViewById(R.id.tv_age);
            sexLayout = itemView.findViewById(R.id.layoutSex);
            container = itemView.findViewById(R.id.ChatLocal_Re);
            coinLayout = itemView.findViewById(R.id.ll_coin);
            coin = itemView.findViewById(R.id.tv_coin);
            coinIcon = itemView.findViewById(R.id.ivCoin);

        }
    }
}
