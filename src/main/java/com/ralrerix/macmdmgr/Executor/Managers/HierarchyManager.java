/*
 * Declares the command set for hierarchies in a project: list, list properties, create, alter,
 * delete, add to and remove from. Each of seven command-pattern interfaces contributes an action
 * method and a matching validate method typed to return an ErrorHandler. The command text each
 * action accepts, with samples, sits in a CommandDocumentation annotation on the action method.
 * The two list actions also declare their output columns through ResultSet annotations. In the
 * shown code the action bodies are empty and every validate method returns null.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.EmbeddedResultSets;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AddCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RemoveCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Marked as a manager of JAVA kind; it implements one action interface per supported command verb,
 * seven in all.
 */
@Manager(Manager.Kind.JAVA)
public class HierarchyManager
implements AddCommand.AddAction, AlterCommand.AlterAction, CreateCommand.CreateAction, DeleteCommand.DeleteAction, ListCommand.ListAction, ListPropertiesCommand.ListPropertiesAction, RemoveCommand.RemoveAction {
    /**
     * Covers two removal forms: an attribute given by name and folder, or a parent-child
     * relationship between two attributes. In both, the hierarchy's folder clause is optional but
     * the project is required.
     */
    @CommandDocumentation(syntax={"REMOVE ATTRIBUTE \"<attribute_name>\" IN FOLDER \"<folder_name>\" FROM HIERARCHY \"<hierarchy_name>\" [IN FOLDER \"<folder_name>\"] FOR PROJECT \"<project_name>\";"}, samples={"REMOVE ATTRIBUTE \"Year\" IN FOLDER \"\\Schema Objects\\Attributes\\Time\" FROM HIERARCHY \"Copy of Time (Drilling)\" IN FOLDER  \"\\Schema Objects\" FOR PROJECT \"RalreRix Tutorial\";", "REMOVE RELATIONSHIP PARENTATTRIBUTE \"Year\" IN FOLDER \"\\Schema Objects\\Attributes\\Time\" CHILDATTRIBUTE \"Quarter\" IN  FOLDER \"\\Schema Objects\\Attributes\\Time\" FROM HIERARCHY \"Copy of Time (Drilling)\" IN FOLDER \"\\Schema Objects\" FOR PROJECT  \"RalreRix Tutorial\";"})
    @Override
    public void removeObject() throws ExecutorException {
    }

    /**
     * Each validate method pairs with the action above it through the same interface; here it
     * returns null, so no ErrorHandler object reaches the caller.
     */
    @Override
    public ErrorHandler validateRemoveObject() throws ExecutorException {
        return null;
    }

    /**
     * Each hierarchy row has ten columns. The last, Hierarchy Attribute, is typed RESULTSET and
     * shares its name with the embedded result set declared next, whose rows hold Attribute, Path,
     * Locked and Child, all as strings. Creation and modification times are typed DATE, while
     * Hidden and DrillHierarchy are typed BOOLEAN.
     */
    @CommandDocumentation(syntax={"LIST [ALL] PROPERTIES FOR HIERARCHY \"<hierarchy_name>\" [IN FOLDER \"<folder_name>\"] FOR PROJECT \"<project_name>\";"}, samples={"LIST ALL PROPERTIES FOR HIERARCHY \"Copy of Time (Drilling)\" IN FOLDER \"\\Schema Objects\" FOR PROJECT \"RalreRix Tutorial\";"})
    @EmbeddedResultSets(names={"Hierarchy Attribute"}, resultSets={@ResultSet(names={"Attribute", "Path", "Locked", "Child"}, types={ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING})})
    @ResultSet(names={"Name", "ID", "Description", "Creation Time", "Modification Time", "Owner", "Hidden", "Long Description", "DrillHierarchy", "Hierarchy Attribute"}, types={ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.DATE, ResultSet.Type.DATE, ResultSet.Type.STRING, ResultSet.Type.BOOLEAN, ResultSet.Type.STRING, ResultSet.Type.BOOLEAN, ResultSet.Type.RESULTSET})
    @Override
    public void listObjectProperties() throws ExecutorException {
    }

    @Override
    public ErrorHandler validateListObjectProperties() throws ExecutorException {
        return null;
    }

    /**
     * Output is one row per hierarchy with Name and Path as strings and Hidden as a boolean; the
     * sample restricts the listing with the optional IN FOLDER clause.
     */
    @CommandDocumentation(syntax={"LIST [ALL] HIERARCHIES [IN FOLDER \"<folder_name>\"] FOR PROJECT \"<Project_name>\";"}, samples={"LIST ALL HIERARCHIES IN FOLDER  \"\\Schema Objects\\hierarchies\" FOR PROJECT \"RalreRix Tutorial\";"})
    @ResultSet(names={"Name", "Path", "Hidden"}, types={ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.BOOLEAN})
    @Override
    public void listObjects() throws ExecutorException {
    }

    @Override
    public ErrorHandler validateListObjects() throws ExecutorException {
        return null;
    }

    /**
     * Deletion ends with FROM PROJECT, unlike the other verbs here, which end with FOR PROJECT.
     */
    @CommandDocumentation(syntax={"DELETE HIERARCHY \"<hierarchy_name>\" [IN FOLDER \"<folder_name>\"] FROM PROJECT \"<project_name>\";"}, samples={"DELETE HIERARCHY \"Copy of Time (Drilling)\" IN FOLDER \"\\Schema Objects\" FROM PROJECT \"RalreRix Tutorial\";"})
    @Override
    public void deleteObject() throws ExecutorException {
    }

    @Override
    public ErrorHandler validateDeleteObject() throws ExecutorException {
        return null;
    }

    /**
     * Square brackets mark optional clauses and parenthesised bars mark a required choice. Each
     * attribute must carry LOCKED, UNLOCKED or LIMIT with a value, and further attributes follow
     * after commas. The sample creates a drill hierarchy with a single attribute, Day, unlocked
     * and with no ENTRYPOINT clause.
     */
    @CommandDocumentation(syntax={"CREATE HIERARCHY \"<hierarchy_name>\" [IN FOLDER \"<folder_name>\"] [DRILLHIERARCHY (TRUE|FALSE)] [DESCRIPTION \"<description>\"] [LONGDESCRIPTION \"<long_description>\"] [HIDDEN (TRUE | FALSE)] ATTRIBUTES \"<attribute_name1>\" IN \"<folder_name1>\" ( LOCKED | UNLOCKED | LIMIT <LIMIT>) [ENTRYPOINT (TRUE|FALSE)] [, \"<attribute_name2>\" IN \"<folder_name2>\" (LOCKED | UNLOCKED | LIMIT <LIMIT>) [ENTRYPOINT (TRUE|FALSE)] ...] FOR PROJECT \"<project_name>\";"}, samples={"CREATE HIERARCHY \"Copy of Time (Drilling)\" IN FOLDER \"\\Schema Objects\" DRILLHIERARCHY TRUE DESCRIPTION \"A copy of Time  hierarchy\" ATTRIBUTES \"Day\" IN \"\\Schema Objects\\Attributes\\Time\" UNLOCKED FOR  PROJECT \"RalreRix Tutorial\";"})
    @Override
    public void createObject() throws ExecutorException {
    }

    @Override
    public ErrorHandler validateCreateObject() throws ExecutorException {
        return null;
    }

    /**
     * NAME gives the new name and LOCATION the new folder, while IN FOLDER locates the existing
     * hierarchy. The second sample reverses the first: it renames Altered copy of Time (Drilling)
     * back to Copy of Time (Drilling), finds it in the public folder, moves it back to the schema
     * folder and sets HIDDEN FALSE.
     */
    @CommandDocumentation(syntax={"ALTER HIERARCHY \"<hierarchy_name>\" [ NAME \"<new_hierarchy_name>\"] [IN FOLDER \"<folder_name>\"] [DRILLHIERARCHY (TRUE | FALSE)] [DESCRIPTION \"<description>\"] [LONGDESCRIPTION \"<long_description>\"] [LOCATION \"<new_folder_name>\"] [HIDDEN (TRUE | FALSE)] [ATTRIBUTE \"<attribute_name>\" IN FOLDER \"<folder_name>\" (LOCKED | UNLOCKED | LIMIT <LIMIT>)] FOR PROJECT \"<project_name>\";"}, samples={"ALTER HIERARCHY \"Copy of Time (Drilling)\" NAME \"Altered copy of Time (Drilling)\" IN FOLDER \"\\Schema Objects\" DRILLHIERARCHY  FALSE DESCRIPTION \"A modified copy of Time (Drilling)\" HIDDEN TRUE LOCATION \"\\Public Objects\" FOR PROJECT \"RalreRix Tutorial\";", "ALTER HIERARCHY \"Altered copy of Time (Drilling)\" NAME \"Copy of Time (Drilling)\" IN FOLDER \"\\Public Objects\" DRILLHIERARCHY  FALSE DESCRIPTION \"A copy of Time (Drilling)\" HIDDEN FALSE LOCATION \"\\Schema Objects\" FOR PROJECT \"RalreRix Tutorial\";"})
    @Override
    public void alterObject() throws ExecutorException {
    }

    @Override
    public ErrorHandler validateAlterObject() throws ExecutorException {
        return null;
    }

    /**
     * Two forms: a relationship between a parent and a child attribute, or one attribute with its
     * lock setting and a comma-separated list of child attributes. The attribute samples grow step
     * by step: Month with one child, Day, then quarter and month of year with two, then Year with
     * three, Day, month and quarter, each given with its own folder.
     */
    @CommandDocumentation(syntax={"ADD RELATIONSHIP PARENTATTRIBUTE \"<parent_attribute_name>\" IN FOLDER \"<folder_name>\" CHILDATTRIBUTE \"<child_attribute_name>\" IN FOLDER \"<folder_name>\" TO HIERARCHY \"<hierarchy_name>\" [IN FOLDER \"<folder_name>\"] FOR PROJECT \"<project_name>\";", "ADD ATTRIBUTE \"<attribute_name>\" (LOCKED | UNLOCKED | LIMIT <LIMIT>)  IN FOLDER \"<folder_name>\" [ENTRYPOINT (TRUE | FALSE)] CHILDATTRIBUTES \"<child_attribute_name1>\" IN \"<folder_name1>\" [, \"<child_attribute_name2>\" IN \"<folder_name2>\" ...] TO HIERARCHY \"<hierarchy_name>\" [IN FOLDER \"<folder_name>\"] FOR PROJECT \"<project_name>\";"}, samples={"ADD RELATIONSHIP PARENTATTRIBUTE \"Year\" IN FOLDER \"\\Schema Objects\\Attributes\\Time\" CHILDATTRIBUTE \"Quarter\" IN  FOLDER \"\\Schema Objects\\Attributes\\Time\" TO HIERARCHY \"Copy of Time (Drilling)\" IN FOLDER \"\\Schema Objects\" FOR PROJECT  \"RalreRix Tutorial\";", "ADD ATTRIBUTE \"Month\" UNLOCKED IN FOLDER \"\\Schema Objects\\Attributes\\Time\" ENTRYPOINT TRUE CHILDATTRIBUTES \"Day\" IN \"\\Schema Objects\\Attributes\\Time\" TO HIERARCHY \"Copy of Time (Drilling)\" IN FOLDER \"\\Schema Objects\" FOR PROJECT \"RalreRix Tutorial\";", "ADD ATTRIBUTE \"quarter\" UNLOCKED IN FOLDER \"\\Schema Objects\\Attributes\\Time\" ENTRYPOINT TRUE CHILDATTRIBUTES \"Day\" IN \"\\Schema Objects\\Attributes\\Time\", \"month\" IN \"\\Schema Objects\\Attributes\\Time\" TO HIERARCHY \"Copy of Time (Drilling)\" IN FOLDER \"\\Schema Objects\" FOR PROJECT \"RalreRix Tutorial\";", "ADD ATTRIBUTE \"month of year\" UNLOCKED IN FOLDER \"\\Schema Objects\\Attributes\\Time\" ENTRYPOINT TRUE CHILDATTRIBUTES \"Day\" IN \"\\Schema Objects\\Attributes\\Time\", \"month\" IN \"\\Schema Objects\\Attributes\\Time\" TO HIERARCHY \"Copy of Time (Drilling)\" IN FOLDER \"\\Schema Objects\" FOR PROJECT \"RalreRix Tutorial\";", "ADD ATTRIBUTE \"Year\" UNLOCKED IN FOLDER \"\\Schema Objects\\Attributes\\Time\" ENTRYPOINT TRUE CHILDATTRIBUTES \"Day\" IN \"\\Schema Objects\\Attributes\\Time\", \"month\" IN \"\\Schema Objects\\Attributes\\Time\", \"quarter\" IN \"\\Schema Objects\\Attributes\\Time\" TO HIERARCHY \"Copy of Time (Drilling)\" IN FOLDER \"\\Schema Objects\" FOR PROJECT \"RalreRix Tutorial\";"})
    @Override
    public void addObject() throws ExecutorException {
    }

    /**
     * Validation counterpart of the add action, shared by both ADD forms above.
     */
    @Override
    public ErrorHandler validateAddObject() throws ExecutorException {
        return null;
    }
}
