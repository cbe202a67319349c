package com.ralrerix.macmdmgr.Executor.utilities;

import com.ralrerix.macmdmgr.Executor.ResultCell;
import com.ralrerix.macmdmgr.Executor.ResultSet;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.PublicCommandDefinition;
import com.ralrerix.tools.mautils.utilities.csv.CSVBuilder;
import com.ralrerix.tools.mautils.utilities.csv.CSVBuilderException;
import com.ralrerix.tools.mautils.utilities.csv.CSVDataItem;
import com.ralrerix.tools.mautils.utilities.csv.IToCSVFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * ResultSetToCSV class transforms a result set to CSV file.
 * 
 */
public class ResultSetToCSV implements IToCSVFactory {

      private CSVBuilder m_oMyCSVBuilder = null; // Utility class for CSV
      // procesing.
      private List<XMLResultSet> m_oResultSetList = null; // list of result
      // sets.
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
      public ResultSetToCSV(PublicCommandDefinition oCommand,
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
       * @see com.ralrerix.tools.mautils.utilities.csv.IToCSVFactory#generateCSV(com.ralrerix.tools.mautils.utilities
       * .csv.CSVBuilder)
       */
      public void generateCSV(CSVBuilder oMyCSVBuilder)
                  throws CSVBuilderException {
            this.m_oMyCSVBuilder = oMyCSVBuilder;

            // Process each of the result Sets
            int rowId = 0;
            for (XMLResultSet oXMLResultSet : m_oResultSetList) {
                  int columnId = 0;
                  rowId = processResultSet(oXMLResultSet.getResultSet(), rowId, columnId);
                  // Time to put a new blank line between the new command and
                  // the
                  // next command executed
                  m_oMyCSVBuilder.addEmptyRow(rowId);
                  rowId++;
            }

            m_oMyCSVBuilder.writeResults();
            return;
      }

      private int processResultSet(ResultSet resultSet, int rowId, int columnId){
            if (resultSet == null)
                  return 0;

            ResultCell resultCell = null;

            // First Row add headers tag
            addHeaders(rowId++, columnId, resultSet);

            // Next Row add result data
            resultSet.moveFirst();

            int resultCellOffset = 0;
            
            while (!resultSet.isEof()) {
                  if (!mIncludeHidden && resultSet.doesFieldExist(DisplayPropertyEnum.HIDDEN) && ((Boolean)resultSet.getResultCell(DisplayPropertyEnum.HIDDEN).getValue()).booleanValue() == true){
                        resultSet.moveNext();
                        continue;
                  }                  
                  resultCellOffset = 0;

                  // Add a element tag and it's attributes
                  for (int i = 0; i < resultSet.getColumnCount(); i++) {
                        resultCell = resultSet.getResultCell(i);
                        if (!mIncludeHidden && resultCell.getId() == 5159){
                              resultCellOffset++;
                              continue;
                        }
                          // Nested result set: write it out below the current row
                          if (resultSet.getResultCell(i).getValue() instanceof ResultSet) {
                                ResultSet rs = (ResultSet)resultCell.getValue();
                                rowId++;
                                rowId = processResultSet(rs, rowId, columnId + i - resultCellOffset);
                                m_oMyCSVBuilder.addEmptyRow(rowId++);
                          }
                          else{
                              m_oMyCSVBuilder.addDataCell(rowId, 
                                        new CSVDataItem(rowId, 
                                        columnId +i - resultCellOffset, 
                                        resultCell.getValueString()));
                          }
                  }

                  rowId++;
                  resultSet.moveNext();
            }
            
            return rowId;
      }
      private void addHeaders(int rowId, int columnId, ResultSet rs) {
            int resultCellIdOffset = 0;
            for (int i = 0; i < rs.getColumnCount(); i++) {
                  if (!mIncludeHidden && rs.getResultCell(i).getId() == 5159) {
                        resultCellIdOffset++;
                        continue;
                  }
                  String name = rs.getFieldPropertyId(i).getName();
                  m_oMyCSVBuilder.addDataCell(rowId, 
                            new CSVDataItem(rowId, 
                                    columnId + i - resultCellIdOffset, 
                                    name));
            }
      }
}
