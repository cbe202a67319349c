package com.ralrerix.macmdmgr.Executor.utilities;

import com.ralrerix.macmdmgr.Executor.ResultCell;
import com.ralrerix.macmdmgr.Executor.ResultSet;
import com.ralrerix.macmdmgr.Executor.common.CMXMLTag;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.PublicCommandDefinition;
import com.ralrerix.tools.mautils.utilities.xml.IToXMLFactory;
import com.ralrerix.tools.mautils.utilities.xml.MyXMLBuilder;
import com.ralrerix.tools.mautils.utilities.xml.XMLBuilderException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * ResultSetToXML class transforms a result set to XML file.
 * 
 */
class ResultSetToXML implements IToXMLFactory {

      /**
       * Set by each generateXML call; processResultSet writes through it.
       */
      private MyXMLBuilder m_oMyXMLBuilder = null; // Utility class for XML
      // procesing.
      private List<XMLResultSet> m_oResultSetList = null; // list of result
      // sets.

      private int m_iLevel = 0;
      // Set when the result set of a command starts being processed.
      private boolean m_bFirstResult = false;
      private boolean mIncludeHidden = false;
      
      /**
       * Constructor that takes in the command executed and the ResultSet object
       * that came back from running the command.
       * 
       * @param oCommand
       *            - command that was executed
       * @param oResultSet
       *            - ResultSet that was returned from the command
       */
      public ResultSetToXML(PublicCommandDefinition oCommand,
                  ResultSet oResultSet) {
            m_oResultSetList = new ArrayList<XMLResultSet>();
            XMLResultSet oXMLResultSet = new XMLResultSet(oCommand, oResultSet);
            m_oResultSetList.add(oXMLResultSet);
      }

      public void setHiddenProcessing(boolean bIncludeHidden){
            mIncludeHidden = bIncludeHidden;
      }
      /**
       * Add the result set and command to the list of result sets.
       * 
       * @param oCommand
       *            - command that was executed
       * @param oResultSet
       *            - ResultSet that was returned from the command
       */
      public void appendResultSet(PublicCommandDefinition oCommand,
                  ResultSet oResultSet) {
            XMLResultSet oXMLResultSet = new XMLResultSet(oCommand, oResultSet);
            m_oResultSetList.add(oXMLResultSet);
      }

      /*
       * @see com.ralrerix.tools.mautils.utilities.xml.IToXMLFactory#generateXML(com.ralrerix
       * .tools.mautils.utilities.xml.MyXMLBuilder)
       */
      public void generateXML(MyXMLBuilder oMyXMLBuilder)
                  throws XMLBuilderException {
            this.m_oMyXMLBuilder = oMyXMLBuilder;

            // The root element wraps every command. It is closed after the loop, before closeAll
            // and closeFile.
            m_oMyXMLBuilder.addChild(CMXMLTag.CMD_MGR_ROOT.getTagName());

            // Process each of the result Sets
            Iterator<XMLResultSet> oIterator = m_oResultSetList.iterator();

            while (oIterator.hasNext()) {
                  XMLResultSet oXMLResultSet = oIterator.next();
                  String actionName = CMXMLTag.getActionTagName(oXMLResultSet.getCommand().getActionType());
                  String objectName = CMXMLTag.getObjectTagName(oXMLResultSet.getCommand().getObjectType());
                  // The element name is the action tag followed by the object tag, with one
                  // element per appended result set, in append order.
                  String commandName = actionName + objectName;

                  // Add the command root tag
                  m_oMyXMLBuilder.addChild(commandName);

                  m_bFirstResult = true;
                  processResultSet(oXMLResultSet.getResultSet());

                  m_oMyXMLBuilder.closeElement();
            }

            m_oMyXMLBuilder.closeElement();

            m_oMyXMLBuilder.closeAll();
            m_oMyXMLBuilder.closeFile();

            return;
      }

      /**
       * Writes one row element per visible row. A null result set writes nothing and leaves the
       * enclosing command element empty.
       */
      private void processResultSet(ResultSet rs) {
            ResultCell oResultCell = null;
            
            if (rs == null) {
                  return;
            }
            // Held for the whole walk because moveFirst and moveNext change the shared cursor. A
            // nested set is locked in turn while the outer lock is still held.
            synchronized (rs) {
                  // Process the result set rows
                  rs.moveFirst();

                  while (!rs.isEof()) {
                        // Rows flagged hidden are skipped unless hidden processing is on. The cell
                        // value must be a Boolean or the cast fails.
                        if (!mIncludeHidden && rs.doesFieldExist(DisplayPropertyEnum.HIDDEN) && ((Boolean)rs.getResultCell(DisplayPropertyEnum.HIDDEN).getValue()).booleanValue() == true){
                              rs.moveNext();
                              continue;
                        }
                        // Add a result row and it's attributes
                        m_oMyXMLBuilder.addChild(CMXMLTag.CMD_MGR_RESULT_ROW
                                    .getTagName());
                        for (int i = 0; i < rs.getColumnCount(); i++) {
                              oResultCell = rs.getResultCell(i);
                              // Nested result set: write its rows inside the current row
                              if (oResultCell.getType() == 15){
                                    // The value is cast to ResultSet, so a cell of this type must
                                    // hold one. Its rows land inside the current row element,
                                    // which is still open.
                                    processResultSet((ResultSet)oResultCell.getValue());
                              }else{
                                    m_oMyXMLBuilder.addChild(oResultCell.getXMLTag());
                                    m_oMyXMLBuilder.addText(oResultCell.getValueString());
                                    m_oMyXMLBuilder.closeElement();
                              }
                        }
                        // Closes the row opened above. moveNext is needed on both paths or the
                        // loop never ends.
                        m_oMyXMLBuilder.closeElement();
                        rs.moveNext();
                  }
            }
      }
}
