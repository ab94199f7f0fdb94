// Stand-in for MVPArms (com.jess.arms, not served by any registry): gives the models their Retrofit
// services and RxCache providers.
package com.jess.arms.integration;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);

    <T> T obtainCacheService(Class<T> cache);
}
