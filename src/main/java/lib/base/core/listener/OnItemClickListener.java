package lib.base.core.listener;

/**
 * Click on one row of a list adapter: adapters call it as
 * {@code mOnItemClickListener.onItemClick(position, mList.get(position))}.
 */
public interface OnItemClickListener<T> {
    void onItemClick(int position, T item);
}
