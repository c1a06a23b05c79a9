/*
 * Exposes a List through the Items interface: size and getItem read directly from the wrapped
 * list, which is held by reference, so changes the caller makes to it are seen on the next call.
 */
package list;

import java.util.List;

import adapter.Items;

public class ListAdapter<T> implements Items {

    public List<T> items;

    public ListAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions, including negative ones, return an empty string instead of
        // throwing.
        if (position < 0 || position >= items.size()) {
            return "";
        }
        return items.get(position);
    }
}
