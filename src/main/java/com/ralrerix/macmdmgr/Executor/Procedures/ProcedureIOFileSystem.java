/*
 * Loads a procedure definition from an XML file into a ProcedurePropertiesImpl and writes any
 * IProcedureProperties back out in the same element layout. Reading parses the file, then walks
 * the root's children. It maps each element whose name matches a Property constant onto a setter
 * through setValue, which recurses through processElement into the four container elements.
 * Writing builds a DOM from the getters and serializes it with a Transformer. The code text can be
 * stored encrypted: the encrypted password and an encrypted marker come before the encrypted code,
 * and reading splits the text on that marker to undo it.
 */
package com.ralrerix.macmdmgr.Executor.Procedures;

import com.ralrerix.macmdmgr.Executor.DisabledLogger;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Procedures.Exceptions.ProcedureIOException;
import com.ralrerix.macmdmgr.Executor.common.ConnectionTypeEnum;
import com.ralrerix.macmdmgr.Executor.utilities.files.EncryptionException;
import com.ralrerix.macmdmgr.Executor.utilities.files.EncryptionUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class ProcedureIOFileSystem implements IProcedureIO
{

    /**
     * Captures everything before the last dot, because the greedy group gives back characters only
     * as far as the final dot: "proc.v2.xml" gives "proc.v2" and "a." gives "a". A name with no
     * dot does not match and is kept whole, as does a name whose only dot is its first character,
     * such as ".hidden".
     */
    private static final Pattern FILE_NAME_PATTERN = Pattern.compile("(.+)\\..*$");
    /**
     * Rethrows every warning, error and fatal error, so any parser complaint aborts the parse. It
     * reaches createProcedure as a SAXException and is reported under the parsing error key.
     */
    private static final ErrorHandler DUMMY_ERROR_HANDLER = new ErrorHandler()
    {
        public void error(SAXParseException arg0) throws SAXException
        {
            throw arg0;
        }

        public void fatalError(SAXParseException arg0) throws SAXException
        {
            throw arg0;
        }

        public void warning(SAXParseException arg0) throws SAXException
        {
            throw arg0;
        }
    };

    /**
     * Requires an existing regular file, so directories and missing paths fail before any parsing.
     * The result is built inside a creating window, so the setters used while loading leave it not
     * dirty.
     */
    @Override
    public IProcedureProperties createProcedure(String filePath)
        throws ProcedureIOException
    {
        File procedureFile = new File(filePath);
        if (!procedureFile.exists() || !procedureFile.isFile())
            throw new ProcedureIOException("IDS_CMDMGR_BACKEND_PROCEDURE_FILE_NOT_FOUND", filePath);
        
        ProcedurePropertiesImpl impl = new ProcedurePropertiesImpl();
        // Suppresses dirty marking until setStopCreating. If parsing throws, the object is dropped
        // along with the exception, so a flag left set does not matter.
        impl.setStartCreating();
        impl.setLocation(procedureFile.getAbsolutePath());
        // The procedure name is the file name without its extension, as derived by
        // FILE_NAME_PATTERN.
        impl.setName(getProcedureName(procedureFile.getName()));
        
        try
        {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            // Block access to external DTDs and entities while parsing
            dbFactory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
            DocumentBuilder builder = dbFactory.newDocumentBuilder();
            builder.isValidating();
            builder.setErrorHandler(DUMMY_ERROR_HANDLER);
            Document document = builder.parse(procedureFile);
            // Only direct children of the root are examined here, and the root element's own name
            // is never checked, so any root tag is accepted.
            NodeList nodes = document.getDocumentElement().getChildNodes();
            
            for (int i = 0; i < nodes.getLength(); i++)
            {
                Node currentNode = nodes.item(i);
                try
                {
                    // Whitespace text nodes are named "#text" and unknown tags have other names;
                    // valueOf throws IllegalArgumentException for them and the catch below skips
                    // them. The same catch also absorbs an IllegalArgumentException raised inside
                    // setValue. For example, a TYPE text that is neither CUSTOM nor SAMPLE is
                    // dropped and the type stays null.
                    Property prop = Property.valueOf(currentNode.getNodeName());
                    setValue(impl, prop, currentNode);
                }
                catch (IllegalArgumentException e)
                {
                    //this sections isn't in the enum. Do nothing
                }
            }    
        }
        catch (DOMException e)
        {
            // Parse failures use the parsing key, while configuration, DOM and I/O failures share
            // the generating key.
            throw new ProcedureIOException("IDS_CMDMGR_BACKEND_PROCEDURE_ERROR_GENERATING_PROCEDURE_FROM_FILE", e);
        }
        catch (ParserConfigurationException e)
        {
            throw new ProcedureIOException("IDS_CMDMGR_BACKEND_PROCEDURE_ERROR_GENERATING_PROCEDURE_FROM_FILE", e);
        }
        catch (SAXException e)
        {
            throw new ProcedureIOException("IDS_CMDMGR_BACKEND_PROCEDURE_ERROR_PARSING_FILE", e);
        }
        catch (IOException e)
        {
            throw new ProcedureIOException("IDS_CMDMGR_BACKEND_PROCEDURE_ERROR_GENERATING_PROCEDURE_FROM_FILE", e);
        }
        
        // Reached only when no exception escaped; from here on the setters mark the object dirty
        // again.
        impl.setStopCreating();
        return impl;
    }
    
    private String getProcedureName(String fileName)
    {
        String name = fileName;
        
        Matcher m = FILE_NAME_PATTERN.matcher(fileName);
        if (m.find())
            name = m.group(1);
        
        return name;
    }
    
    /**
     * Applies one element to the setter that matches its Property. INPUT_TYPE and
     * PROCEDURE_DEFINITION have no case here and are ignored. Because processElement calls back
     * into this method for every child, a known tag is applied wherever it sits inside a
     * container, not only under the container it belongs to.
     */
    private void setValue(ProcedurePropertiesImpl properties, Property property, Node node)
    {
        switch(property) 
        {
            case DESCRIPTION:
                properties.setDescription(node.getTextContent());
                break;
            // The stored form is encrypt(password) + encrypt(marker) + encrypt(password, code), as
            // written by saveToFile. The marker is located by encrypting the same fixed text again
            // and searching for the result.
            case CODE:
                String code = node.getTextContent();
                String encryptedPwd = null;
                int i;
                String check = EncryptionUtils.encrypt("@#*$~42~$*#@");
                // A marker at index 0, or no marker at all, means plain code: the text is kept as
                // it is and the password stays null, so isEncrypted is false. Example: for the
                // text "PPPPMMMMCCCC" with the encrypted marker "MMMM" at index 4, decrypting
                // "PPPP" gives the password, and "CCCC" is then decrypted with that password.
                if (code != null && (i = code.indexOf(check)) > 0) {
                    encryptedPwd = EncryptionUtils.decrypt(code.substring(0, i));
                    try {
                        code = EncryptionUtils.decrypt(encryptedPwd, code.substring(i + check.length()));
                    } catch (EncryptionException ex) {
                        // When decryption with the recovered password fails, code becomes null,
                        // which setCode stores as an empty string, while the password is still
                        // recorded.
                        ex.printStackTrace();
                        code = null;
                    }
                }
                properties.setEncryptionPassword(encryptedPwd);
                properties.setCode(code);                
                break;
            case SAMPLE:
                properties.setSample(node.getTextContent());
                break;
            case VERSION:
                properties.setVersion(node.getTextContent());
                break;
            case TEST_PSN_NAME:
                properties.setTestPSN(node.getTextContent());
                break;
            case TEST_USERNAME:
                properties.setTestUsername(node.getTextContent());
                break;
            case TEST_PASSWORD:
                // Stored with the single-argument encryption, which saveToFile applies when
                // writing.
                properties.setTestPassword(EncryptionUtils.decrypt(node.getTextContent()));
                break;
            case TYPE:
                properties.setType(ProcedureType.valueOf(node.getTextContent()));
                    break;
            case CLASSPATH:
            case INPUT_PARAMS:
            case TEST_INPUT:
            case TEST_CONNECTION_INFO:
                // The four containers carry no value of their own, so their children are
                // dispatched one level down. A non-Element node with one of these names is
                // skipped.
                if (node instanceof Element)
                    processElement(properties, (Element)node);
                break;
            case CLASSPATH_ITEM:
                properties.addClasspath(node.getTextContent());
                break;
            case INPUT:
                if (node instanceof Element) 
                {
                    try
                    {
                        String inputString = node.getTextContent();
                        // The INPUT_TYPE attribute must name an InputTypeEnum constant.
                        // getAttribute yields an empty string when the attribute is missing,
                        // valueOf rejects that, and only this input is dropped.
                        String inputTypeString = ((Element)node).getAttribute(Property.INPUT_TYPE.toString());
                        
                        InputTypePair.InputTypeEnum type = InputTypePair.InputTypeEnum.valueOf(inputTypeString);
                        properties.addInput(new InputTypePair(inputString, type));  
                    }
                    catch(IllegalArgumentException ex)
                    {
                        //do nothing
                    }
                }
                break;
            case TEST_INPUT_PARAM:
                properties.addTestInput(node.getTextContent());
                break;
        }
    }

    /**
     * Uses the same dispatch as the loop in createProcedure, applied to a container's children.
     * Nesting can go to any depth, since setValue may call back here.
     */
    private void processElement(ProcedurePropertiesImpl properties, Element ele)
    {
        NodeList nodes = ele.getChildNodes();
        
        for (int i = 0; i < nodes.getLength(); i++)
        {
            Node currentNode = nodes.item(i);
            try
            {
                Property prop = Property.valueOf(currentNode.getNodeName());
                setValue(properties, prop, currentNode);
            }
            catch (IllegalArgumentException e)
            {
                //this sections isn't in the enum. Do nothing
            }
        }        
    }
    
    /**
     * Writes the layout that createProcedure reads back: a PROCEDURE_DEFINITION root, then
     * DESCRIPTION, CODE, SAMPLE, VERSION and TYPE, then the INPUT_PARAMS, CLASSPATH, TEST_INPUT
     * and TEST_CONNECTION_INFO containers. Existing content is replaced, because FileOutputStream
     * opens the file for writing from the start.
     */
    @Override
    public void saveToFile(IProcedureProperties proceduresInfo, String filePath)
        throws ProcedureIOException
    {
        File file = new File(filePath);
        if (!file.exists())
        {
            try
            {
                file.createNewFile();
            }
            catch (IOException e)
            {
                throw new ProcedureIOException("IDS_CMDMGR_BACKEND_PROCEDURE_ERROR_CREATING_FILE_TO_SAVE", e);
            }
        }
        
        FileOutputStream fos = null;
        
        try
        {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = dbFactory.newDocumentBuilder();
            Document document = builder.newDocument();
            
            Element root = document.createElement(Property.PROCEDURE_DEFINITION.toString());
            document.appendChild(root);
            
            Element description = createElement(document, Property.DESCRIPTION, proceduresInfo.getDescription());
            root.appendChild(description);
            
            String encryptedPwd = null;
            // Only these two classes expose an encrypted password; any other implementation is
            // saved with plain code.
            if (proceduresInfo instanceof ProcedurePropertiesImpl)
                encryptedPwd = ((ProcedurePropertiesImpl) proceduresInfo).getEncryptedPassword();
            else if (proceduresInfo instanceof Procedure)
                encryptedPwd = ((Procedure) proceduresInfo).getEncryptedPassword();
            
            // The prefix is the encrypted password followed by the encrypted marker, which is
            // exactly what setValue's CODE case splits on.
            String prefix = encryptedPwd != null ? EncryptionUtils.encrypt(encryptedPwd) + EncryptionUtils.encrypt("@#*$~42~$*#@") : null;
            
            EncryptionException encryptionException = null;
            // The code comes from getContent, called with a fresh EnvironmentManager whose logger
            // is disabled. For ProcedurePropertiesImpl, this returns the stored code whatever the
            // connection type.
            String code = proceduresInfo.getContent(new EnvironmentManager(null, new DisabledLogger(), ConnectionTypeEnum.INTELLIGENCE_SERVER, false));
            
            // With a password, the element holds the prefix plus the code encrypted under that
            // password; without one, it holds the plain code.
            Element codeObject = createElement(document, Property.CODE, prefix != null ? prefix + EncryptionUtils.encrypt(encryptedPwd, code) : code);
            root.appendChild(codeObject);
            
            Element sample = createElement(document, Property.SAMPLE, proceduresInfo.getSample());
            root.appendChild(sample);
            
            Element version = createElement(document, Property.VERSION, proceduresInfo.getVersion());
            root.appendChild(version);
            
            // getType must not return null here, since toString is called on its result.
            Element type = createElement(document, Property.TYPE, proceduresInfo.getType().toString());
            root.appendChild(type);
            
            Element inputs = document.createElement(Property.INPUT_PARAMS.toString());
            root.appendChild(inputs);
            for (InputTypePair input : proceduresInfo.getInputs())
            {
                Element inputObject = createElement(document, Property.INPUT, input.getName());
                // The type is written as an attribute on each INPUT, so setValue can rebuild the
                // InputTypePair from the text and the attribute.
                inputObject.setAttribute(Property.INPUT_TYPE.toString(), input.getType().toString());
                inputs.appendChild(inputObject);
            }
            
            Element classpath = document.createElement(Property.CLASSPATH.toString());
            root.appendChild(classpath);
            for (String path : proceduresInfo.getClasspath())
            {
                Element pathString = createElement(document, Property.CLASSPATH_ITEM, path);
                classpath.appendChild(pathString);
            }
            
            Element testInputs = document.createElement(Property.TEST_INPUT.toString());
            root.appendChild(testInputs);
            // A null testing-inputs list leaves TEST_INPUT empty; getInputs and getClasspath are
            // iterated without such a check.
            if (proceduresInfo.getTestingInputs()!= null)
            {
                for(String str: proceduresInfo.getTestingInputs())
                {
                    Element testInput = createElement(document, Property.TEST_INPUT_PARAM, str);
                    testInputs.appendChild(testInput);                    
                }
            }
            
            Element testConnectionInfo = document.createElement(Property.TEST_CONNECTION_INFO.toString());
            root.appendChild(testConnectionInfo);
            
            Element psn = createElement(document, Property.TEST_PSN_NAME, proceduresInfo.getTestPSNName());
            testConnectionInfo.appendChild(psn);
            
            Element username = createElement(document, Property.TEST_USERNAME, proceduresInfo.getTestUsername());
            testConnectionInfo.appendChild(username);
            
            // Uses the single-argument encryption, which matches the decryption in setValue's
            // TEST_PASSWORD case.
            Element password = createElement(document, Property.TEST_PASSWORD, EncryptionUtils.encrypt(proceduresInfo.getTestPassword()));
            testConnectionInfo.appendChild(password);
            
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            Transformer transformer = transformerFactory.newTransformer();
            transformer.setOutputProperty(OutputKeys.METHOD, "xml");
            // Output is indented XML in ISO-8859-1.
            transformer.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            fos = new FileOutputStream(file);
            StreamResult result = new StreamResult(fos);
            DOMSource source = new DOMSource(document);
            transformer.transform(source, result);
        }
        catch (ParserConfigurationException e)
        {
            throw new ProcedureIOException("IDS_CMDMGR_BACKEND_PROCEDURE_ERROR_SAVING_FILE", e);
        }
        catch (TransformerConfigurationException e)
        {
            // TransformerConfigurationException is a subclass of TransformerException, so it must
            // be caught first or the compiler rejects the later catch.
            throw new ProcedureIOException("IDS_CMDMGR_BACKEND_PROCEDURE_ERROR_SAVING_FILE", e);
        }
        catch (TransformerException e)
        {
            throw new ProcedureIOException("IDS_CMDMGR_BACKEND_PROCEDURE_ERROR_SAVING_FILE", e);
        } catch (FileNotFoundException e) {
            throw new ProcedureIOException("IDS_CMDMGR_BACKEND_PROCEDURE_ERROR_SAVING_FILE", e);
        } finally {
            // Closes the stream on every path, and a failure while closing is ignored.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }            
        }
    }

    /**
     * Builds an element holding a single text node, so markup characters in the value are escaped
     * by the serializer rather than read as XML.
     */
    private Element createElement(Document document, Property prop, String value)
    {
        Element element = document.createElement(prop.toString());
        element.appendChild(document.createTextNode(value));
        
        return element;
    }
    
    /**
     * Constant names double as element and attribute names in the file: they are looked up with
     * valueOf on reading and written with toString on saving. Renaming a constant therefore
     * changes the file format.
     */
    private enum Property
    {
        DESCRIPTION,
        CODE,
        SAMPLE,
        VERSION,
        INPUT_PARAMS,
        INPUT,
        /**
         * Used as the attribute name on INPUT elements, not as an element.
         */
        INPUT_TYPE,
        CLASSPATH,
        CLASSPATH_ITEM,
        TEST_INPUT,
        TEST_INPUT_PARAM,
        TEST_PSN_NAME,
        TEST_USERNAME,
        TEST_PASSWORD,
        TEST_CONNECTION_INFO,
        PROCEDURE_DEFINITION,  // The encompassing definition of the procedure
        TYPE;
    }
}
