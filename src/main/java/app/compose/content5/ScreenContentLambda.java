package app.compose.content5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wrapper lambda that renders the code card in a composable context.
 */
public final class ScreenContentLambda implements Function2<Composer, Integer, Unit> {

	/**
	 * items is a raw List, passed to renderCodeCard unchanged.
	 */
	public final List items;
	public final String label;
	public final Modifier modifier;
	public final int flags;

	public ScreenContentLambda(List items, String label, Modifier modifier, int flags) {
		this.items = items;
		this.label = label;
		this.modifier = modifier;
		this.flags = flags;
	}

	/**
	 * The Integer argument is ignored; the flags stored at construction are used instead.
	 */
	@Override
	public Unit invoke(Composer composer, Integer integer) {
		// Bit 0 is always set before the flags reach updateChangedFlags, for example 6 becomes 7.
		CodeCardKt.renderCodeCard(modifier,
			label,
			items,
			composer,
			RecomposeScopeImplKt.updateChangedFlags(flags | 1));
		return Unit.INSTANCE;
	}
}
