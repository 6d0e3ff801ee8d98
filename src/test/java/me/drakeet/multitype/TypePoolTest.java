package me.drakeet.multitype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TypePoolTest {

  static class Binder extends o0ooOOoo<Object, RecyclerView.ViewHolder> {
    Object bound;

    @NonNull @Override
    protected RecyclerView.ViewHolder ooOO(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
      return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
    }

    @Override protected void oO00OoO(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
      bound = item;
    }
  }

  @Test public void findsExactClassThenSupertypeElseMinusOne() {
    oO0o000o pool = new oO0o000o();
    Binder stringBinder = new Binder();
    oO00OoO<Object> lookup = (spanCount, item) -> spanCount;
    pool.ooOO(String.class, stringBinder, (spanCount, item) -> 1);
    pool.ooOO(Number.class, new Binder(), lookup);

    assertEquals(0, pool.oO00OoO(String.class));
    assertSame(stringBinder, pool.o0ooOOoo(0));
    assertEquals(1, pool.oO00OoO(Integer.class));
    assertSame(lookup, pool.oO0o000o(1));
    assertEquals(-1, pool.oO00OoO(Boolean.class));
  }

  @Test public void payloadBindCallsPlainBind() {
    Binder binder = new Binder();
    RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(new View(RuntimeEnvironment.getApplication())) { };
    binder.oO0o000o(holder, "item", Collections.singletonList((Object) "payload"));
    assertEquals("item", binder.bound);
  }
}
