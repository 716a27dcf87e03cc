package jalvedor;

import app.koin.KoinHolder;

import dagger.internal.Factory;
import kotlin.jvm.JvmClassMappingKt;
import worldcup.leaderboard.PellaDexNavigationUseCase;

/**
 * Hands on definitions that Koin holds to the dagger components. Kind 3 (the only one built) is
 * the pella-dex navigation use case; each get() asks Koin again.
 */
public final class JalvedorMiscFactory implements Factory {
    private final KoinHolder holder;
    private final int kind;

    public JalvedorMiscFactory(KoinHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (this.kind == 3) {
            return this.holder.getKoin().get(JvmClassMappingKt.getKotlinClass(PellaDexNavigationUseCase.class), null, null);
        }
        throw new AssertionError(this.kind);
    }
}
