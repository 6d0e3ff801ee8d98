/*
 * Checks two things. First, MultiTypePool gives each registered class an index in registration
 * order and resolves a subclass to its supertype's entry. Second, ItemViewBinder's payload
 * overload of onBindViewHolder reaches the plain two-argument bind.
 */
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

  /**
   * Keeps the last item bound so tests can see which bind ran; its holder wraps a bare View.
   */
  static class Binder extends ItemViewBinder<Object, RecyclerView.ViewHolder> {
    Object bound;

    @NonNull @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
      return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
    }

    @Override protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
      bound = item;
    }
  }

  @Test public void findsExactClassThenSupertypeElseMinusOne() {
    MultiTypePool pool = new MultiTypePool();
    Binder stringBinder = new Binder();
    // The linker's body doesn't matter here; only its identity is checked through getLinker.
    Linker<Object> linker = (position, item) -> position;
    // String is registered first at index 0 and Number second at index 1.
    pool.register(String.class, stringBinder, (position, item) -> 1);
    pool.register(Number.class, new Binder(), linker);

    assertEquals(0, pool.firstIndexOf(String.class));
    assertSame(stringBinder, pool.getItemViewBinder(0));
    // Integer has no entry of its own, so the lookup falls back to Number at index 1.
    assertEquals(1, pool.firstIndexOf(Integer.class));
    assertSame(linker, pool.getLinker(1));
    // Boolean matches neither String nor Number, so the lookup gives -1.
    assertEquals(-1, pool.firstIndexOf(Boolean.class));
  }

  @Test public void payloadBindCallsPlainBind() {
    Binder binder = new Binder();
    RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(new View(RuntimeEnvironment.getApplication())) { };
    // Calls the three-argument overload with one payload; bound being "item" proves it went on to
    // the plain bind.
    binder.onBindViewHolder(holder, "item", Collections.singletonList((Object) "payload"));
    assertEquals("item", binder.bound);
  }
}
