/*
 * Dagger factory that builds TransactCommonModel from a repository-manager provider, either
 * through get() or through the static helpers.
 */
package net.obveza.safety.mvp.module.transactmodule.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactCommonModel_Factory implements Factory<TransactCommonModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public TransactCommonModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public TransactCommonModel get() {
        // Each get() builds a new model from the provider's current value. Any single-instance
        // behaviour comes from the scoping component, not from this factory.
        return provideInstance(repositoryManagerProvider);
    }

    public static TransactCommonModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new TransactCommonModel_Factory(repositoryManagerProvider);
    }

    public static TransactCommonModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new TransactCommonModel(repositoryManagerProvider.get());
    }

    /**
     * Builds the model directly from an already-resolved repository manager, bypassing the
     * provider.
     */
    public static TransactCommonModel newTransactCommonModel(IRepositoryManager repositoryManager) {
        return new TransactCommonModel(repositoryManager);
    }
}
