/*
 * Declares one contract: implementors expose an integer id through getId.
 */
package com.rensavio.android.base;

public interface Identifiable {
    int getId();
}
