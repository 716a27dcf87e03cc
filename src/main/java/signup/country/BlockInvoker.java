/*
 * Defers one call: invoke applies the stored block to the stored SignUpCountryEntity, discards the
 * block's result and returns Unit.
 */
package signup.country;

import app.signup.entities.SignUpCountryEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BlockInvoker implements Function0 {
    public final Function1 block;
    public final SignUpCountryEntity scope;

    public BlockInvoker(Function1 block, SignUpCountryEntity scope) {
        this.block = block;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        block.invoke(scope);
        return Unit.INSTANCE;
    }
}
