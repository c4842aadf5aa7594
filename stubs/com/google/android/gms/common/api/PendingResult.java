// Stand-in for a pending Google Play services call (not served here): the result is already known,
// so await() returns it at once, on any thread.
package com.google.android.gms.common.api;

public final class PendingResult<R extends Result> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public R await() {
        return result;
    }
}
