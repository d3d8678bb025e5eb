package com.fensatia.sdk.internal;

/**
 * Singly linked node. setNext replaces the node that follows.
 */
public interface LinkedNode {
   LinkedNode getNext();

   void setNext(LinkedNode next);
}
