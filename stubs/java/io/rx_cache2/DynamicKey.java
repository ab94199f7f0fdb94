// Stand-in for RxCache 2 (io.rx_cache2, not served by any registry), written from the app's callers:
// the key a cached answer is kept under, beside the provider's name.
package io.rx_cache2;

public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
