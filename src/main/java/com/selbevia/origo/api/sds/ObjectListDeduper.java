/*
 * Returns the element of an ArrayList that is the very same object as the given item, and appends
 * the item when there is none. Both entry methods pass their arguments to dispatchCall, and its
 * key and offset arithmetic picks the worker method. The two static counters are stepped on each
 * pass but never change the result.
 */
package com.selbevia.origo.api.sds;

import java.util.ArrayList;
import java.util.Iterator;

public final class ObjectListDeduper
{
	/**
	 * The key and offset here sum to 0, so the call goes through dispatchAdd, which dispatches
	 * again with a pair that sums to 1.
	 */
	public static final Object findOrAdd(final ArrayList list, final Object item)
	{
		return dispatchCall(new Object[]{list, item}, -514932018, 514932018, (int) System.currentTimeMillis());
	}

	private static final <E> E findOrAddItem(ArrayList<E> arrayList, E e)
	{
		return (E) dispatchCall(new Object[]{arrayList, e}, 1062820018, -1062820017, (int) System.currentTimeMillis());
	}

	// forwards to dispatchCall with arguments that select addIfAbsent
	private static Object dispatchAdd(Object[] objArray)
	{
		Object[] forwarded = {(ArrayList) objArray[0], objArray[1]};
		int counter = stateCounter;
		// (counter & 73) + (counter | 73) equals counter + 73. With stateCounter at its starting
		// value 1 this is 74, which is even, so the returning path is taken.
		int branch = (counter & 73) + (counter | 73);
		lastState = branch % 128;
		if (branch % 2 != 0)
		{
			dispatchCall(forwarded, 1062820018, -1062820017, (int) System.currentTimeMillis());
			throw null;
		}
		return dispatchCall(forwarded, 1062820018, -1062820017, (int) System.currentTimeMillis());
	}

	// returns the element identical to the item, adding the item when no such element exists
	private static Object addIfAbsent(Object[] objArray)
	{
		ArrayList arrayList = (ArrayList) objArray[0];
		Object item = objArray[1];
		int branch = (stateCounter & 113) + (stateCounter | 113);
		lastState = branch % 128;
		if (branch % 2 != 0)
		{
			arrayList.iterator();
			throw null;
		}
		Iterator localIterator = arrayList.iterator();
		while (localIterator.hasNext())
		{
			lastState = ((((stateCounter & 121) + (stateCounter | 121))) % 128);
			Object localObject = localIterator.next();
			// Matches by reference, not equals(), so an equal but distinct object is still
			// appended; a null item matches a null element.
			if (localObject == item)
			{
				int counter = stateCounter;
				stateCounter = ((lastState = ((counter ^ 39) + ((counter & 39) << 1)) % 128) + 79) % 128;
				return localObject;
			}
			stateCounter = ((((lastState & 31) + (lastState | 31))) % 128);
		}
		{
			// Reached for an empty list or when no element is the same reference.
			arrayList.add(item);
			stateCounter = ((((lastState | 25) << 1) - (lastState ^ 25)) % 128);
		}
		return item;
	}

	private static int stateCounter = 1, lastState = 0;

	// the mixed expression always equals key + offset; a sum of 1 selects addIfAbsent
	public static Object dispatchCall(Object[] objArray, int key, int offset, int noise)
	{
		int keyWithoutOffset = ~(~key | offset);
		int notOffset = ~offset;
		int notNoise = ~noise;
		return (~(offset | notNoise) | (~(noise | notOffset) | keyWithoutOffset)) * 988
				+ ((~(key | notNoise) | ~(notOffset | key)) * -1976
						+ ((noise | keyWithoutOffset) * 988 + (offset * 989 + key * -1975))) != 1
				? dispatchAdd(objArray)
				: addIfAbsent(objArray);
	}

}
