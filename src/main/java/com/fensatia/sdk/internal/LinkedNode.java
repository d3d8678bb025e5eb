package com.fensatia.sdk.internal;

/**
 * Singly linked node. setNext replaces the node that follows.
 */
public interface LinkedNode {
   LinkedNode getNext();

   void setNext(LinkedNode next);

   // The names OtpGenerator uses for a digest's saved state: copy = getNext, restore = setNext.
   default LinkedNode copy() {
      return getNext();
   }

   default void restore(LinkedNode state) {
      setNext(state);
   }
}
