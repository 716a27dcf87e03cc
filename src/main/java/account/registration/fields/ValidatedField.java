/*
 * Holds one form value together with the result of its last check. setValue stores a new value and
 * at once pushes it into the accountModel field through bindAccount. validate2 runs the subclass
 * check and records which value was checked, so hasChanged can compare the current value against
 * it.
 */
package account.registration.fields;

import app.recycler.Renderable;

import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel;
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel;
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel;

import relay.ActionRelay;

import validation.Validator;

/**
 * Base class that represents a single field on the registration form. It validates the field's state with a
 * {@link Validator} and keeps the resulting {@link ValidationResultModel}.
 *
 * @param <T> type of this field.
 */
public abstract class ValidatedField<T> implements Renderable {

    public T value;

    public ValidationResultModel validationResult;

    /**
     * Snapshot of value taken by validate2; stays null until the first validation.
     */
    public T validatedValue;

    public ActionRelay<ValidatedField<?>> observer;

    public AccountCreationModel accountModel;

    public boolean dirty;

    public boolean touched;

    public ValidatedField(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public abstract ValidationResultModel performValidation(Validator validator,
                                                            AccountCreationModel accountModel,
                                                            RegistrationTranslationsModel translations);

    public abstract void bindAccount(AccountCreationModel accountModel);

    /**
     * False until validate2 has run, because validationResult starts out null.
     */
    public final boolean hasValidationError() {
        return validationResult != null && !validationResult.isSuccessful();
    }

    /**
     * A null value never counts as changed, even when a non-null value was validated earlier.
     */
    public boolean hasChanged() {
        return value != null && !value.equals(validatedValue);
    }

    public final void setValue(T value) {
        this.value = value;
        // Passes the accountModel field, not an argument, so bindAccount gets null if that field
        // was never assigned.
        bindAccount(accountModel);
    }

    public boolean validate2(Validator validator,
                             AccountCreationModel accountModel,
                             RegistrationTranslationsModel translations) {
        ValidationResultModel result = performValidation(validator, accountModel, translations);

        // Taken after the check, so hasChanged reports false until value is set to something
        // different. The check used the accountModel argument, not the field.
        validatedValue = value;

        validationResult = result;

        return result.isSuccessful();
    }
}
