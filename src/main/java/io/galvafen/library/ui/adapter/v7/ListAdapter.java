/*
 * Keeps items in an ArrayList owned by the adapter and forwards each list operation to it; size()
 * reports that list's length as the data count.
 */
package io.galvafen.library.ui.adapter.v7;

import android.content.Context;
import android.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter over a mutable list. Nothing here notifies: callers call notifyDataSetChanged or
 * notifyItem* themselves.
 */
public abstract class ListAdapter<T, B extends ViewDataBinding> extends LoadMoreAdapter<T, B> {

    private final List<T> data = new ArrayList<>();

    public ListAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the live list, so changes made through it count the same as changes made through
     * these methods.
     */
    public List<T> getData() {
        return data;
    }

    @Override
    public int size() {
        return data.size();
    }

    public boolean isEmpty() {
        return data.isEmpty();
    }

    public T get(int position) {
        return data.get(position);
    }

    public boolean add(T item) {
        return data.add(item);
    }

    /**
     * Positions run from 0 to size() inclusive; any other position throws
     * IndexOutOfBoundsException.
     */
    public void add(int position, T item) {
        data.add(position, item);
    }

    public boolean addAll(Collection<? extends T> items) {
        return data.addAll(items);
    }

    public T remove(int position) {
        return data.remove(position);
    }

    /**
     * With T as Integer, remove(1) selects remove(int) and drops the second item; box the value to
     * remove it by equality.
     */
    public boolean remove(Object item) {
        return data.remove(item);
    }

    public boolean removeAll(Collection<?> items) {
        return data.removeAll(items);
    }

    public void clear() {
        data.clear();
    }

    public int indexOf(Object item) {
        return data.indexOf(item);
    }

    public boolean contains(Object item) {
        return data.contains(item);
    }
}
