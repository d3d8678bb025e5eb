/*
 * A node list that can also hand back its children as a raw, untyped List.
 */
package com.fensatia.sdk.internal;

import java.util.List;

public interface ChildListProvider extends NodeList {

	List getChildren();
}
