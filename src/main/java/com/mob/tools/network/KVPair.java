package com.mob.tools.network;

public final class KVPair<T> {
    public final String name;
    public final Object value;

    public KVPair(final String name, final T value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final String toString() {
        // Prints "name = value", e.g. new KVPair<>("k", 3) gives "k = 3"; a null value prints "null".
        return this.name + " = " + this.value;
    }
}
