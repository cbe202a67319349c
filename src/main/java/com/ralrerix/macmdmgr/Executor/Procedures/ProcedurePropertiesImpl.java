/*
 * Mutable holder for one procedure's definition, filled by ProcedureIOFileSystem when it loads a
 * file and changed later through the setters. The interface setters other than setLocation and
 * setEncryptionPassword mark the object dirty, except between setStartCreating and
 * setStopCreating, which the loader places around loading. The package-private test setters never
 * mark it dirty. String fields hold empty strings instead of null, and lists are stored and
 * returned by reference.
 */
package com.ralrerix.macmdmgr.Executor.Procedures;

import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.EnvironmentInterface;
import com.ralrerix.macmdmgr.Executor.common.ConnectionTypeEnum;
import com.ralrerix.macmdmgr.Executor.utilities.files.EncryptionException;

import java.util.ArrayList;
import java.util.List;

class ProcedurePropertiesImpl implements IProcedureProperties {

    private List<String>   mClasspath   = new ArrayList<String>();
    private String         mCode        = "";
    private String         mDescription = "";
    private List<InputTypePair> mInputs      = new ArrayList<InputTypePair>();
    private String         mName        = "";
    private String         mSample      = "";
    /**
     * Unlike the string fields, the type stays null until one is set, and setType ignores null.
     */
    private ProcedureType  mType        = null;
    private String         mVersion     = "";
    private String         mTestPSNName = "";
    private String         mTestUsername= "";
    private String         mTestPassword= "";
    private String         mLocation    = "";
    /**
     * Null means the code is plain; isEncrypted tests exactly this.
     */
    private String         mEncryptedPwd= null;
    private List<String>   mTestInputs  = new ArrayList<String>();
    
    /**
     * Nothing in this class ever resets the flag to false, and mCreating keeps it from being
     * raised while loading.
     */
    private boolean        mIsDirty     = false;
    private boolean        mCreating    = false;
    
    ProcedurePropertiesImpl()
    {
    }
    
    void addClasspath(String classpathItem)
    {
        mClasspath.add(classpathItem);
    }
    
    void addInput(InputTypePair input)
    {
        mInputs.add(input);
    }
    
    void addTestInput(String input)
    {
        mTestInputs.add(input);
    }
    
    @Override
    public List<String> getClasspath()
    {
        // Returns the live list, so a caller's changes alter this object without marking it dirty.
        return mClasspath;
    }

    @Override
    public String getCode() throws EncryptionException
    {
        // A null code is reported as a decryption failure, which equals turns into a false result.
        if (mCode == null)
        {
            throw new EncryptionException("IDS_CMDMGR_CONTENT_READER_ERROR_DECRYPTING");
        }
        
        return mCode;
    }

    @Override
    public String getDescription()
    {
        return mDescription;
    }

    @Override
    public List<InputTypePair> getInputs()
    {
        return mInputs;
    }

    @Override
    public String getName()
    {
        return mName;
    }

    @Override
    public String getSample()
    {
        return mSample;
    }

    @Override
    public ProcedureType getType()
    {
        return mType;
    }

    @Override
    public String getVersion()
    {
        return mVersion;
    }

    @Override
    public boolean isDirty()
    {
        return mIsDirty;
    }

    @Override
    public void setClasspath(List<String> classpath)
    {
        // Adopts the caller's list itself rather than a copy. Null instead clears the current list
        // in place, which also empties any list returned earlier by getClasspath.
        if (classpath != null)
            mClasspath = classpath;
        else
            mClasspath.clear();
        
        setDirty();
    }

    @Override
    public void setCode(String code)
    {
        mCode = code == null ? "" : code;
        setDirty();
    }

    @Override
    public void setDescription(String description)
    {
        mDescription = description == null ? "" : description;
        setDirty();
    }

    @Override
    public void setInputs(List<InputTypePair> inputs)
    {
        // Same list rules as setClasspath.
        if (inputs != null)
            mInputs = inputs;
        else
            mInputs.clear();
        
        setDirty();
    }

    @Override
    public void setName(String name)
    {
        mName = name == null ? "" : name;
        setDirty();
    }

    @Override
    public void setSample(String sample)
    {
        mSample = sample == null ? "" : sample;
        setDirty();
    }

    @Override
    public void setType(ProcedureType type)
    {
        // Null keeps the previous type, yet still marks the object dirty.
        if (type != null)
            mType = type;
        
        setDirty();
    }

    @Override
    public void setVersion(String version)
    {
        mVersion = version == null ? "" : version;
        setDirty();
    }

    void setStartCreating()
    {
        mCreating = true;
    }
    
    void setStopCreating()
    {
        mCreating = false;
    }
    
    private void setDirty()
    {
        if (!mCreating)            
            mIsDirty = true;
    }

    @Override
    public String getTestPSNName()
    {
        return mTestPSNName;
    }

    @Override
    public String getTestPassword()
    {
        return mTestPassword;
    }

    @Override
    public String getTestUsername()
    {
        return mTestUsername;
    }

    @Override
    public List<String> getTestingInputs()
    {
        return mTestInputs;
    }

    @Override
    public void setTestConnectionInfo(String psnName, String username,
            String psn)
    {
        // The third argument is stored as the test password.
        mTestPSNName = psnName == null ? "" : psnName;
        mTestUsername= username== null ? "" : username;
        mTestPassword= psn     == null ? "" : psn;
        
        setDirty();
    }
    
    /**
     * Setters used only by the loader; unlike setTestConnectionInfo, they leave the dirty flag
     * alone.
     */
    void setTestPSN(String psnName)
    {
        mTestPSNName = psnName == null ? "" : psnName;
    }
    
    void setTestUsername(String username)
    {
        mTestUsername= username== null ? "" : username;
    }
    
    void setTestPassword(String psn)
    {
        mTestPassword= psn     == null ? "" : psn;
    }

    @Override
    public void setTestingInputs(List<String> testingInputs)
    {
        if (testingInputs != null)
            mTestInputs = testingInputs;
        else
            mTestInputs.clear();
        
        setDirty();
    }

    @Override
    public String getLocation()
    {
        return mLocation;
    }

    @Override
    public void setLocation(String location)
    {
        // Does not call setDirty.
        mLocation = location == null ? "" : location;
    }
    
    /**
     * Location, type and the encryption password are not compared, and hashCode uses the name
     * alone. An unreadable code on either side makes the result false.
     */
    @Override
    /**
     * Validates on
     * Name
     * Code
     * Description
     * Sample
     * Version
     * Test Password
     * Test Username
     * Test PSN
     * Classpath
     * Inputs
     * Testing Inputs
     */
    public boolean equals(Object obj)
    {
        boolean result = false;
        
        // isInstance accepts this class and any of its subclasses.
        if (obj != null && this.getClass().isInstance(obj))
        {
            ProcedurePropertiesImpl impl = (ProcedurePropertiesImpl) obj;
            
            try
            {
                // Lists are compared element by element in order, so the same classpath items in a
                // different order are unequal.
                result = this.getName().equals(impl.getName()) &&
                         checkForEquality(this.getCode(), impl.getCode()) &&
                         checkForEquality(this.getDescription(), impl.getDescription()) &&
                         checkForEquality(this.getSample(), impl.getSample()) &&
                         checkForEquality(this.getVersion(), impl.getVersion()) &&
                         checkForEquality(this.getTestPassword(), impl.getTestPassword()) &&
                         checkForEquality(this.getTestUsername(), impl.getTestUsername()) &&
                         checkForEquality(this.getTestPSNName(), impl.getTestPSNName()) &&
                         compareListContents(this.getClasspath(), impl.getClasspath()) &&
                         compareListContents(this.getInputs(), impl.getInputs()) &&
                         compareListContents(this.getTestingInputs(), impl.getTestingInputs());
            } catch (EncryptionException ex)
            {
                result = false;
            }
        }  
        
        return result;
    }

    @Override
    public int hashCode()
    {
        // Equal objects have equal names and so share a hash. mName is never null, because setName
        // maps null to an empty string.
        return mName.hashCode();
    }
    
    /**
     * Null-safe comparison: two nulls are equal, and exactly one null is unequal.
     */
    private boolean checkForEquality(String one, String two)
    {
        boolean result = false;
        if (one == null && two == null)
            result = true;
        else if (one == null || two == null)
            result = false;
        else
            result = one.equals(two);
        
        return result;
    }

    private boolean compareListContents(List<?> one, List<?> two)
    {
        boolean result = false;
        if (one == null && two == null)
            result = true;
        else if (one == null || two == null)
            result = false;
        else
        {
            // Different sizes settle the result at once; otherwise the first unequal pair stops
            // the loop.
            result = one.size() == two.size();
            
            if (result)
            {
                for (int i = 0; i < one.size(); i++)
                {
                    if (!one.get(i).equals(two.get(i)))
                    {
                        result = false;
                        break;
                    }
                }
            }
        }
        
        return result;
    }
    
    @Override
    public String getContent(EnvironmentInterface connectionManager)
    {
        // connectionManager must be non-null. Its type is only logged, and the same stored code is
        // returned for every type without the null check that getCode makes.
        ConnectionTypeEnum contentType = connectionManager.getConnectionType();
        
        if (connectionManager instanceof EnvironmentManager)
            ((EnvironmentManager) connectionManager).getLogger().logMessage(31, "Get Procedure code to execute. Connection Type = " + contentType.toString());
        
        return mCode;
    }

    /**
     * Read by ProcedureIOFileSystem when saving, to rebuild the encrypted code prefix.
     */
    String getEncryptedPassword() { return mEncryptedPwd; }
    
    @Override
    public boolean isEncrypted()
    {
        return mEncryptedPwd != null;
    }

    @Override
    public void setEncryptionPassword(String password)
    {
        mEncryptedPwd = password;
    }
    
}
