package com.ralrerix.macmdmgr.Executor.common;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The two maps stay consistent only when keys and values are both unique; putting a duplicate
 * value leaves a stale key entry in the forward map.
 */
public class BiMap<K, V>
{
  private final Map<K, V> mKtoV;
  private final Map<V, K> mVtoK;

  /**
   * Create a BiMap backed with a LinkedHashMap.
   * Since we're going to be mapping by both K and V, "backed" refers to backing which member maps we'll
   * iterate on and how big we'll say this BiMap is.
   * The other member will be backed with a HashMap, which is faster retrieval.
   */
  public BiMap()
  {
    // Insertion order is kept for iteration and size; the reverse map only serves lookups.
    mKtoV = new LinkedHashMap<K, V>();
    mVtoK = new HashMap<V, K>();
  }

  public void put(K key, V value)
  {
    // Replacing a key's value does not remove the old value from the reverse map, so getByValue
    // can still return the key for the old value.
    mKtoV.put(key, value);
    mVtoK.put(value, key);
  }

  public V getByKey(Object key)
  {
    return mKtoV.get(key);
  }

  public K getByValue(Object key)
  {
    return mVtoK.get(key);
  }

  public Set<Map.Entry<K, V>> entrySet()
  {
    return mKtoV.entrySet();
  }

  public int size()
  {
    return mKtoV.size();
  }
}
