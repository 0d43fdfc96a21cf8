/*
 * Least-recently-used cache that pairs a HashMap for lookup with a doubly linked list for recency
 * order. get and put move a touched node to the tail. put evicts from the head once the map holds
 * capacity entries. The map and the list must always be changed together. Nothing is synchronized.
 */
package com.fenrano.api;

import java.util.HashMap;

/**
 * 双向链表，LRU
 * @param <Key> 键
 * @param <Value> 值
 */
public class LinkedLruCache<Key, Value>{

    /**
     * The map and the linked list hold the same nodes. Head is the least recently used node and
     * tail the most recent.
     */
    private HashMap<Key,CacheNode> indexMap;
	private int capacity;
	private CacheNode head, tail;

    public LinkedLruCache(int capacity){
        this.capacity = capacity;
        indexMap = new HashMap<>();
    }

    class CacheNode{
		private Key key;
		private Value value;
		private CacheNode next;
		private CacheNode prev;
		private CacheNode(Key key, Value value){
			this.key = key;
			this.value = value;
		}
	}

    /**
     * O(1) 操作
     */
	private void moveToTail(CacheNode node){
        if (node == null){
            return;
        }
		// This node is already the most recent. The check also covers a one-node list, where head
		// and tail are the same node.
		if(tail == node){
			return;
		}

		// A head that is not the tail always has a next node, so head.next is non-null here.
		if(head == node){
			head = head.next;
			head.prev = null;
		}else{
			// A middle node has neighbours on both sides, so both links can be rewired without
			// null checks.
			node.prev.next = node.next;
			node.next.prev = node.prev;
		}

		// Example: A<->B<->C with B touched becomes A<->C<->B, and the tail is B.
		tail.next = node;
		node.prev = tail;
		tail = node;
		node.next = null;
    }

    /**
     * O(1) 操作
     */
    private boolean evictHead(){
		// Requires a non-empty list. Unlinks the least recently used node and its map entry, and
		// returns false if its key is null or was not in the map.
		CacheNode headTemp = head;
		head = headTemp.next;
		// Removing the only node leaves both ends null, which is the empty state that put detects
		// through tail.
		if(head == null){
			tail = null;
		}else{
			head.prev = null;
		}
		Key key = headTemp.key;
		if(key == null)
			return false;
		return indexMap.remove(key) == null ? false : true;
	}

    /**
     * O(n) 操作
     */
	private CacheNode findNode(Key key){
	    // Linear scan from the head. It calls equals on each node's key, so keys must be non-null.
	    CacheNode temp = head;
		while(temp != null){
		    if (temp.key.equals(key)){
		        return temp;
            }
            temp = temp.next;
        }
        return null;
    }

    public void put(Key key, Value value){
	    // An existing key only gets its recency refreshed; the stored value is kept.
	    if (indexMap.containsKey(key)){
	        // The map already shows the key is present. findNode finds the node a second time by
	        // walking the list from the head.
	        CacheNode node = findNode(key);
	        if (node == null){
	            return;
            }
	        moveToTail(node);
	        return;
        }
        // Evicts before inserting so the size never exceeds capacity. With capacity 2 holding A
        // then B, putting C drops A.
        if (indexMap.size() >= capacity){
	        evictHead();
        }
	    CacheNode cacheNode = new CacheNode(key, value);
	    if (tail == null) {
            head = tail = cacheNode;
        } else {
            tail.next = cacheNode;
            cacheNode.prev = tail;
            tail = cacheNode;
        }

	    // The node goes into the map last, after linking, so the map and the list match again.
	    indexMap.put(key,cacheNode);
    }

    public void clear(){
	    // All three are reset together. The old nodes stay linked to each other but can no longer
	    // be reached from the cache.
	    indexMap.clear();
	    tail = null;
	    head = null;
    }

    public Value get(Key key){
        // The lookup goes through the map rather than findNode, so a hit costs constant time.
        CacheNode cacheNode = indexMap.get(key);
        if (cacheNode == null){
            return null;
        }
        // A hit makes the entry the most recently used.
        moveToTail(cacheNode);
        return cacheNode.value;
    }


    @Override
    public String toString(){
        // Prints the keys head to tail, then tail to head, which shows whether the next and prev
        // links agree.
        StringBuilder sb = new StringBuilder();
        CacheNode temp = head;
        CacheNode beforeHead = temp == null ? null : temp.prev;
        sb.append("header: \n");
        while (temp != null){
            sb.append(temp.key + "->");
            temp = temp.next;
        }
        sb.append("\n");
        sb.append("tail: \n");
        temp = tail;
        CacheNode afterTail = temp == null ? null : temp.next;
        while (temp != null){
            sb.append(temp.key + "<-");
            temp = temp.prev;
        }
        sb.append("\n");
        return sb.toString();
    }
}
