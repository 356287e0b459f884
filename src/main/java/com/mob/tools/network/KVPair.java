package com.mob.tools.network;

public final class KVPair<T> {
    public final String a;
    public final Object b;

    public KVPair(final String a, final T b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final String toString() {
        // Prints "a = b", e.g. new KVPair<>("k", 3) gives "k = 3"; a null b prints "null".
        return this.a + " = " + this.b;
    }
}
