/*
 * Holds a fixed label and a list of distinct tags; getLabel and addUnique each also step the
 * shared static counter and state through mod-128 arithmetic.
 */
package app.config5;

import com.fensatia.sdk.internal.V1_2;

import java.util.ArrayList;

public final class TagSet
{
	public final String label;

	public ArrayList items;

	// Rolling values updated on every call.
	public static int counter = 0;

	public static int state = 1;


	public TagSet(String value, String tag)
	{
		label = value;
		addUnique(tag);
	}


	public static String getLabel(TagSet tags)
	{
		// Both updates reduce to plain additions mod 128: from state 1, counter becomes 90 and
		// state 109.
		counter = (((state | 89) << 1) - (state ^ 89)) % 128;
		String result = tags.label;
		state = (((counter ^ 19) + ((counter & 19) << 1))) % 128;
		return result;
	}


	public final void addUnique(String label)
	{
		int sum = ((counter ^ 47) + ((counter & 47) << 1));
		state = sum % 128;
		// An even sum ends the call with a NullPointerException from throw null, before the list
		// is created or changed.
		if(sum % 2 == 0)
		{
			throw null;
		}
		if(!(items != null))
		{
			items = new ArrayList();
			int raised = ((state | 100) << 1) - (state ^ 100);
			counter = (~raised + (raised << 1)) % 128;
		}
		if(items.contains(label) == false)
		{
			state = (((counter & 41) << 1) + (counter ^ 41)) % 128;
			items.add(label);
			state = V1_2.r((counter & 15), ~((counter ^ 15) | (counter & 15)), 1, 128);
		}
		counter = (((state & 51) << 1) + (state ^ 51)) % 128;
	}
}
