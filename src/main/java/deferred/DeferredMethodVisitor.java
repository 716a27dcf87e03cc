/*
 * Holds back three pending events (start, end and merge) as boolean flags and releases them in
 * that order before the callbacks that follow, so that onStart, onEnd and the linker call reach
 * the delegate ahead of the next event. Each callback casts this to j_2.a_2.c_2.b_2.c_3, so any
 * other subclass fails with ClassCastException. It works on that subtype's collections n, p, o, m,
 * k and l. Entries are removed as their matching events pass through to visitor.c. m() then writes
 * whatever is still left in those collections before finishing the delegate, so items that never
 * arrived as events are still emitted.
 */
package deferred;

import Bq.c_2;

import Rw.b_2;

import ax.f_2;

import dx.g_2;
import dx.j_2;
import dx.k_2;
import dx.l_2;
import dx.m_2;

import ex.d_2;

import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * Class visitor that holds back its start, end and merge events until the next event arrives, and
 * forwards pending fields, methods, inner types and nest members through the concrete visitor.
 */
public abstract class DeferredMethodVisitor extends px.a_2 {

  /**
   * All three pending flags start false, so nothing is held back until something sets them.
   */
  public DeferredMethodVisitor(int api, px.a_2 mv, byte tag) {
    super(api, mv, tag);
  }

  //========================== px.a_2 API =========================

  @Override
  public final void J(String desc) {
    // Clearing startPending before onStart keeps a later flushStart from calling onStart a second
    // time.
    startPending = false;
    onStart();
  }

  @Override
  public final void K(String name) {
    flushStart();
    flushEnd();
    flushMerge();
    j_2.a_2.c_2.b_2.c_3 visitor = (j_2.a_2.c_2.b_2.c_3) this;
    // The name is forwarded only while E() holds and the name is still in n. Removing it stops m()
    // from emitting it again, and a repeated name is dropped on its second arrival.
    if (visitor.this$0.a.E() && visitor.n.remove(name)) {
      ((px.a_2) visitor.c).K(name);
    }
  }

  @Override
  public final void O(String name) {
    flushStart();
    flushEnd();
    flushMerge();
    j_2.a_2.c_2.b_2.c_3 visitor = (j_2.a_2.c_2.b_2.c_3) this;
    // When p is null, every such event is dropped here and m() has nothing to replay.
    Set removed = visitor.p;
    if (removed != null && removed.remove(name)) {
      ((px.a_2) visitor.c).O(name);
    }
  }

  @Override
  public final void s(int access, String name, String desc, String signature) {
    flushStart();
    flushEnd();
    flushMerge();

    j_2.a_2.c_2.b_2.c_3 visitor = (j_2.a_2.c_2.b_2.c_3) this;
    j_2.a_2 adapter = visitor.this$0;
    // An entry named like the instrumented type itself is swallowed here, because m() writes that
    // entry from adapter.a.
    if (name.equals(adapter.a.Z0())) {
      // Do not pass anything down.
    } else {
      // A match in o overrides the incoming values. The access flags come from fi.b(). The third
      // argument is adapter.a.Z0() when fi.j1() holds, or when desc is non-null, signature is null
      // and fi.D0() holds; otherwise it is null. The last argument is fi.y() unless fi.D0() holds.
      f_2 fi = visitor.o.remove(name);
      if (fi == null) {
        ((px.a_2) visitor.c).s(access, name, desc, signature);
      } else {
        ((px.a_2) visitor.c).s(
            fi.b(),
            name,
            fi.j1() ||
                (desc != null && signature == null && fi.D0()) ?
                adapter.a.Z0() :null,
            fi.D0() ? null : fi.y());
      }
    }
  }

  @Override
  public final px.a_2 h(String desc, boolean visible) {
    flushStart();
    // Unlike most callbacks, h, U and k do not flush merge, so a merge stays pending until a later
    // callback.
    flushEnd();
    j_2.a_2.c_2.b_2.c_3 visitor = (j_2.a_2.c_2.b_2.c_3) this;
    // When this check fails, null is returned and the delegate never sees the event.
    if (!G5.c_2.b(visitor.this$0.o)) {
      int ignored = j_2.a_2.c_2.y;
      return null;
    }
    return ((px.a_2) visitor.c).h(desc, visible);
  }

  @Override
  public final px.a_2 U(
      int typeRef, c_2 typePath, String desc, boolean visible) {
    flushStart();
    flushEnd();
    j_2.a_2.c_2.b_2.c_3 visitor = (j_2.a_2.c_2.b_2.c_3) this;
    if (!G5.c_2.b(visitor.this$0.o)) {
      int ignored = j_2.a_2.c_2.y;
      return null;
    }
    return ((px.a_2) visitor.c).U(typeRef, typePath, desc, visible);
  }

  @Override
  public final px.a_2 P(String desc, String signature, String logic) {
    flushStart();
    flushEnd();
    flushMerge();
    j_2.a_2.c_2.b_2.c_3 visitor = (j_2.a_2.c_2.b_2.c_3) this;
    // A matching entry is taken out of m and handed to d.a, so m() will not emit it a second time.
    ax.b_2 type = visitor.m.remove(desc);
    if (type != null) {
      visitor.this$0.d.a(type);
    }
    return ((px.a_2) visitor.c).P(desc, signature, logic);
  }

  @Override
  public final void L(String value, String name, String desc) {
    flushStart();
    // endPending is cleared before onEnd so flushEnd cannot repeat it. If onEnd throws, the
    // throwable is swallowed and this event is forwarded to the delegate instead.
    endPending = false;
    j_2.a_2.c_2.b_2.c_3 visitor = (j_2.a_2.c_2.b_2.c_3) this;
    try {
      onEnd();
    } catch (Throwable t) {
      ((px.a_2) visitor.c).L(value, name, desc);
    }
  }

  @Override
  public final void k(px.c_2 attr) {
    flushStart();
    flushEnd();
    super.k(attr);
  }

  @Override
  public final px.a_2 o(
      int access, String name, String desc, String signature, Object value) {
    flushStart();
    flushEnd();
    flushMerge();
    j_2.a_2.c_2.b_2.c_3 visitor = (j_2.a_2.c_2.b_2.c_3) this;
    // Entries are keyed by name and descriptor together, so two members with the same name but
    // different descriptors stay separate.
    Xw.a_2 fi = visitor.k.remove(new j_2.a_2.d_2(name, desc));
    if (fi != null) {
      visitor.this$0.c.a(fi);
    }
    return ((px.a_2) visitor.c).o(access, name, desc, signature, value);
  }

  @Override
  public final px.a_2 F(
      int access, String name, String desc, String signature, String[] exceptions) {
    // Resolve the pending start, end and merge events before the method.
    flushStart();
    flushEnd();
    flushMerge();

    px.a_2 mv = null;
    j_2.a_2.c_2.b_2.c_3 visitor = (j_2.a_2.c_2.b_2.c_3) this;
    j_2.a_2 adapter = visitor.this$0;
    // For <clinit>, the delegate's visitor is wrapped in a_5 when B.b_2.a of the resolution holds,
    // otherwise in b_4. The wrapper is stored in r for m() to use; if the delegate returns null, r
    // is left unchanged.
    if (name.equals("<clinit>")) {
      px.a_2 initializer = ((px.a_2) visitor.c).F(access, name, desc, signature, exceptions);
      if (initializer == null) {
        // Nothing doing.
        int ignored = j_2.a_2.c_2.y;
      } else {
        f_2 instrumentedType = adapter.a;
        g_2.a_2.a_3 resolver = visitor.q;
        // Both flags test single bits; for example, i = 0x0002 makes accessFlagClear false
        // whatever s reports.
        boolean accessFlagClear = (visitor.i & 2) == 0
            && ((gx.b_2.a_2.b_3.a_3) visitor.s).b.f(b_2.g);
        boolean extraFlagSet = (visitor.j & 8) != 0;
        l_2 resolution = resolver.a(new Yw.a_2.e_2.a_3(instrumentedType));
        boolean defined = B.b_2.a(resolution.i());
        hx.b_2.a_2 context = adapter.n;
        mv = defined
            ? new j_2.a_2.c_2.b_2.a_3.a_4.b_3.a_5(
                initializer, instrumentedType, resolution, context, accessFlagClear, extraFlagSet)
            : new j_2.a_2.c_2.b_2.a_3.a_4.b_3.b_4(
                initializer, instrumentedType, resolution, context, accessFlagClear, extraFlagSet);
        visitor.r = mv;
      }
      return mv;
    }

    // Methods with no entry in l pass straight through to the delegate unchanged.
    Yw.a_2 eri = visitor.l.remove(new j_2.a_2.d_2(name, desc));
    if (eri == null) {
      return ((px.a_2) visitor.c).F(access, name, desc, signature, exceptions);
    }

    boolean isAbstract = (access & Modifier.ABSTRACT) != 0;
    l_2 resolution = visitor.q.a(eri);
    // Case 1 emits eri's own name and descriptor with eri.f() OR c0(access); cases 2 and 3 emit
    // resolution.f() instead. Any other value reaches throw null, which raises
    // NullPointerException.
    switch (resolution.i()) {
      default:
        throw null;
      case 1:
        mv = ((px.a_2) visitor.c).F(
            eri.f() | visitor.c0(access),
            eri.Z0(),
            eri.getDescriptor(),
            f_2.a_2.b ? signature : eri.p(),
            eri.O().E0().V0());
        break;
      case 2:
      case 3: {
        Yw.a_2 other = resolution.f();
        px.a_2 delegate = (px.a_2) visitor.c;
        Collection modifiers = Collections.singleton(resolution.getVisibility());
        int modifierFlags = other.w(B.b_2.a(resolution.i()));
        // Replace the bits covered by each modifier with the modifier's own mask.
        for (Zw.a_2 modifier : (Collection<Zw.a_2>) modifiers) {
          // Each modifier clears its a() bits and then sets its mask. For example, flags 0x0004
          // with a() = 0x0007 and mask 0x0001 give 0x0001.
          modifierFlags = modifierFlags & ~modifier.a() | modifier.getMask();
        }
        px.a_2 mv1 = delegate
            .F(
                modifierFlags | visitor.c0(
                    access),
                other.Z0(),
                other.getDescriptor(),
                f_2.a_2.b ? signature : other.p(),
                other.O().E0().V0());
        if (mv1 == null) {
          // Nothing doing.
          int ignored = j_2.a_2.c_2.y;
        } else if (isAbstract) {
          mv = visitor.new a_3(mv1, resolution);
        } else if (eri.k0()) {
          other.G();
          mv = visitor.new a_3(mv1, resolution);
        } else {
          Yw.a_2.d_2 f = other.G();
          mv = visitor.new b_3(mv1, resolution, new d_2(f));
        }
        break;
      }
    }

    return mv;
  }

  @Override
  public final void m() {
    flushStart();
    flushEnd();
    flushMerge();

    j_2.a_2.c_2.b_2.c_3 visitor = (j_2.a_2.c_2.b_2.c_3) this;
    // Only names that K did not already consume are still in n here.
    for (String name : visitor.n) {
      ((px.a_2) visitor.c).K(name);
    }
    Set removed = visitor.p;
    if (removed != null) {
      for (String name : (Set<String>) removed) {
        ((px.a_2) visitor.c).O(name);
      }
    }

    j_2.a_2 adapter = visitor.this$0;
    Uw.d_2.c_2 superclass = adapter.a.j_4();
    f_2 instrumentedType = adapter.a;
    // The type's own entry is written with the superclass name when there is a superclass.
    // Otherwise, when s() holds, it is written with null and y(); otherwise, when D0() holds, with
    // two nulls; in any other case it is not written at all.
    if (superclass != null) {
      ((px.a_2) visitor.c).s(
          instrumentedType.b(),
          instrumentedType.Z0(),
          superclass.Z0(),
          instrumentedType.y());
    } else if (instrumentedType.s()) {
      ((px.a_2) visitor.c).s(
          instrumentedType.b(),
          instrumentedType.Z0(),
          null,
          instrumentedType.y());
    } else if (instrumentedType.D0()) {
      ((px.a_2) visitor.c).s(
          instrumentedType.b(),
          instrumentedType.Z0(),
          null,
          null);
    }
    // Fields in o that never arrived as events are written here with the same rules used in s.
    for (f_2 field : visitor.o.values()) {
      ((px.a_2) visitor.c).s(
          field.b(),
          field.Z0(),
          field.j1() ? instrumentedType.Z0() : null,
          field.D0() ? null : field.y());
    }
    hx.b_2.a_2 context = adapter.n;
    for (ax.b_2 type : visitor.m.values()) {
      m_2 eri = adapter.d.a(type);
      ((m_2.a_2) eri).a((px.a_2) visitor.c, context);
    }
    for (Xw.a_2 fi : visitor.k.values()) {
      k_2 adapter2 = adapter.c.a(fi);
      ((k_2.a_2) adapter2).a((px.a_2) visitor.c, context);
    }
    // Methods left in l are written through their resolution. The call on r that follows has no
    // null check, so r must already be set at this point.
    for (Yw.a_2 mi : visitor.l.values()) {
      visitor.q.a(mi).g((px.a_2) visitor.c, visitor.s, context);
    }
    ((j_2.a_2.c_2.b_2.a_3) visitor.r).b((px.a_2) visitor.c, visitor.s);
    ((px.a_2) visitor.c).m();
  }

  /**
   * The linker runs at most once per time the flag is set, because the flag is cleared before the
   * call.
   */
  public final void flushMerge() {
    if (mergePending) {
      mergePending = false;
      j_2.a_2.c_2.b_2.c_3 visitor = (j_2.a_2.c_2.b_2.c_3) this;
      j_2.a_2 adapter = visitor.this$0;
      hx.f_2 linker = adapter.l;
      px.a_2 delegate = (px.a_2) visitor.c;
      hx.b_2.a_2 context = adapter.n;
      linker.a(delegate, adapter.a, context);
    }
  }

  public final void flushStart() {
    if (startPending) {
      startPending = false;
      onStart();
    }
  }

  public final void flushEnd() {
    if (endPending) {
      endPending = false;
      onEnd();
    }
  }

  public abstract void onStart();

  public abstract void onEnd();

  /**
   * All three flags are public and not set in this class; callers mark an event pending and the
   * flush methods release it.
   */
  public boolean startPending;
  public boolean endPending;
  public boolean mergePending;
}
