// Stand-in for RxCache 2 (io.rx_cache2, not served by any registry): an answer and where it came from.
package io.rx_cache2;

public final class Reply<T> {
    public enum Source { MEMORY, CLOUD }

    private final T data;
    private final Source source;

    public Reply(T data, Source source) {
        this.data = data;
        this.source = source;
    }

    public T getData() {
        return data;
    }

    public Source getSource() {
        return source;
    }
}
