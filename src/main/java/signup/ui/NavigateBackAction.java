/*
 * Pops the back stack of a NavHostController on every invoke, whatever value kind holds.
 */
package signup.ui;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateBackAction implements Function0
{
    public final int kind;
    public final NavHostController navController;

    public NavigateBackAction(NavHostController navController, int kind)
    {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke()
    {
        switch (kind)
        {
            case 0:
                // popBackStack returns a boolean saying whether anything was popped; that result
                // is ignored here, so an empty stack goes unreported.
                navController.popBackStack();
                return Unit.INSTANCE;
            default:
                navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
