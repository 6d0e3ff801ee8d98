package me.drakeet.multitype;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public interface oO00OoO<T> {
  @IntRange(from = 0)
  int o0ooOOoo(int spanCount, @NonNull T item);
}
