/*
 * Holds two values that are set once at construction and exposed through getters with no setters;
 * the upload code uses it to carry a key with a request.
 */
package io.galvafen.rxqiniu;

class Pair<T1, T2> {
    private T1 first;
    private T2 second;

    Pair(T1 first, T2 second) {
        this.first = first;
        this.second = second;
    }

    public T1 getFirst() {
        return first;
    }

    public T2 getSecond() {
        return second;
    }

    @Override
    public String toString() {
        return "Property2{" +
                "o1=" + first +
                ", o2=" + second +
                '}';
    }
}
