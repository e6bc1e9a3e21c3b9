/*
 * Empty package-private class; it declares no members and has no behavior.
 */
package com.rensavio.android.viewmodel.item;

class Placeholder {
}
