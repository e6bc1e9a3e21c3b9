package com.rensavio.android;

/**
 * Variable ids of the data-binding layouts; bindings take the view model through id 2.
 */
public class BR {
    /**
     * Field id 0 tells a binding that every property changed.
     */
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int data = 2;
    public static final int listener = 3;
    public static final int vh = 4;
    public static final int visibleTab = 5;
}
