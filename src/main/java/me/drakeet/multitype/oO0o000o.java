package me.drakeet.multitype;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class oO0o000o implements ooOO {
  @NonNull private final List<Class<?>> o0ooOOoo;
  @NonNull private final List<o0ooOOoo<?, ?>> oO00OoO;
  @NonNull private final List<oO00OoO<?>> oO0o000o;

  public oO0o000o() {
    this.o0ooOOoo = new ArrayList<>();
    this.oO00OoO = new ArrayList<>();
    this.oO0o000o = new ArrayList<>();
  }

  // Registers a class with its binder and span size lookup.
  public <T> void ooOO(@NonNull Class<? extends T> clazz, @NonNull o0ooOOoo<T, ?> binder,
      @NonNull oO00OoO<T> lookup) {
    o0ooOOoo.add(clazz);
    oO00OoO.add(binder);
    oO0o000o.add(lookup);
  }

  @Override public int oO00OoO(@NonNull Class<?> clazz) {
    int index = o0ooOOoo.indexOf(clazz);
    if (index != -1) {
      return index;
    } else {
      // No exact match: fall back to the first registered supertype.
      for (int i = 0; i < o0ooOOoo.size(); i++) {
        if (o0ooOOoo.get(i).isAssignableFrom(clazz)) {
          return i;
        }
      }
    }
    return -1;
  }

  @NonNull @Override public o0ooOOoo<?, ?> o0ooOOoo(int index) {
    return oO00OoO.get(index);
  }

  @NonNull @Override public oO00OoO<?> oO0o000o(int index) {
    return oO0o000o.get(index);
  }
}
