package me.drakeet.multitype;

import androidx.annotation.NonNull;

public interface ooOO {

  /**
   * Get the binder registered at the given {@code index}.
   *
   * @param index the index of the target.
   * @return The binder at the index.
   */
  @NonNull o0ooOOoo<?, ?> o0ooOOoo(int index);

  /**
   * Get the index of the given {@code clazz}.
   *
   * @param clazz the specified the class of object.
   * @return The index. Otherwise, -1.
   */
  int oO00OoO(@NonNull Class<?> clazz);

  /**
   * Get the span size lookup registered at the given {@code index}.
   */
  @NonNull oO00OoO<?> oO0o000o(int index);
}
