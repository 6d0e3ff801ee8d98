package me.drakeet.multitype;

import androidx.annotation.NonNull;

public interface TypePool {

  /**
   * Get the binder registered at the given {@code index}.
   *
   * @param index the index of the target.
   * @return The binder at the index.
   */
  @NonNull ItemViewBinder<?, ?> getItemViewBinder(int index);

  /**
   * Get the index of the given {@code clazz}.
   *
   * @param clazz the specified the class of object.
   * @return The index. Otherwise, -1.
   */
  int firstIndexOf(@NonNull Class<?> clazz);

  /**
   * Get the linker registered at the given {@code index}.
   */
  @NonNull Linker<?> getLinker(int index);
}
