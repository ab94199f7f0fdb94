// Stand-in for RxCache 2 (io.rx_cache2, not served by any registry), written from the app's callers:
// implements a provider interface (methods taking the server's Observable, then an optional DynamicKey
// and EvictProvider, returning Observable<Reply<T>>) with an in-memory cache that honours @LifeCache
// and eviction.
package io.rx_cache2;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;

public final class RxCache {
    private static final class Entry {
        final Object data;
        final long expires;

        Entry(Object data, long expires) {
            this.data = data;
            this.expires = expires;
        }
    }

    /**
     * Answers live only in this map and are lost with this object, unlike RxCache, which also
     * keeps them on disk.
     */
    private final Map<String, Entry> entries = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    return provide(method, args);
                });
    }

    private Observable<Reply<Object>> provide(Method method, Object[] args) {
        Observable<?> cloud = null;
        String key = method.getName();
        boolean evict = false;
        for (Object arg : args) {
            if (arg instanceof Observable) cloud = (Observable<?>) arg;
            else if (arg instanceof DynamicKey) key += "$" + ((DynamicKey) arg).getDynamicKey();
            else if (arg instanceof EvictProvider) evict = ((EvictProvider) arg).evict();
        }
        LifeCache life = method.getAnnotation(LifeCache.class);
        final long lifeMillis = life == null ? Long.MAX_VALUE : life.timeUnit().toMillis(life.duration());
        final String entryKey = key;
        // This drops only this call's key, unlike RxCache, where a plain EvictProvider drops every
        // dynamic key of the provider.
        if (evict) {
            entries.remove(entryKey);
        } else {
            Entry entry = entries.get(entryKey);
            if (entry != null && entry.expires > System.currentTimeMillis()) {
                return Observable.just(new Reply<>(entry.data, Reply.Source.MEMORY));
            }
        }
        return cloud.map(data -> {
            long now = System.currentTimeMillis();
            entries.put(entryKey, new Entry(data, lifeMillis == Long.MAX_VALUE ? Long.MAX_VALUE : now + lifeMillis));
            return new Reply<Object>(data, Reply.Source.CLOUD);
        });
    }
}
