package com.ralrerix.macmdmgr.Executor.Procedures;

import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.EnvironmentInterface;
import com.ralrerix.macmdmgr.Executor.Procedures.Exceptions.IllegalProcedureException;
import com.ralrerix.macmdmgr.Executor.Procedures.Exceptions.ProcedureCompilationException;
import com.ralrerix.macmdmgr.Executor.Procedures.Exceptions.ProcedureIOException;
import com.ralrerix.macmdmgr.Executor.utilities.files.EncryptionException;
import com.ralrerix.macmdmgr.Executor.utilities.files.IContentReader;

import java.io.IOException;
import java.util.List;

/**
 * A procedure wrapping its {@link IProcedureProperties properties}.
 * Disallow the user to call any method from the enclosed IProcedureProperties iff the properties are invalidated
 *
 */
public class Procedure implements IContentReader, IProcedureProperties {
	
	/**
	 * Set to null by invalidate; isValid must run before every use.
	 */
	private IProcedureProperties mProperties;
	private boolean mIsValid = true;
	/**
	 * Only true after authenticate, or once isAuthenticated sees an unencrypted procedure.
	 */
	private boolean mIsAuthenticated = false;
	
	
	/**
	 * Creates a procedure wrapping the given properties
	 * @param aProperties The properties of the procedure
	 */
	Procedure(IProcedureProperties aProperties) {
		mProperties = aProperties;
	}
	
	/**
	 * Creates a new blank custom procedure with the given name
	 * @param aName The name of the procedure.
	 */
	public Procedure(String aName) {
		mProperties = new ProcedurePropertiesImpl();
		mProperties.setName(aName);
		mProperties.setType(ProcedureType.CUSTOM);
	}
	
	/**
	 * Stores the properties to a file
	 * @param aFileName the path+name of the file
	 * @throws ProcedureIOException If an IO error occurred
	 */
	public void save(String aFileName) throws ProcedureIOException, IllegalProcedureException {
		isValid("save");
		MasterProcedureRepository.getInstance().saveProcedure(this, aFileName);
	}
	
	/**
	 * Saves the procedure to the current location (Note: for Sample procedure it will fail).
	 * Anyway {@link Procedure#isValid valid method} will be triggered as core method 
	 * @throws ProcedureIOException If an IO error occurred
	 */
	public void save() throws ProcedureIOException, IllegalProcedureException {
		// No isValid here; an invalidated procedure fails inside getType during the master save.
		MasterProcedureRepository.getInstance().saveProcedure(this);
	}
	
	/**
	 * Yields an executor to execute the associated procedure(s) code
	 * @param aEnv The Environment {@link EnvironmentManager} inside which this procedure will be executed
	 * @return Executor {@link IProcedureExecutor}
	 * @throws ProcedureCompilationException if some required config info is not correct
	 */
	public IProcedureExecutor getExecutor(EnvironmentManager aEnv) throws ProcedureCompilationException {
		isValid("getExecutor");
		return new ProcedureExecutorImpl(mProperties, aEnv);
	}

	/*
	 * @see com.ralrerix.macmdmgr.Executor.Procedures.IProcedureProperties#getClasspath()
	 */
	public List<String> getClasspath() {
		isValid("getClasspath");
		return mProperties.getClasspath();
	}

	/*
	 * @see com.ralrerix.macmdmgr.Executor.Procedures.IProcedureProperties#getCode()
	 * @Caution This method should be avoided; use getContent(iEnvMgr) instead as it preserves the imports
	 */
	public String getCode() throws EncryptionException {
		// The encryption check runs before isValid, so an invalidated procedure still throws
		// UnsupportedOperationException, from inside isEncrypted.
		if(isEncrypted() && !isAuthenticated()){
			throw new EncryptionException("IDS_CMDMGR_BACKEND_PROCEDURE_NEED_AUTH");
		}
		isValid("getCode");
		return mProperties.getCode();
	}

	/*
	 * @see com.ralrerix.macmdmgr.Executor.Procedures.IProcedureProperties#getDescription()
	 */
	public String getDescription() {
		isValid("getDescription");
		return mProperties.getDescription();
	}

	/*
	 * @see com.ralrerix.macmdmgr.Executor.Procedures.IProcedureProperties#getInputs()
	 */
	public List<InputTypePair> getInputs() {
		isValid("getInputs");
		return mProperties.getInputs();
	}

	/*
	 * @see com.ralrerix.macmdmgr.Executor.Procedures.IProcedureProperties#getName()
	 */
	public String getName() {
		isValid("getName");
		return mProperties.getName();
	}

	/*
	 * @see com.ralrerix.macmdmgr.Executor.Procedures.IProcedureProperties#getSample()
	 */
	public String getSample() {
		isValid("getSample");
		return mProperties.getSample();
	}

	/*
	 * @see com.ralrerix.macmdmgr.Executor.Procedures.IProcedureProperties#getType()
	 */
	public ProcedureType getType() {
		isValid("getType");
		return mProperties.getType();
	}

	/*
	 * @see com.ralrerix.macmdmgr.Executor.Procedures.IProcedureProperties#getVersion()
	 */
	public String getVersion() {
		isValid("getVersion");
		return mProperties.getVersion();
	}

	/*
	 * @see com.ralrerix.macmdmgr.Executor.Procedures.IProcedureProperties#isDirty()
	 */
	public boolean isDirty() {
		isValid("isDirty");
		return mProperties.isDirty();
	}

	/*
	 * @see com.ralrerix.macmdmgr.Executor.Procedures.IProcedureProperties#setClasspath(java.util.List)
	 */
	public void setClasspath(List<String> aArray) {
		isValid("setClasspath");
		mProperties.setClasspath(aArray);
	}

	/*
	 * @see com.ralrerix.macmdmgr.Executor.Procedures.IProcedureProperties#setCode(java.lang.String)
	 */
	public void setCode(String aCode) {
		isValid("setCode");
		mProperties.setCode(aCode);
	}

	/*
	 * @see com.ralrerix.macmdmgr.Executor.Procedures.IProcedureProperties#setDescription(java.lang.String)
	 */
	public void setDescription(String aDescription) {
		isValid("setDescription");
		mProperties.setDescription(aDescription);
	}

	/*
	 * @see com.ralrerix.macmdmgr.Executor.Procedures.IProcedureProperties#setInputs(java.util.List)
	 */
	public void setInputs(List<InputTypePair> aArray) {
		isValid("setInputs");
		mProperties.setInputs(aArray);
	}

	/*
	 * @see com.ralrerix.macmdmgr.Executor.Procedures.IProcedureProperties#setName(java.lang.String)
	 */
	public void setName(String aName) {
		isValid("setName");
		mProperties.setName(aName);
	}

	/*
	 * @see com.ralrerix.macmdmgr.Executor.Procedures.IProcedureProperties#setSample(java.lang.String)
	 */
	public void setSample(String aSample) {
		isValid("setSample");
		mProperties.setSample(aSample);
	}

	/*
	 * @see com.ralrerix.macmdmgr.Executor.Procedures.IProcedureProperties#setType(com.ralrerix.macmdmgr.Executor.Procedures.ProcedureType)
	 */
	public void setType(ProcedureType aType) {
		isValid("setType");
		mProperties.setType(aType);
	}

	/*
	 * @see com.ralrerix.macmdmgr.Executor.Procedures.IProcedureProperties#setVersion(java.lang.String)
	 */
	public void setVersion(String aVersion) {
		isValid("setVersion");
		mProperties.setVersion(aVersion);
	}

	/* (non-Javadoc)
	 * @see com.ralrerix.macmdmgr.Executor.Procedures.IProcedureProperties#getTestPSNName()
	 */
	public String getTestPSNName() {
		isValid("getTestPSNName");
		return mProperties.getTestPSNName();
	}

	/* (non-Javadoc)
	 * @see com.ralrerix.macmdmgr.Executor.Procedures.IProcedureProperties#getTestPassword()
	 */
	public String getTestPassword() {
		isValid("getTestPassword");
		return mProperties.getTestPassword();
	}

	/* (non-Javadoc)
	 * @see com.ralrerix.macmdmgr.Executor.Procedures.IProcedureProperties#getTestUsername()
	 */
	public String getTestUsername() {
		isValid("getTestUsername");
		return mProperties.getTestUsername();
	}

	/* (non-Javadoc)
	 * @see com.ralrerix.macmdmgr.Executor.Procedures.IProcedureProperties#getTestingInputs()
	 */
	public List<String> getTestingInputs() {
		isValid("getTestingInputs");
		return mProperties.getTestingInputs();
	}

	
	/* (non-Javadoc)
	 * @see com.ralrerix.macmdmgr.Executor.Procedures.IProcedureProperties#setTestConnectionInfo(java.lang.String, java.lang.String, java.lang.String)
	 */
	public void setTestConnectionInfo(String aPSNName, String aUserName, String aPwd) {
		isValid("setTestConnectionInfo");
		mProperties.setTestConnectionInfo(aPSNName, aUserName, aPwd);
	}

	/* (non-Javadoc)
	 * @see com.ralrerix.macmdmgr.Executor.Procedures.IProcedureProperties#setTestingInputs(java.util.List)
	 */
	public void setTestingInputs(List<String> aInputs) {
		isValid("setTestingInputs");
		mProperties.setTestingInputs(aInputs);
	}

	/* (non-Javadoc)
	 * @see com.ralrerix.macmdmgr.Executor.Procedures.IProcedureProperties#getLocation()
	 */
	public String getLocation() {
		isValid("getLocation");
		return mProperties.getLocation();
	}

	/* (non-Javadoc)
	 * @see com.ralrerix.macmdmgr.Executor.Procedures.IProcedureProperties#setLocation(java.lang.String)
	 */
	public void setLocation(String aLocation) {
		isValid("setLocation");
		mProperties.setLocation(aLocation);
	}

	/**
	 * Invalidates this object; any following method execution (except toString, hashCode, equals) will throw {@link UnsupportedOperationException}.
	 * This method also sets its {@link #mProperties properties} to null.
	 */
	protected void invalidate() {
		// After this every accessor throws, including getName used by equals in other objects.
		mIsValid = false;
		mProperties = null;
	}

	/**
	 * Throws an {@link UnsupportedOperationException} with user friendly message for the given invoker operation
	 * @param aM The name of the method that is trying to be invoked
	 */
	private void isValid(String aM) {
		if (!mIsValid)
			throw new UnsupportedOperationException("The procedure is invalid. Can't execute: '" + 
												    aM + "'");
	}

	/**
	 * @return Returns the IProcedureProperties of this class
	 */
	protected IProcedureProperties getProperties() {
		return mProperties;
	}

	/*
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object aObject) {
		if (aObject == null || !this.getClass().isInstance(aObject))
			return false;
		Procedure lObject = (Procedure) aObject;
		// Fails with NullPointerException when this procedure has been invalidated.
		return this.getProperties().equals(lObject.getProperties());
	}

	/*
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return mProperties == null ? 0 : mProperties.hashCode();
	}
	
	public void authenticate(String aPassword) throws EncryptionException  {
		// Unencrypted procedures cannot be authenticated, and a null password throws
		// NullPointerException.
		if(!isEncrypted() || !aPassword.equals(getEncryptedPassword())){
			throw new EncryptionException("IDS_CMDMGR_BACKEND_PROCEDURE_CANNOT_AUTH", (String[])null);
		}
		// Stays true for this wrapper only; a new Procedure over the same properties starts
		// unauthenticated.
		mIsAuthenticated = true;
	}

	
	public String getContent(EnvironmentInterface aEnvMgr) {
		// The name given to the error message differs from the method name.
		isValid("getCode(iEnvMgr)");
		return mProperties.getContent(aEnvMgr);
	}

	
	public boolean isAuthenticated() {
		// Side effect: once a procedure was seen unencrypted it stays authenticated, even if a
		// password is set later.
		if (!isEncrypted()) {
			mIsAuthenticated = true;
		}
		isValid("isAuthenticated");
		return mIsAuthenticated;
	}


	String getEncryptedPassword() {
		isValid("getEncryptedPassword");
		// Only ProcedurePropertiesImpl keeps the password; other property objects cannot be
		// authenticated.
		if (!(mProperties instanceof ProcedurePropertiesImpl)) {
			throw new IllegalStateException("Cannot get the encryption password. Procedure is in unstable state.");
		}
    	return ((ProcedurePropertiesImpl)mProperties).getEncryptedPassword();
	}
	
	public boolean isEncrypted() {
		isValid("isEncrypted");
		return mProperties.isEncrypted();
	}

	
	public void setEncryptionPassword(String aPass)	throws EncryptionException {
		// A first password can always be set, because an unencrypted procedure counts as
		// authenticated.
		if(isEncrypted() && !isAuthenticated()){
			throw new EncryptionException("IDS_CMDMGR_BACKEND_PROCEDURE_NEED_AUTH_SET_PWD");
		}
		isValid("setEncryptionPassword");
		mProperties.setEncryptionPassword(aPass);
	}

	
	public StringBuffer decryptContent() throws EncryptionException, IOException {
		// Needs the same authentication as getCode, since it calls it.
		return new StringBuffer(getCode());
	}

	
	public void encryptContentToFile(String aFileName, StringBuffer aFileData,
			boolean aOverwrite) throws EncryptionException, IOException {
		// Always throws; writing goes through save, which keeps the current encryption.
		throw new UnsupportedOperationException("Not supported Operation. Please use save() or saveAs() method. " +
												"If encryption is enabled, it will save with that credentials.");
	}


};
