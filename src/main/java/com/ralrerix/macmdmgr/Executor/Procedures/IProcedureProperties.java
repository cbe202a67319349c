/*
 * Describes a procedure's stored data: code, classpath, typed inputs, sample and version, test
 * connection details, location and optional encryption. Procedure wraps an implementation of it
 * and checks validity before each delegated call.
 */
package com.ralrerix.macmdmgr.Executor.Procedures;

import com.ralrerix.macmdmgr.Executor.EnvironmentInterface;
import com.ralrerix.macmdmgr.Executor.utilities.files.EncryptionException;

import java.util.List;

/**
 * Provides the properties of a procedure.
 */
public interface IProcedureProperties {
	
	public List<String> getClasspath();
	/**
	 * This is the only getter that can throw EncryptionException; Procedure's wrapper refuses it
	 * for an encrypted, unauthenticated procedure.
	 */
	public String getCode() throws EncryptionException;
	public String getDescription();
	public List<InputTypePair> getInputs();
	public String getName();
	public String getSample();
	public ProcedureType getType();
	public String getVersion();
	public boolean isDirty();
	public void setClasspath(List<String> classpath);
	public void setCode(String code);
	public void setDescription(String description);
	public void setInputs(List<InputTypePair> inputs);
	public void setName(String name);
	public void setSample(String sample);
	public void setType(ProcedureType type);
	public void setVersion(String version);
	
	public String getTestPSNName();
	public String getTestUsername();
	public String getTestPassword();
	public List<String> getTestingInputs();
	/**
	 * The test database name, user and password are set together in one call.
	 */
	public void setTestConnectionInfo(String psnName, String username, String pwd);
	public void setTestingInputs(List<String> testingInputs);
	
	String getLocation();
	void setLocation(String location);
	/**
	 * Needs an environment to build its result, unlike getCode, which takes none.
	 */
	String getContent(EnvironmentInterface mEnv);
	
	public boolean isEncrypted();
	public void setEncryptionPassword(String password) throws EncryptionException;

}
