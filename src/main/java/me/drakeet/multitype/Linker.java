/*
 * Maps an adapter position and its item to a non-negative index.
 */
package me.drakeet.multitype;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public interface Linker<T> {
  @IntRange(from = 0)
  int index(int position, @NonNull T item);
}
