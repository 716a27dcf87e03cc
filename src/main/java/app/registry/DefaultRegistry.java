package app.registry;

import Hm.k_2;
import Hm.s_2;

import R.a_2;

import Tm.g_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class DefaultRegistry {
	/**
	 * A cache mapping {@link bn.k_2} keys to their {@link s_2} values.
	 */
	public final a_2<bn.k_2, s_2<?, ?, ?>> cache = new a_2<>();
	
	/**
	 * Holds at most one key at a time, swapped atomically without locking.
	 */
	public final AtomicReference<bn.k_2> pendingKey = new AtomicReference<>();
	
	/** A placeholder entry built only from {@code Object} classes. */
	public static final s_2<?, ?, ?> EMPTY_DEFAULT = new s_2<>(Object.class, Object.class, Object.class, Collections.singletonList(new k_2<>(Object.class, Object.class, Object.class,
			Collections.emptyList(), new g_2<>(), null)), null);
}
