/*
 * One factory class serves two bindings chosen by id: id 0 yields a new AcquisitionImageHelper,
 * and any other id builds a PostLoginFinishUseCase around a repository obtained from the stored
 * dependency.
 */
package com.evdavio.commons.presentation.di.modules;

import com.evdavio.commons.presentation.util.helpers.AcquisitionImageHelper;
import com.evdavio.feature.auth.domain.data.repository.PostLoginFinishRepository;
import com.evdavio.feature.auth.domain.data.repository.PostLoginFinishRepository_Factory;
import com.evdavio.feature.auth.domain.usecases.PostLoginFinishUseCase;

import dagger.internal.Factory;

public final class PresentationModuleFactory implements Factory {
	// Selects which dependency get() builds.
	public final int id;
	/**
	 * Read only on the non-zero path, where it must be a PostLoginFinishRepository_Factory or the
	 * cast throws ClassCastException; for id 0 its contents do not matter.
	 */
	public final Object dependency;

	public PresentationModuleFactory(Object dependency, int id) {
		this.id = id;
		this.dependency = dependency;
	}

	@Override
	public final Object get() {
		switch (id) {
			case 0:
				{
					return new AcquisitionImageHelper();
				}
			default:
				{
					PostLoginFinishRepository repository = ((PostLoginFinishRepository_Factory) dependency).get();
					return new PostLoginFinishUseCase(repository);
				}
		}
	}
}
