/*
 * Lists hot topics, each row showing the topic's name; a tap passes that row's AppHotSort to the
 * ClickCallback set through setOnItemClickListener. The adapter keeps its own copy of the topics,
 * which the constructor fills and setData replaces.
 */
package com.britevan.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.libuser.model.AppHotSort;
import com.britevan.main.R;
import com.britevan.main.databinding.ItemSquareSubjectBinding;
import com.britevan.util.listener.ClickCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The square's hot topics (item_square_subject); a tap hands the topic to the click callback.
 */
public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder> {

    /**
     * A private copy, so the caller's later changes to a passed list show only after setData.
     */
    private final List<AppHotSort> topics = new ArrayList<>();
    private ClickCallback<AppHotSort> listener;

    /**
     * The list must not be null, because ArrayList.addAll throws on null.
     */
    public SubjectAdapter(List<AppHotSort> list) {
        topics.addAll(list);
    }

    public void setData(List<AppHotSort> list) {
        topics.clear();
        topics.addAll(list);
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ClickCallback<AppHotSort> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @NonNull
    @Override
    public SubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSquareSubjectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_square_subject, parent, false);
        return new SubjectViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectViewHolder holder, int position) {
        final AppHotSort topic = topics.get(position);
        holder.binding.tvSubject.setText(topic.name);
        // The listener is read at tap time, so one set after binding still gets taps, and with
        // none set a tap does nothing.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(topic);
                }
            }
        });
    }

    /**
     * Keeps the row's binding so binds reach tvSubject directly.
     */
    static class SubjectViewHolder extends RecyclerView.ViewHolder {

        final ItemSquareSubjectBinding binding;

        SubjectViewHolder(ItemSquareSubjectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
