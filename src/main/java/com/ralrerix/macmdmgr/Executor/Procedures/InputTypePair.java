package com.ralrerix.macmdmgr.Executor.Procedures;

import com.ralrerix.macmdmgr.Executor.Procedures.Exceptions.IllegalProcedureInputException;

/**
 * The pair (type, name) for an input.
 */
public class InputTypePair {
	
	/**
	 * The description of a format which an input should respect.
	 */
	public enum InputTypeEnum {
		/**
		 * Each constant checks or converts a raw argument to its own class in getObject.
		 */
		STRING("String", String.class) {
			/*
			 * @see com.ralrerix.macmdmgr.Executor.Procedures.InputTypePair.
			 * InputTypeEnum#getObject(java.lang.Object)
			 */
			@Override
			public Object getObject(Object aInput) throws IllegalProcedureInputException {
				// Only real String objects are accepted; nothing is converted with toString. A
				// null input also fails here.
				if (!String.class.isInstance(aInput)) {
					throw new IllegalProcedureInputException(1,
															 "IDS_CMDMGR_BACKEND_PROCEDURE_ILLEGAL_ARGUMENTS");
				}
				return aInput;
			}
		},
		INT("Integer", Integer.class) {
			/*
			 * @see com.ralrerix.macmdmgr.Executor.Procedures.InputTypePair.
			 * InputTypeEnum#getObject(java.lang.Object)
			 */
			@Override
			public Object getObject(Object aInput) throws IllegalProcedureInputException {
				// A null input throws NullPointerException at toString further down, not
				// IllegalProcedureInputException.
				if (Integer.class.isInstance(aInput)) {
					return aInput;
				} else if (Long.class.isInstance(aInput)) {
					Long lLong = (Long) aInput; 
					// intValue keeps only the low 32 bits, so out-of-range longs wrap without an
					// error, e.g. 4294967297L gives 1.
					return new Integer(lLong.intValue());
				}
				// Any other object is parsed from its text, e.g. "42" gives 42 and "4.2" is
				// rejected.
				String lInput = aInput.toString();
				try {
					return Integer.parseInt(lInput);
				} catch (NumberFormatException lNfe) {
					throw new IllegalProcedureInputException(1,
															 "IDS_CMDMGR_BACKEND_PROCEDURES_INTEGER_EXPECTED", lInput);
				}
			}
		},
		DOUBLE("Double", Double.class) {
			/*
			 * @see com.ralrerix.macmdmgr.Executor.Procedures.InputTypePair.
			 * InputTypeEnum#getObject(java.lang.Object)
			 */
			@Override
			public Object getObject(Object aInput) throws IllegalProcedureInputException {
				if (Double.class.isInstance(aInput)) {
					return aInput;
				} else if (Long.class.isInstance(aInput)) {
					Long lLong = (Long) aInput; 
					// Longs above 2^53 can lose precision when turned into a double.
					return new Double(lLong.longValue());
				} else if (Integer.class.isInstance(aInput)) {
					Integer lInt = (Integer) aInput; 
					return new Double(lInt.intValue());
				}
				// Text such as "1e3" parses to 1000.0.
				String lInput = aInput.toString();
				try {
					return Double.parseDouble(lInput);
				} catch (NumberFormatException lNfe) {
					throw new IllegalProcedureInputException(1,
															 "IDS_CMDMGR_BACKEND_PROCEDURES_DOUBLE_EXPECTED", lInput);
				}
			}
		},
		BOOLEAN("Boolean", Boolean.class) {
			/*
			 * @see com.ralrerix.macmdmgr.Executor.Procedures.InputTypePair.
			 * InputTypeEnum#getObject(java.lang.Object)
			 */
			@Override
			public Object getObject(Object aInput) throws IllegalProcedureInputException {
				if (Boolean.class.isInstance(aInput)) {
					return aInput;
				}
				String lInput = aInput.toString();
				// Only "true" or "false" in any case is accepted; "1", "yes" or a blank string
				// throw.
				if (lInput.equalsIgnoreCase("true"))
					return Boolean.TRUE;
				if (lInput.equalsIgnoreCase("false"))
					return Boolean.FALSE;
				throw new IllegalProcedureInputException(1,
														 "IDS_CMDMGR_BACKEND_PROCEDURES_BOOLEAN_EXPECTED", lInput);
			}
		},
		LONG("Long", Long.class) {
			/*
			 * @see com.ralrerix.macmdmgr.Executor.Procedures.InputTypePair.
			 * InputTypeEnum#getObject(java.lang.Object)
			 */
			@Override
			public Object getObject(Object aInput) throws IllegalProcedureInputException {
				if (Long.class.isInstance(aInput)) {
					return aInput;
				} else if (Integer.class.isInstance(aInput)) {
					Integer lInt = (Integer) aInput; 
					return new Long(lInt.longValue());
				}
				String lInput = aInput.toString();
				try {
					return Long.parseLong(lInput);
				} catch (Exception lNfe) {
					throw new IllegalProcedureInputException(1,
															 "IDS_CMDMGR_BACKEND_PROCEDURES_LONG_EXPECTED", lInput);
				}
			}

		};
		
		private Class<?> mKlazz;
		private String mTypeName;

		/**
		 * @param aTypeName The user friendly name of the enum 
		 * @param aKlazz The class suitable to the input type.
		 */
		private InputTypeEnum(String aTypeName, Class<?> aKlazz) {
			mTypeName = aTypeName;
			mKlazz = aKlazz;
		}
		
		/**
		 * @return The class suitable to this input type.
		 */
		public Class<?> getKlazz() {
			return mKlazz;
		}
		
		/**
		 * @return The user friendly name of this type
		 */
		public String getObjectTypeName() {
			return mTypeName;
		}
		
		/**
		 * @return The enum whose user friendly name matches the given name, ignoring case.
		 * @param aTypeName The name of the type wanted
		 * @throws IllegalArgumentException if there is no enum with the given
		 *         user friendly name.
		 */
		public static InputTypeEnum getEnum(String aTypeName) {
			for (InputTypeEnum lEnum : InputTypeEnum.values()) {
				// Matches on the friendly name, not the constant name: "integer" gives INT and
				// "INT" throws. A null name throws NullPointerException.
				if (aTypeName.equalsIgnoreCase(lEnum.getObjectTypeName()))
					return lEnum;
			}
			throw new IllegalArgumentException("No enum const InputTypeEnum." + aTypeName);
		}

		/**
		 * Transforms the input into an object of class getKlazz().
		 * @param aInput The object to be transformed as the input
		 * @return {@link Object}
		 * @throws IllegalProcedureInputException  If fails to transform the aInput
		 */
		public abstract Object getObject(Object aInput) throws IllegalProcedureInputException;
	}

	/**
	 * Both fields stay null after the package-private constructor until the setters run, and
	 * equals and toString fail on a null name or type.
	 */
	private InputTypeEnum mType;
	private String mName;

	/**
	 * Public constructor for the input.
	 * @param aName The input name
	 * @param aType The input type.
	 */
	public InputTypePair(String aName, InputTypeEnum aType) {
		setName(aName);
		setType(aType);
	}
	
	/**
	 * Package-private default constructor.
	 */
	InputTypePair() {}

	/**
	 * @return The name of the input
	 */
	public String getName() {
		return mName;
	}
	/**
	 * @param aName The new name of the input
	 */
	public void setName(String aName) {
		// An empty name is rejected just like null.
		if (aName == null || aName.length() == 0)
			throw new IllegalArgumentException("Input name can't be null or empty");
		mName = aName;
	}
	
	/**
	 * @return The type of the input
	 */
	public InputTypeEnum getType() {
		return mType;
	}
	/**
	 * @param aType The new {@link InputTypeEnum type} of the input
	 */
	public void setType(InputTypeEnum aType) {
		if (aType == null)
			throw new IllegalArgumentException("Input type can't be null");
		mType = aType;
	}
	
	/*
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object aObject) {
		// isInstance also accepts subclasses, so a.equals(b) may differ from b.equals(a).
		if (aObject == null || !this.getClass().isInstance(aObject))
			return false;
		
		InputTypePair lObject = (InputTypePair) aObject;
		// hashCode is not overridden, so equal pairs can still fall into different hash buckets.
		return (this.getName().equals(lObject.getName())
				&& this.getType() == lObject.getType());
	}
	
	/*
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return getType().getObjectTypeName() + " " + getName();
	}
}
