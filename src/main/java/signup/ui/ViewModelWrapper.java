/*
 * Holds a NavHostController, a ViewModelProvider.Factory, a SignUpScreenState, a Function1 and two
 * flag words, and renders SignUpFormKt.SignUpScreen when invoke is handed a Composer. The Integer
 * argument of invoke is unboxed and then dropped.
 */
package signup.ui;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavHostController;

import com.evdavio.signup.ui.views.SignUpScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ViewModelWrapper implements Function2
{
    public final NavHostController navController;
    public final ViewModelProvider.Factory viewModelFactory;
    public final SignUpScreenState state;
    /**
     * Never called here; SignUpScreen receives it unchanged.
     */
    public final Function1 onNavigate;
    public final int changedFlags;
    public final int defaults;

    /**
     * factory is stored as viewModelFactory, listener as onNavigate, and flags as changedFlags.
     */
    public ViewModelWrapper(NavHostController navController, ViewModelProvider.Factory factory, SignUpScreenState state, Function1 listener, int flags, int defaults)
    {
        this.navController = navController;
        this.viewModelFactory = factory;
        this.state = state;
        this.onNavigate = listener;
        this.changedFlags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object integer)
    {
        Composer composer1 = (Composer) composer;
        ((Integer) integer).intValue();

        // Bit 0 is set before RecomposeScopeImplKt.updateChangedFlags, so 2 becomes 3.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Only onNavigate is copied to a local; the other values come straight from fields, with
        // the same result.
        Function1 onNavigate = this.onNavigate;

        // defaults is passed through as stored, without bit 0 and without RecomposeScopeImplKt.updateChangedFlags.
        SignUpFormKt.SignUpScreen(navController, viewModelFactory, state, onNavigate, composer1, changed, defaults);

        return Unit.INSTANCE;
    }
}
