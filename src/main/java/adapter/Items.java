/*
 * Lets a caller count the items and fetch one by position.
 */
package adapter;

public interface Items {
    int size();

    Object getItem(int position);
}
