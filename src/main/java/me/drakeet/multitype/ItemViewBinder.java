/*
 * The base for a binder that creates and fills view holders for one item type. Subclasses must
 * supply creation and binding. The other hooks default to doing nothing, to no stable id, and to
 * not recycling a failed holder.
 */
package me.drakeet.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ItemViewBinder<T, VH extends RecyclerView.ViewHolder> {
  // Creates a view holder inside the given parent.
  @NonNull protected abstract VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

  protected abstract void onBindViewHolder(@NonNull VH holder, @NonNull T item);

  // Payloads are ignored by default; binds the item as a whole.
  protected void onBindViewHolder(@NonNull VH holder, @NonNull T item, @NonNull List<Object> payloads) {
    onBindViewHolder(holder, item);
  }

  protected void onViewRecycled(@NonNull VH holder) { }
  protected void onViewAttachedToWindow(@NonNull VH holder) { }
  protected void onViewDetachedFromWindow(@NonNull VH holder) { }
  /**
   * Returning false tells RecyclerView not to recycle a holder whose transient state blocked
   * recycling.
   */
  protected boolean onFailedToRecycleView(@NonNull VH holder) { return false; }
  /**
   * NO_ID means the item has no stable id.
   */
  protected long getItemId(@NonNull T item) { return RecyclerView.NO_ID; }
}
