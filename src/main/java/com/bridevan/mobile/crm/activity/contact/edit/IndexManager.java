/*
 * Hands out integer slots from a first-in, first-out pool that starts as 0 up to numberOfIndexes
 * minus 1, so with 3 the calls return 0, then 1, then 2. removeAllUsedIndexes drops values that
 * are already taken, and getNextAvaibaleIndex then returns the lowest remaining one.
 */
package com.bridevan.mobile.crm.activity.contact.edit;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class IndexManager {
    private Queue<Integer> indexPool = new LinkedList<Integer>();

    public IndexManager(int numberOfIndexes) {
        // A negative count leaves the pool empty, so the first request throws.
        if (numberOfIndexes >= 0) {
            for (int i = 0; i < numberOfIndexes; i++) {
                indexPool.add(i);
            }
        }
    }

    public int getNextAvaibaleIndex() {
        if (indexPool.size() > 0)
            return indexPool.remove();

        // Thrown once every index has been handed out or removed.
        throw new IllegalStateException();
    }

    public void removeAllUsedIndexes(List<Integer> indexesTaken) {
        if (indexesTaken != null) {
            for (Integer indexUsed : indexesTaken) {
                // Queue has no remove by position, so this removes the first element equal to the
                // Integer value; values not in the pool are ignored.
                indexPool.remove(indexUsed);
            }
        }
    }


}
