/*
 * Shows emoji faces as a grid of image cells built from a list of tag strings: a face tag is
 * mapped to its drawable, "<" shows the delete icon, and an empty string leaves a non-clickable
 * cell. One click listener, made in the constructor and shared by every cell, reads the tag that
 * bind stored on the view and reports either a face or a delete to OnFaceClickListener.
 */
package com.britevan.imjmessage.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.imjmessage.R;
import com.britevan.util.utils.ResourceUtils;
import com.britevan.util.utils.LogUtil;

import java.util.List;

public class FaceImageAdapter extends RecyclerView.Adapter<FaceImageAdapter.FaceViewHolder> {
    private LayoutInflater inflater;
    private List<String> faces;
    private View.OnClickListener clickListener;

    public FaceImageAdapter(List<String> faces, LayoutInflater inflater, OnFaceClickListener listener) {
        this.faces = faces;
        this.inflater = inflater;
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tags are set in bind, so a cell that was never bound is ignored here.
                Object tag = v.getTag();
                LogUtil.log("" + tag + listener);
                if (tag == null || listener == null) {
                    return;
                }
                String tagString = (String) v.getTag();
                // 取出表情字符串
                if (!TextUtils.isEmpty(tagString)) {
                    // Matches the same "<" marker that bind draws as the delete icon.
                    if ("<".equals(tagString)) {
                        listener.onDeleteClick();
                    } else {
                        // The view ID was set in bind to the face's drawable ID, so the listener
                        // receives both the tag and its image resource.
                        listener.onFaceClick(tagString, v.getId());
                    }
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        return faces.size();
    }

    @Override
    public void onBindViewHolder(FaceViewHolder holder, int position) {
        holder.bind(faces.get(position));
    }

    @Override
    public FaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_face_img, parent, false);
        return new FaceViewHolder(view);
    }

    class FaceViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;

        public FaceViewHolder(View itemView) {
            super(itemView);
            // The item layout's root is the ImageView itself.
            icon = (ImageView) itemView;
            icon.setOnClickListener(clickListener);
        }

        void bind(String tagString) {
            icon.setTag(tagString);
            if (!TextUtils.isEmpty(tagString)) {
                if ("<".equals(tagString)) {
                    icon.setImageResource(R.mipmap.icon_del);
                } else { // 设置表情
                    // The resource ID doubles as the view ID so the shared click listener can read
                    // it back.
                    int id = ResourceUtils.getFaceResId(tagString);
                    icon.setId(id);
                    icon.setImageResource(id);
                }
            } else {
                icon.setClickable(false);
            }
        }
    }

    public interface OnFaceClickListener {
        //点击表情
        void onFaceClick(String text, int id);

        //删除事件
        void onDeleteClick();
    }
}
