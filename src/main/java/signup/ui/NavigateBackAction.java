package signup.ui;

import androidx.navigation.A_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls r on the stored navController each time it runs.
 */
public final class NavigateBackAction implements Function0
{
    public final int kind;
    public final A_2 navController;

    public NavigateBackAction(A_2 navController, int kind)
    {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke()
    {
        // Both branches are identical, so kind has no effect on behaviour.
        switch (kind)
        {
            case 0:
                navController.r();
                return Unit.INSTANCE;
            default:
                navController.r();
                return Unit.INSTANCE;
        }
    }
}
