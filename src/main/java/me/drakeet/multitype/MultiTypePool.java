package me.drakeet.multitype;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps three parallel lists, so index i in each one holds the class, binder and linker of the
 * i-th registration. firstIndexOf finds an index by exact class first, then by the first
 * registered supertype, and the getters read the lists at that index.
 */
public class MultiTypePool implements TypePool {
  @NonNull private final List<Class<?>> classes;
  @NonNull private final List<ItemViewBinder<?, ?>> binders;
  @NonNull private final List<Linker<?>> linkers;

  public MultiTypePool() {
    this.classes = new ArrayList<>();
    this.binders = new ArrayList<>();
    this.linkers = new ArrayList<>();
  }

  // Registers a class with its binder and linker.
  public <T> void register(@NonNull Class<? extends T> clazz, @NonNull ItemViewBinder<T, ?> binder,
      @NonNull Linker<T> linker) {
    // A duplicate class is appended, not replaced, and lookups only ever find its earliest entry.
    classes.add(clazz);
    binders.add(binder);
    linkers.add(linker);
  }

  @Override public int firstIndexOf(@NonNull Class<?> clazz) {
    int index = classes.indexOf(clazz);
    if (index != -1) {
      return index;
    } else {
      // No exact match: fall back to the first registered supertype.
      for (int i = 0; i < classes.size(); i++) {
        // A registered superclass or interface matches here. For example, with Object.class
        // registered, every class without an exact entry resolves to Object's index.
        if (classes.get(i).isAssignableFrom(clazz)) {
          return i;
        }
      }
    }
    return -1;
  }

  @NonNull @Override public ItemViewBinder<?, ?> getItemViewBinder(int index) {
    // An index out of range, including -1 from a failed lookup, throws IndexOutOfBoundsException.
    return binders.get(index);
  }

  @NonNull @Override public Linker<?> getLinker(int index) {
    return linkers.get(index);
  }
}
