/*
 * Collects display properties without duplicates. The int overloads convert through
 * DisplayPropertyEnum.getDisplayProperty, so adding and testing by int or by enum reach the same
 * set.
 */
package com.ralrerix.macmdmgr.Executor.common;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class DisplayPropertyList
{
  private Set<DisplayPropertyEnum> mSet = new HashSet<>();

  public void add(int property)
  {
    this.mSet.add(DisplayPropertyEnum.getDisplayProperty(property));
  }

  public void add(DisplayPropertyEnum property) {
    this.mSet.add(property);
  }

  public boolean contains(DisplayPropertyEnum property)
  {
    return this.mSet.contains(property);
  }

  public boolean contains(int property)
  {
    return this.mSet.contains(DisplayPropertyEnum.getDisplayProperty(property));
  }

  public int size()
  {
    return this.mSet == null ? 0 : this.mSet.size();
  }

  /**
   * Returns the backing set itself, so changes made through it change this list. Iteration follows
   * HashSet order, not insertion order.
   */
  public Collection<DisplayPropertyEnum> getProperties()
  {
    return this.mSet;
  }
}
