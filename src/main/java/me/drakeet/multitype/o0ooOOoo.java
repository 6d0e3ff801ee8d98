package me.drakeet.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class o0ooOOoo<T, VH extends RecyclerView.ViewHolder> {
  // Creates a view holder inside the given parent.
  @NonNull protected abstract VH ooOO(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

  protected abstract void oO00OoO(@NonNull VH holder, @NonNull T item);

  // Payloads are ignored by default; binds the item as a whole.
  protected void oO0o000o(@NonNull VH holder, @NonNull T item, @NonNull List<Object> payloads) {
    oO00OoO(holder, item);
  }

  protected void o00OoO00(@NonNull VH holder) { }
  protected void oOOOoO0o(@NonNull VH holder) { }
  protected void ooOoOoOo(@NonNull VH holder) { }
  protected boolean o0o0OOOO(@NonNull VH holder) { return false; }
  protected long o0ooOOoo(@NonNull T item) { return RecyclerView.NO_ID; }
}
