// Stand-in for RxCache 2 (io.rx_cache2, not served by any registry): true drops what is held under
// the call's DynamicKey and asks the server again.
package io.rx_cache2;

public class EvictDynamicKey extends EvictProvider {
    public EvictDynamicKey(boolean evict) {
        super(evict);
    }
}
