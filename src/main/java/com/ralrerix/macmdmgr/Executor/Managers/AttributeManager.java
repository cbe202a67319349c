/*
 * Defines the grammar, sample commands and result layouts for schema-attribute commands through
 * annotations: ALTER, ADD, CREATE, DELETE, GET, LIST, LIST PROPERTIES and REMOVE. Each command has
 * an action method carrying that metadata and a matching validate method that returns null. In the
 * syntax strings, square brackets mark optional clauses and parentheses with bars list
 * alternatives. Angle brackets mark values the user supplies, and `[, "<x>" ...]` marks a
 * repeatable list. Backslashes in the samples are doubled only for Java, so "\\Schema
 * Objects\\Attributes" reaches the command text as \Schema Objects\Attributes.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.EmbeddedResultSets;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet.Type;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AddCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.GetCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RemoveCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Registered as a JAVA-kind manager. Implementing the eight action interfaces lets one instance
 * answer every attribute command pattern.
 */
@Manager(Manager.Kind.JAVA)
public class AttributeManager extends WebManagerBase implements AlterCommand.AlterAction, AddCommand.AddAction, CreateCommand.CreateAction,
                                                                 DeleteCommand.DeleteAction, GetCommand.GetAction, ListCommand.ListAction,
                                                                 ListPropertiesCommand.ListPropertiesAction, RemoveCommand.RemoveAction {

    /**
     * Because the constructor is protected, only subclasses or classes in this package can create
     * the manager. The environment is passed unchanged to WebManagerBase.
     */
    protected AttributeManager(EnvironmentManager env) {
        super(env);
    }

    /**
     * ALTER has three targets: the attribute, one of its forms, and a form expression. The form
     * and expression variants find their owner by naming the form, then the attribute and its
     * folder, then the project. Each array element is one full statement built with +, so each
     * piece must keep its trailing space; for example, "] " + "[NAME" would become "][NAME"
     * without it.
     */
    @Override
    @CommandDocumentation(syntax = {"ALTER ATTRIBUTE \"<attribute_name>\" IN [FOLDER] \"<location_path>\" [HIDDEN (TRUE | FALSE)] "
            + "[NAME \"<new_attribute_name>\"] [DESCRIPTION \"<description>\"] [LONGDESCRIPTION \"<new_long_description>\"] "
            + "[FOLDER \"<new_location_path>\"] [REPORTDISPLAYFORMS (\"<form1>\" [, \"<form2>\" ...] | NONE)] "
            + "[BROWSEDISPLAYFORMS (\"<form1>\" [, \"<form2>\" ...] | NONE)] [ELEMDISPLAY (LOCKED | UNLOCKED | LIMIT <number_of_forms>)] "
            + "[SECFILTERSTOELEMBROWSING (TRUE | FALSE)] [ENABLEELEMCACHING (TRUE | FALSE)] [MULTILINGUAL (FALSE|TRUE)] FOR PROJECT \"<project_name>\";",
            "ALTER ATTRIBUTEFORM \"<form_name>\" [NAME \"<new_form_name>\"] [FORMDESC \"<new_form_description>\"] "
            + "[FORMTYPE (NUMBER | TEXT | DATETIME | DATE | TIME | URL | EMAIL | HTML | PICTURE | BIGDECIMAL | PHONENUMBER)] "
            + "[REPORTSORT (NONE | ASC | DESC)] [BROWSESORT (NONE | ASC | DESC)] [MULTILINGUAL (FALSE|TRUE)] FOR "
            + "ATTRIBUTE \"<attribute_name>\" IN [FOLDER] \"<location_path>\" FOR PROJECT \"<project_name>\";",
            "ALTER ATTRIBUTEFORMEXP \"<expression>\" [OVERWRITE] [LOOKUPTABLE \"<lookup_table>\"] [MAPPINGMODE (AUTOMATIC | MANUAL)] "
            + "[EXPSOURCETABLES \"<sourcetable1>\" [, \"<sourcetable2>\" ...]] FOR ATTRIBUTEFORM \"<form_name>\" FOR ATTRIBUTE "
            + "\"<attribute_name>\" IN [FOLDER] \"<location_path>\" FOR PROJECT \"<project_name>\";"},
            samples = {"ALTER ATTRIBUTE \"Day\" IN FOLDER \"\\Schema Objects\\Attributes\" NAME \"Duplicate_Day\" "
            + "FOLDER \"\\Schema Objects\\Attributes\\Time\" REPORTDISPLAYFORMS \"ID\" BROWSEDISPLAYFORMS \"ID\" "
            + "ELEMDISPLAY UNLOCKED SECFILTERSTOELEMBROWSING TRUE ENABLEELEMCACHING TRUE FOR PROJECT \"RalreRix Tutorial\";",
            "ALTER ATTRIBUTE \"Copy of Day\" IN FOLDER \"\\Schema Objects\\Attributes\" HIDDEN FALSE FOR PROJECT \"RalreRix Tutorial\";",
            "ALTER ATTRIBUTEFORMEXP \"ORDER_DATE\" MAPPINGMODE MANUAL EXPSOURCETABLES \"ORDER_DETAIL\", \"ORDER_FACT\" FOR ATTRIBUTEFORM \"ID\" "
            + "FOR ATTRIBUTE \"Day\" IN FOLDER \"\\Schema Objects\\Attributes\" FOR PROJECT \"RalreRix Tutorial\";"}
            )
    public void alterObject() throws ExecutorException {
    }

    /**
     * Returns null for every ALTER input rather than an ErrorHandler.
     */
    @Override
    public ErrorHandler validateAlterObject() throws ExecutorException {
        return null;
    }

    /**
     * ADD has four targets. Child and parent relationships offer mirrored relationship types:
     * ONETOMANY for a child and MANYTOONE for a parent, as in the Month samples. The other two are
     * a form expression and a whole form. For a new form, FORMCATEGORY, FORMTYPE, EXPRESSION and
     * LOOKUPTABLE are unbracketed and so required.
     */
    @Override
    @CommandDocumentation(syntax = {"ADD ATTRIBUTECHILD \"<attributechild_name>\" [IN FOLDER \"<location_path>\"] RELATIONSHIPTYPE (ONETOONE | ONETOMANY | MANYTOMANY) TO ATTRIBUTE \"<attribute_name>\" IN [FOLDER] \"<location_path>\" FOR PROJECT \"<project_name>\";",
            "ADD ATTRIBUTEFORMEXP \"<expression>\" [MAPPINGMODE (AUTOMATIC | MANUAL)] [EXPSOURCETABLES \"<sourcetable1>\" [, \"<sourcetable2>\" ...]] [LOOKUPTABLE \"<lookup_table>\"] [OVERWRITE] TO ATTRIBUTEFORM \"<form_name>\" FOR ATTRIBUTE \"<attribute_name>\" IN [FOLDER] \"<location_path>\" FOR PROJECT \"<project_name>\";",
            "ADD ATTRIBUTEFORM \"<form_name>\" [FORMDESC \"<form_description>\"] FORMCATEGORY \"<category_name>\" FORMTYPE (NUMBER | TEXT | DATETIME | DATE | TIME | URL | EMAIL | HTML | PICTURE | BIGDECIMAL | PHONENUMBER) [REPORTSORT (NONE | ASC | DESC)] [BROWSESORT (NONE | ASC | DESC)] EXPRESSION \"<form_expression>\" [MAPPINGMODE (AUTOMATIC | MANUAL)] [EXPSOURCETABLES \"<sourcetable1>\" [, \"<sourcetable2>\" ...]] LOOKUPTABLE \"<lookup_table>\" [MULTILINGUAL (FALSE|TRUE)] TO ATTRIBUTE \"<attribute_name>\" IN [FOLDER] \"<location_path>\" FOR PROJECT \"<project_name>\";",
            "ADD ATTRIBUTEPARENT \"<attributeparent_name>\" [IN FOLDER \"<location_path>\"] RELATIONSHIPTYPE (ONETOONE | MANYTOONE | MANYTOMANY) TO ATTRIBUTE \"<attribute_name>\" IN [FOLDER] \"<location_path>\" FOR PROJECT \"<project_name>\";"},
            samples = {"ADD ATTRIBUTECHILD \"Day\" RELATIONSHIPTYPE ONETOMANY TO ATTRIBUTE \"Month\" IN FOLDER \"\\Schema Objects\\Attributes\" FOR PROJECT \"RalreRix Tutorial\";",
            "ADD ATTRIBUTEPARENT \"Month of Year\" RELATIONSHIPTYPE MANYTOONE TO ATTRIBUTE \"Month\" IN FOLDER \"\\Schema Objects\\Attributes\" FOR PROJECT \"RalreRix Tutorial\";",
            "ADD ATTRIBUTEPARENT \"Quarter\" RELATIONSHIPTYPE MANYTOONE TO ATTRIBUTE \"Month\" IN FOLDER \"\\Schema Objects\\Attributes\" FOR PROJECT \"RalreRix Tutorial\";",
            "ADD ATTRIBUTEFORMEXP \"ORDER_DATE\" TO ATTRIBUTEFORM \"ID\" FOR ATTRIBUTE \"Day\" IN FOLDER \"\\Schema Objects\\Attributes\" FOR PROJECT \"RalreRix Tutorial\";",
            "ADD ATTRIBUTEFORM \"Last Name\" FORMDESC \"Last Name Form\" FORMCATEGORY \"DESC\" FORMTYPE TEXT REPORTSORT DESC EXPRESSION \"[CUST_LAST_NAME]\" LOOKUPTABLE \"LU_CUSTOMER\" TO ATTRIBUTE \"Customer\" IN FOLDER \"\\Schema Objects\\Attributes\" FOR PROJECT \"RalreRix Tutorial\";"})
    public void addObject() throws ExecutorException {
    }

    /**
     * Returns null for every ADD input, so no ErrorHandler is produced here.
     */
    @Override
    public ErrorHandler validateAddObject() throws ExecutorException {
        return null;
    }

    /**
     * CREATE must define one initial form in the same statement: ATTRIBUTEFORM, EXPRESSION and
     * LOOKUPTABLE are required. Unlike ADD ATTRIBUTEFORM, FORMCATEGORY and FORMTYPE are optional
     * here. The two samples differ only in the attribute name and HIDDEN TRUE.
     */
    @Override
    @CommandDocumentation(syntax = {"CREATE ATTRIBUTE \"<attribute_name>\" [DESCRIPTION \"<description>\"] [LONGDESCRIPTION \"<long_description>\"] IN [FOLDER] \"<location_path>\" [HIDDEN (TRUE | FALSE)] ATTRIBUTEFORM \"<form_name>\" [FORMCATEGORY \"<category_name>\"] [FORMDESC \"<form_description>\"] [FORMTYPE (NUMBER | TEXT | DATETIME | DATE | TIME | URL | EMAIL | HTML | PICTURE | BIGDECIMAL | PHONENUMBER)] [REPORTSORT (NONE | ASC | DESC)] [BROWSESORT (NONE | ASC | DESC)] EXPRESSION \"<form_expression>\" [MAPPINGMODE (AUTOMATIC | MANUAL)] [EXPSOURCETABLES \"<sourcetable1>\" [, \"<sourcetable2>\" ...]] LOOKUPTABLE \"<lookup_table>\" FOR PROJECT \"<project_name>\";"},
            samples = {"CREATE ATTRIBUTE \"Day\" DESCRIPTION \"Duplicate of Day Attribute from folder \\Time\" IN FOLDER \"\\Schema Objects\\Attributes\" ATTRIBUTEFORM \"ID\" FORMCATEGORY \"ID\" FORMDESC \"Basic ID form\" FORMTYPE TEXT REPORTSORT ASC EXPRESSION \"[DAY_DATE]\" LOOKUPTABLE \"LU_DAY\" FOR PROJECT \"RalreRix Tutorial\";",
            "CREATE ATTRIBUTE \"Copy of Day\" DESCRIPTION \"Duplicate of Day Attribute from folder \\Time\" IN FOLDER \"\\Schema Objects\\Attributes\" HIDDEN TRUE ATTRIBUTEFORM \"ID\" FORMCATEGORY \"ID\" FORMDESC \"Basic ID form\" FORMTYPE TEXT REPORTSORT ASC EXPRESSION \"[DAY_DATE]\" LOOKUPTABLE \"LU_DAY\" FOR PROJECT \"RalreRix Tutorial\";"})
    public void createObject() throws ExecutorException {
    }

    /**
     * Returns null for every CREATE input.
     */
    @Override
    public ErrorHandler validateCreateObject() throws ExecutorException {
        return null;
    }

    /**
     * A single string is accepted where an array is expected, as Java allows for array-valued
     * annotation members. DELETE ends with FROM PROJECT, whereas ALTER, ADD and CREATE use FOR
     * PROJECT.
     */
    @Override
    @CommandDocumentation(syntax = "DELETE ATTRIBUTE \"<attribute_name>\" IN [FOLDER] \"<location_path>\" FROM PROJECT \"<project_name>\";",
            samples = {"DELETE ATTRIBUTE \"Duplicate_Day\" IN FOLDER \"\\Schema Objects\\Attributes\\Time\" FROM PROJECT \"RalreRix Tutorial\";"}
            )
    public void deleteObject() throws ExecutorException {
    }

    /**
     * Returns null for every DELETE input.
     */
    @Override
    public ErrorHandler validateDeleteObject() throws ExecutorException {
        return null;
    }

    /**
     * GET answers three queries: child candidates, parent candidates, and the tables behind an
     * expression. The expression query uses IN PROJECT and needs no attribute or folder. Its
     * samples show both a bare column name and a bracketed one such as [MONTH_ID].
     */
    @Override
    @CommandDocumentation(syntax = {"GET CHILD CANDIDATES FOR ATTRIBUTE \"<attribute_name>\" IN [FOLDER] \"<location_path>\" FOR PROJECT \"<project_name>\";",
            "GET PARENT CANDIDATES FOR ATTRIBUTE \"<attribute_name>\" IN [FOLDER] \"<location_path>\" FOR PROJECT \"<project_name>\";",
            "GET TABLES FROM EXPRESSION \"<expression>\" IN PROJECT \"<project_name>\";"},
            samples = {"GET CHILD CANDIDATES FOR ATTRIBUTE \"Month\" IN FOLDER \"\\Schema Objects\\Attributes\" FOR PROJECT \"RalreRix Tutorial\";",
            "GET PARENT CANDIDATES FOR ATTRIBUTE \"Month\" IN FOLDER \"\\Schema Objects\\Attributes\" FOR PROJECT \"RalreRix Tutorial\";",
            "GET TABLES FROM EXPRESSION \"CUSTOMER_ID\" IN PROJECT \"RalreRix Tutorial\";",
            "GET TABLES FROM EXPRESSION \"[MONTH_ID]\" IN PROJECT \"RalreRix Tutorial\";"
            })
    public void getAction() throws ExecutorException {
    }

    /**
     * Returns null for every GET input.
     */
    @Override
    public ErrorHandler validateGetAction() throws ExecutorException {
        return null;
    }

    /**
     * Each listed attribute reports Name, Path and Hidden, typed STRING, STRING and BOOLEAN.
     * names[i] pairs with types[i], so a column must be added or removed at the same position in
     * both arrays. The trailing commas add no empty entry.
     */
    @Override
    @CommandDocumentation(syntax = {"LIST [ALL] ATTRIBUTES [IN [FOLDER] \"<location_path>\"] FOR PROJECT \"<project_name>\";"},
            samples = {"LIST ATTRIBUTES FOR PROJECT \"RalreRix Tutorial\";",
            "LIST ALL ATTRIBUTES IN FOLDER \"\\Schema Objects\\Attributes\\Customers\" FOR PROJECT \"RalreRix Tutorial\";"}
            )
    @ResultSet(names={"Name","Path","Hidden",}, types={ Type.STRING,Type.STRING,Type.BOOLEAN,})
    public void listObjects() throws ExecutorException {
    }

    /**
     * Returns null for every LIST input.
     */
    @Override
    public ErrorHandler validateListObjects() throws ExecutorException {
        return null;
    }

    /**
     * Twelve columns are declared: four strings, two DATE timestamps, Owner, the Hidden boolean,
     * and four columns typed RESULTSET. EmbeddedResultSets links each RESULTSET column, by the
     * same name and in the same order, to its nested layout. Forms have nine string columns,
     * children and parents four each, and display settings five, of which the last two are
     * boolean. Renaming one of those four columns means renaming it in both places.
     */
    @Override
    @CommandDocumentation(syntax = {"LIST [ALL] PROPERTIES FOR ATTRIBUTE \"<attribute_name>\" IN [FOLDER] \"<location_path>\" FOR PROJECT \"<project_name>\";"},
            samples = {"LIST ALL PROPERTIES FOR ATTRIBUTE \"Customer\" IN FOLDER \"\\Schema Objects\\Attributes\\Customers\" FOR PROJECT \"RalreRix Tutorial\";"}
            )
    @ResultSet(
            names={"Name",
                "ID",
                "Description",
                "Long Description",
                "Creation Time",
                "Modification Time",
                "Owner",
                "Hidden",
                "Attribute Form(s)",
                "Attribute children",
                "Attribute Parents",
                "Attribute Display"},
            types={
                Type.STRING,
                Type.STRING,
                Type.STRING,
                Type.STRING,
                Type.DATE,
                Type.DATE,
                Type.STRING,
                Type.BOOLEAN,
                Type.RESULTSET,
                Type.RESULTSET,
                Type.RESULTSET,
                Type.RESULTSET
            }
            )
    @EmbeddedResultSets(
            names={
                "Attribute Form(s)",
                "Attribute children",
                "Attribute Parents",
                "Attribute Display"},
            resultSets={
                @ResultSet(
                        names={
                            "Attribute Form",
                            "Form category",
                            "Form Type",
                            "Form Description",
                            "Form Report Sort",
                            "Form Browse Sort",
                            "Lookup Table",
                            "Expression(s)",
                            "Multilingual"
                        },
                        types={
                            Type.STRING,
                            Type.STRING,
                            Type.STRING,
                            Type.STRING,
                            Type.STRING,
                            Type.STRING,
                            Type.STRING,
                            Type.STRING,
                            Type.STRING
                        }
                ),
                @ResultSet(
                        names={
                            "Child",
                            "Child Relationship Type",
                            "Child Relationship Table",
                            "Path"
                        },
                        types={
                            Type.STRING,
                            Type.STRING,
                            Type.STRING,
                            Type.STRING
                        }
                ),
                @ResultSet(
                        names={
                            "Parent",
                            "Parent Relationship Type",
                            "Parent Relationship Table",
                            "Path"
                        },
                        types={
                            Type.STRING,
                            Type.STRING,
                            Type.STRING,
                            Type.STRING
                        }
                ),
                @ResultSet(
                        names={
                            "Browse Forms",
                            "Report Display Forms",
                            "Element display",
                            "Apply security filters to element browsing",
                            "Enable Element Caching"
                        },
                        types={
                            Type.STRING,
                            Type.STRING,
                            Type.STRING,
                            Type.BOOLEAN,
                            Type.BOOLEAN
                        }
                )
            }
    )
    public void listObjectProperties() throws ExecutorException {
    }

    /**
     * Returns null for every LIST PROPERTIES input.
     */
    @Override
    public ErrorHandler validateListObjectProperties() throws ExecutorException {
        return null;
    }

    /**
     * REMOVE has the same four targets as ADD but takes only names, with no relationship type or
     * expression options. Like DELETE, it ends with FROM PROJECT.
     */
    @Override
    @CommandDocumentation(syntax = {"REMOVE ATTRIBUTECHILD \"<attributechild_name>\" [IN FOLDER \"<location_path>\"] FROM ATTRIBUTE \"<attribute_name>\" IN [FOLDER] \"<location_path>\" FROM PROJECT \"<project_name>\";",
            "REMOVE ATTRIBUTEFORMEXP \"<expression>\" FROM ATTRIBUTEFORM \"<form_name>\" FOR ATTRIBUTE \"<attribute_name>\" IN [FOLDER] \"<location_path>\" FROM PROJECT \"<project_name>\";",
            "REMOVE ATTRIBUTEFORM \"<form_name>\" FROM ATTRIBUTE \"<attribute_name>\" IN [FOLDER] \"<location_path>\" FROM PROJECT \"<project_name>\";",
            "REMOVE ATTRIBUTEPARENT \"<attributeparent_name>\" [IN FOLDER \"<location_path>\"] FROM ATTRIBUTE \"<attribute_name>\" IN [FOLDER] \"<location_path>\" FROM PROJECT \"<project_name>\";"},
            samples = {"REMOVE ATTRIBUTECHILD \"Day\" FROM ATTRIBUTE \"Month\" IN FOLDER \"\\Schema Objects\\Attributes\" FROM PROJECT \"RalreRix Tutorial\";",
            "REMOVE ATTRIBUTEFORMEXP \"ORDER_DATE\" FROM ATTRIBUTEFORM \"ID\" FOR ATTRIBUTE \"Day\" IN FOLDER \"\\Schema Objects\\Attributes\" FROM PROJECT \"RalreRix Tutorial\";",
            "REMOVE ATTRIBUTEFORM \"Last Name\" FROM ATTRIBUTE \"Customer\" IN FOLDER \"\\Schema Objects\\Attributes\" FROM PROJECT \"RalreRix Tutorial\";",
            "REMOVE ATTRIBUTEPARENT \"Month of Year\" FROM ATTRIBUTE \"Month\" IN FOLDER \"\\Schema Objects\\Attributes\" FROM PROJECT \"RalreRix Tutorial\";",
            "REMOVE ATTRIBUTEPARENT \"Quarter\" FROM ATTRIBUTE \"Month\" IN FOLDER \"\\Schema Objects\\Attributes\" FROM PROJECT \"RalreRix Tutorial\";"}
            )
    public void removeObject() throws ExecutorException {
    }

    /**
     * Returns null for every REMOVE input.
     */
    @Override
    public ErrorHandler validateRemoveObject() throws ExecutorException {
        return null;
    }

}
