package utilities;

import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * Picks one of its items at random, each with a chance of its weight over the total weight.
 * Items with a weight of 0 or less are never picked.
 */
public class RandomCollection<E> {

    // Each item is stored under the running total its weight brings the collection to.
    private final NavigableMap<Integer, E> map = new TreeMap<>();
    private int total = 0;

    public void add(Integer weight, E item) {
        if (weight <= 0) return;
        total += weight;
        map.put(total, item);
    }

    /**
     * Returns null when nothing has been added.
     */
    public E next() {
        if (total == 0) return null;
        // A draw from 1 to total lands on the first entry whose running total reaches it.
        return map.ceilingEntry(Utility.rand.nextInt(total) + 1).getValue();
    }
}
