package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.v7.widget.RecyclerView;

/**
 * Link between touch handling and the list adapter. The adapter keeps its data and its notify
 * calls in step with each move, dismiss, select and clear it receives.
 */
public interface ItemTouchHelperAdapter {

    /**
     * Called when an item has been dragged far enough to trigger a move. This is called every time
     * an item is shifted, and <strong>not</strong> at the end of a "drop" event.<br/>
     * <br/>
     * Implementations should call {@link RecyclerView.Adapter#notifyItemMoved(int, int)} after
     * adjusting the underlying data to reflect this move.
     *
     * @param srcPosition The start position of the moved item.
     * @param targetPosition The resolved position of the moved item.
     *
     *
     * @see RecyclerView.ViewHolder#getAdapterPosition()
     * @see RecyclerView.Adapter#notifyItemMoved(int, int)
     */
    void onItemMove(RecyclerView.ViewHolder viewHolder, int srcPosition, int targetPosition);

    /**
     * Called when an item has been dismissed.
     *
     * @see RecyclerView.ViewHolder#getAdapterPosition()
     */
    void onItemDismiss(RecyclerView.ViewHolder viewHolder);

    /**
     * Called when an item has been dragged by the user.
     */
    void onItemSelect(RecyclerView.ViewHolder viewHolder);

    /**
     * Called when the item's selected state should be cleared.
     */
    void onItemClear(RecyclerView.ViewHolder viewHolder);
}
