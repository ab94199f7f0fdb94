// Stand-in for RxCache 2 (io.rx_cache2, not served by any registry): true drops what the provider
// holds and asks the server again.
package io.rx_cache2;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
