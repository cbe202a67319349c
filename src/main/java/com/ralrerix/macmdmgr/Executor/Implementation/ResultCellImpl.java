package com.ralrerix.macmdmgr.Executor.Implementation;

import com.ralrerix.macmdmgr.Executor.ResultCell;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;

/**
 * A cell of a ResultSet. Contain a value as an object and as a string.
 * @see ResultSet
 */

public class ResultCellImpl implements ResultCell
{
	/**
	 * the value as an object. There is no constraint to the object contained here, but
	 * it should be one of the datatypes defined by the constants prefixed by VALUE_TYPE_
	 */
	private Object m_oValue = null;
	
	/**
	 * Name, formatted value, type, id, and XML tag all come from this property. A null property
	 * makes those getters fail, while getValue still works.
	 */
	private DisplayPropertyEnum m_oProperty = null;
	
	/**
	 * Constructor.
	 */
	public ResultCellImpl(DisplayPropertyEnum oProperty, Object oValue)
	{
		m_oValue = oValue;
		m_oProperty = oProperty;
	}
	
	public String getName() {
		return m_oProperty.getName();
	}

	/**
	 * Get the string representation of the value contained in this cell.
	 *  
	 * @return the value as a string.
	 */
	public String getValueString() {
		// Formatting is left to the property, so the same value can display differently under
		// different properties.
		return m_oProperty.getFormattedValue(m_oValue);
	}
	
	/**
	 * Get the value contained in this cell.
	 *  
	 * @return The value as an object. There is no constraint to the object contained here, but
	 * it should be one of the datatypes defined by the constants prefixed by VALUE_TYPE_
	 * @see ResultSet.VALUE_TYPE_BOOLEAN
	 */
	public Object getValue() {
		// The value is returned exactly as stored, with no conversion.
		return m_oValue;
	}

	/**
	 * Get the value type expected for the value cell. There is no constraint to the object contained here, but
	 * it should be one of the datatypes defined by the constants prefixed by VALUE_TYPE_
	 * @return the value type
	 * @see ResultSet.VALUE_TYPE_BOOLEAN
	 */
	public int getType() {
		return m_oProperty.getType();
	}

	public int getId() {
		return m_oProperty.getId();
	}
	
	/**
	 * Get the XML Tag for the cell. When exporting the ResultSet to XML, the data can optionally
	 * be put into nested tags that will determine a unique column ID. If this function returns an
	 * empty string, exporting the cells will simply create a single tag containing the data for the
	 * cell. Otherwise an extra level of tags will be added. The outer tag represents the column
	 * ID and the inner tag represents the value.
	 * @return the XML tag of the cell's property
	 */
	public String getXMLTag() {
		return m_oProperty.getXMLTag();
	}
}
