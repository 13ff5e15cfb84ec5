/*
 * First-in, first-out pool of slot indexes 0 to n-1, handed out in ascending order after the
 * indexes in use are removed.
 */
package com.bridevan.mobile.common.view.contact;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class IndexManager {

	private Queue<Integer> indexPool;

	public IndexManager(int availableIndexes) {
		super();
		indexPool = new LinkedList<Integer>();
		// A negative count leaves the pool empty.
		if (availableIndexes >= 0) {
			for (int i = 0; i < availableIndexes; i++) {
				indexPool.add(i);
			}
		}
	}

	public int getNextAvaibaleIndex() {
		if (indexPool.size() > 0) {
			return indexPool.remove();
		}
		// Thrown when no index is left.
		throw new IllegalArgumentException();
	}

	public void removeAllUsedIndexes(List<Integer> indexes) {
		if (indexes != null) {
			for (Integer integer : indexes) {
				// Removes by value; values not in the pool are ignored.
				indexPool.remove(integer);
			}
		}
	}
}
