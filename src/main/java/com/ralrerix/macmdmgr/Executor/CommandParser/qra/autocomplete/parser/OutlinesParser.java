/*
 * Turns a command outline written as text into a tree of Element objects by recursive descent over
 * tokens from OutlinesParserTokenManager. outline() calls element() repeatedly. element() picks
 * choiceGroup(), optionalGroup(), listGroup() or terminal() from the kind of the next token, and
 * the group methods call element() back for their contents, so groups nest to any depth. All
 * parser state is static and shared: the current token, the cached lookahead kind jj_ntk, the
 * consume counter jj_gen and the jj_la1 record of failed choice points. One constructor call sets
 * this state up; later inputs go through ReInit, and a ParseException lists the token kinds that
 * would have been accepted.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete.parser;

import com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete.ChoiceGroup;
import com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete.DateTerminal;
import com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete.Element;
import com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete.ListGroup;
import com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete.NumberTerminal;
import com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete.OptionalGroup;
import com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete.Outline;
import com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete.StringTerminal;
import com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete.TokenTerminal;

import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class OutlinesParser implements OutlinesParserConstants {

  static boolean debug_flag = false;
  /**
   * Set by the first constructor; any later constructor call throws an Error, because every parse
   * field is static and would be shared.
   */
  static private boolean jj_initialized_once = false;
  /** Generated Token Manager. */
  public static OutlinesParserTokenManager token_source;
  static SimpleCharStream jj_input_stream;
  /** Current token. */
  public static Token token;
  /** Next token. */
  public static Token jj_nt;
  /**
   * Kind of the next token, or -1 when it has not been looked up since the last consume; each
   * switch calls jj_ntk() only in the -1 case.
   */
  static private int jj_ntk;
  /**
   * Counts consumed tokens; a choice point that finds no valid option stores this value in jj_la1
   * so generateParseException can tell which failures happened at the current token.
   */
  static private int jj_gen;
  static final private int[] jj_la1 = new int[8];
  /**
   * One bit mask per choice point, with bit n set when token kind n is accepted there.
   */
  static private int[] jj_la1_0;
  static {
      jj_la1_init_0();
   }

  public static void main(String[] args) throws ParseException {
    System.out.println("Outlines Parser");
    // A sample outline using choices, optional groups and repeat lists; it must end with ';' or
    // outline() throws.
    StringReader in = new StringReader("ADD ACE FOR (DBINSTANCE | DBCONNECTION | DBLOGIN | SCHEDULE | USER | GROUP | EVENT)  \"<object_name>\" (USER | GROUP) \"<user_login_or_group_name>\" ACCESSRIGHTS (VIEW | MODIFY | FULLCONTROL | DENIEDALL | DEFAULT | CUSTOM [GRANT (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]] [DENY (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) [, (BROWSE | READ | WRITE | DELETE | CONTROL | USE | EXECUTE) ...]]);");
    new OutlinesParser(in);
    outline(new Outline());
  }

// A terminal is one that doesn't have any sub-elements
  final static public Element terminal() throws ParseException {
  Element t;
  Token temp;
    // Each terminal kind maps to one Terminal subclass, and the token's text becomes its image.
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case TOKK:
      temp = jj_consume_token(TOKK);
                t =new TokenTerminal(temp.image);
      break;
    case VALUE_NUMBER:
      temp= jj_consume_token(VALUE_NUMBER);
                // An image containing "date" after its first character becomes a DateTerminal;
                // when "date" sits at position 0, indexOf returns 0, so that case stays a
                // NumberTerminal.
                if(temp.image.indexOf("date")>0)
                	t= new DateTerminal(temp.image);
                else
                	t= new NumberTerminal(temp.image);
      break;
    case VALUE_DATE:
      temp= jj_consume_token(VALUE_DATE);
                t = new DateTerminal(temp.image);
      break;
    case VALUE_STRING:
      temp= jj_consume_token(VALUE_STRING);
                t = new StringTerminal(temp.image);
      break;
    default:
      jj_la1[0] = jj_gen;
      // Asking for kind -1, which none of the listed kinds has, makes jj_consume_token throw with
      // the kinds recorded for this choice point.
      jj_consume_token(-1);
      throw new ParseException();
    }
    return t;
  }


  final public static Element choiceGroup() throws ParseException {
  Element e;
  ChoiceGroup choiceGroup= new ChoiceGroup();

  	// Grammar: '(' element+ ( '|' element+ )* ')'. Elements of the first option are added
  	// directly, each '|' calls addOption before its elements, and closeOption runs once after ')'.
  	// For example, (USER | GROUP) gives add(USER), addOption(), add(GROUP), closeOption().
  	jj_consume_token(OPEN_PARENTHESIS);
    label_0:
    while (true) {
        e=element();
        choiceGroup.add(e);
          // The loop continues while the next token can start an element, which means the kinds in
          // mask 0x1e54: bits 2, 4 and 6 for the three openers and bits 9 to 12 for the terminals.
          switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case OPEN_BRAKET:
      case OPEN_PARENTHESIS:
      case OPEN_LIST:
      case VALUE_STRING:
      case VALUE_NUMBER:
      case VALUE_DATE:
      case TOKK:
        ;
        break;
      default:
        jj_la1[1] = jj_gen;
        break label_0;
      }
    }
    label_1:
    while (true) {
      // Only OR (mask 0x100, bit 8) starts another option; anything else, normally ')', ends the
      // option list.
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case OR:
        ;
        break;
      default:
        jj_la1[2] = jj_gen;
        break label_1;
      }
      jj_consume_token(OR);

          choiceGroup.addOption();
      label_4:
      while (true) {
		e=element();
              choiceGroup.add(e);
  	         switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case OPEN_BRAKET:
      case OPEN_PARENTHESIS:
      case OPEN_LIST:
      case VALUE_STRING:
      case VALUE_NUMBER:
      case VALUE_DATE:
      case TOKK:
        ;
        break;
      default:
        jj_la1[3] = jj_gen;
        break label_4;
      }
      }
    }
    // If the options end on anything but ')', this throws; an empty group '()' fails earlier
    // because element() rejects ')'.
    jj_consume_token(CLOSE_PARENTHESIS);

          choiceGroup.closeOption();
    return choiceGroup;
  }

  final public static Element optionalGroup() throws ParseException {
  Element e;//the group
  OptionalGroup opGroup=new OptionalGroup();

    // Grammar: '[' element+ ']'. All the elements go into one OptionalGroup, so [GRANT READ] holds
    // two elements.
    jj_consume_token(OPEN_BRAKET);
  	e=element();
        opGroup.add(e);
    label_2:
    while (true) {
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case OPEN_BRAKET:
      case OPEN_PARENTHESIS:
      case OPEN_LIST:
      case VALUE_STRING:
      case VALUE_NUMBER:
      case VALUE_DATE:
      case TOKK:
        ;
        break;
      default:
        jj_la1[4] = jj_gen;
        break label_2;
      }
	e=element();
        opGroup.add(e);
    }
    jj_consume_token(CLOSE_BRAKET);

    return opGroup;
  }

  final public static Element listGroup() throws ParseException {
  Element e;//the group
  ListGroup listGroup=new ListGroup();

    // Grammar: '[,' element+ '...]', the repeat form written as [, X ...] in outlines; per
    // tokenImage, the leading '[,' and the trailing '...]' are single tokens.
    jj_consume_token(OPEN_LIST);
  	e=element();
        listGroup.add(e);
    label_3:
    while (true) {
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case OPEN_BRAKET:
      case OPEN_PARENTHESIS:
      case OPEN_LIST:
      case VALUE_STRING:
      case VALUE_NUMBER:
      case VALUE_DATE:
      case TOKK:
        ;
        break;
      default:
        jj_la1[5] = jj_gen;
        break label_3;
      }

	e=element();
            listGroup.add(e);
    }
    jj_consume_token(CLOSE_LIST);

    return listGroup;
  }

  final public static Element element() throws ParseException {
  Element element;
    // The lookahead kind alone decides the branch, so no backtracking is needed: each opener token
    // leads to exactly one group method.
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case OPEN_PARENTHESIS:
      element = choiceGroup();
      break;
    case OPEN_BRAKET:
      element = optionalGroup();
      break;
    case OPEN_LIST:
      element = listGroup();
      break;
    case VALUE_STRING:
    case VALUE_NUMBER:
    case VALUE_DATE:
    case TOKK:
      element = terminal();
      break;
    default:
      jj_la1[6] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    return element;
  }

  /**
   * Grammar: element+ ';'. Each top-level element is appended to the given outline in order, so a
   * failure part way leaves the elements read so far in it.
   */
  final public static void outline(Outline outline) throws ParseException {
   Element element;
    label_5:
    while (true) {
      	element=element();
              outline.add(element);
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case OPEN_BRAKET:
      case OPEN_PARENTHESIS:
      case OPEN_LIST:
      case VALUE_STRING:
      case VALUE_NUMBER:
      case VALUE_DATE:
      case TOKK:
        ;
        break;
      default:
        jj_la1[7] = jj_gen;
        break label_5;
      }
    }
      // the closing ";" token
      jj_consume_token(13);
  }

  final private static void jj_la1_init_0() {
   // Masks by choice point index: 0x1e00 (bits 9 to 12, terminals only) for terminal(), 0x100 (OR)
   // for the option loop, and 0x1e54, which adds the three openers, for every place where an
   // element may start.
   jj_la1_0 = new int[] {0x1e00,0x1e54,0x100,0x1e54,0x1e54,0x1e54,0x1e54,0x1e54,};
  };

  /** Constructor. */
  public OutlinesParser(InputStream stream) {
     this(stream, null);
  }
  /** Constructor. */
  public OutlinesParser(InputStream stream, String encoding) {
    // A second instance would share and reset the same static fields, so construction is allowed
    // only once.
    if (jj_initialized_once) {
      System.out.println("ERROR: Second call to constructor of static parser.  ");
      System.out.println("       You must either use ReInit() or set the JavaCC option STATIC to false");
      System.out.println("       during parser generation.");
      throw new Error();
    }
    jj_initialized_once = true;
    try { jj_input_stream = new SimpleCharStream(stream, encoding, 1, 1); } catch(UnsupportedEncodingException e) { throw new RuntimeException(e); }
    token_source = new OutlinesParserTokenManager(jj_input_stream);
    token = new Token();
    jj_ntk = -1;
    jj_gen = 0;
    for (int i = 0; i < 8; i++) jj_la1[i] = -1;
  }

  /** Reinitialise. */
  static public void ReInit(InputStream stream) {
     ReInit(stream, null);
  }
  /** Reinitialise. */
  static public void ReInit(InputStream stream, String encoding) {
    // Reuses the existing stream and token manager objects and clears the lookahead and failure
    // records, so new text can be parsed without another constructor call; it needs a prior
    // constructor call, since jj_input_stream is null before that.
    try { jj_input_stream.ReInit(stream, encoding, 1, 1); } catch(UnsupportedEncodingException e) { throw new RuntimeException(e); }
    token_source.ReInit(jj_input_stream);
    token = new Token();
    jj_ntk = -1;
    jj_gen = 0;
    for (int i = 0; i < 8; i++) jj_la1[i] = -1;
  }

  /** Constructor. */
  public OutlinesParser(Reader stream) {
    if (jj_initialized_once) {
      System.out.println("ERROR: Second call to constructor of static parser. ");
      System.out.println("       You must either use ReInit() or set the JavaCC option STATIC to false");
      System.out.println("       during parser generation.");
      throw new Error();
    }
    jj_initialized_once = true;
    jj_input_stream = new SimpleCharStream(stream, 1, 1);
    token_source = new OutlinesParserTokenManager(jj_input_stream);
    token = new Token();
    jj_ntk = -1;
    jj_gen = 0;
    for (int i = 0; i < 8; i++) jj_la1[i] = -1;
  }

  /** Reinitialise. */
  static public void ReInit(Reader stream) {
    jj_input_stream.ReInit(stream, 1, 1);
    token_source.ReInit(jj_input_stream);
    token = new Token();
    jj_ntk = -1;
    jj_gen = 0;
    for (int i = 0; i < 8; i++) jj_la1[i] = -1;
  }

  /** Constructor with generated Token Manager. */
  public OutlinesParser(OutlinesParserTokenManager tm) {
    if (jj_initialized_once) {
      System.out.println("ERROR: Second call to constructor of static parser. ");
      System.out.println("       You must either use ReInit() or set the JavaCC option STATIC to false");
      System.out.println("       during parser generation.");
      throw new Error();
    }
    jj_initialized_once = true;
    token_source = tm;
    token = new Token();
    jj_ntk = -1;
    jj_gen = 0;
    for (int i = 0; i < 8; i++) jj_la1[i] = -1;
  }

  /** Reinitialise. */
  public void ReInit(OutlinesParserTokenManager tm) {
    token_source = tm;
    token = new Token();
    jj_ntk = -1;
    jj_gen = 0;
    for (int i = 0; i < 8; i++) jj_la1[i] = -1;
  }

  /**
   * Advances to the next token, fetching it from the token manager unless an earlier lookahead
   * already linked it. On a kind mismatch the current token is restored and the wanted kind is
   * kept in jj_kind for the error message. Each success bumps jj_gen.
   */
  static private Token jj_consume_token(int kind) throws ParseException {
    Token oldToken;
    if ((oldToken = token).next != null) token = token.next;
    else token = token.next = token_source.getNextToken();
    jj_ntk = -1;
    if (token.kind == kind) {
      jj_gen++;
      return token;
    }
    token = oldToken;
    jj_kind = kind;
    throw generateParseException();
  }


/** Get the next Token. */
  static final public Token getNextToken() {
    // Consumes the next token whatever its kind, unlike jj_consume_token, and also clears the
    // cached lookahead kind.
    if (token.next != null) token = token.next;
    else token = token.next = token_source.getNextToken();
    jj_ntk = -1;
    jj_gen++;
    return token;
  }

/** Get the specific Token. */
  static final public Token getToken(int index) {
    // Looks index tokens ahead without consuming, linking any newly read tokens into the chain so
    // later consumes reuse them; index 0 gives the current token.
    Token t = token;
    for (int i = 0; i < index; i++) {
      if (t.next != null) t = t.next;
      else t = t.next = token_source.getNextToken();
    }
    return t;
  }

  static private int jj_ntk() {
    // Reads one token ahead and caches its kind in jj_ntk; the token stays linked as token.next
    // for the next consume.
    if ((jj_nt=token.next) == null)
      return (jj_ntk = (token.next=token_source.getNextToken()).kind);
    else
      return (jj_ntk = jj_nt.kind);
  }

  static private List<int[]> jj_expentries = new ArrayList<int[]>();
  static private int[] jj_expentry;
  static private int jj_kind = -1;

  /** Generate ParseException. */
  public static ParseException generateParseException() {
    jj_expentries.clear();
    // One flag per token kind from 0 to 13, matching the length of tokenImage.
    boolean[] la1tokens = new boolean[14];
    if (jj_kind >= 0) {
      la1tokens[jj_kind] = true;
      jj_kind = -1;
    }
    // Only choice points that failed at the current jj_gen count. For '( )', element() records
    // index 6, so kinds 2, 4, 6 and 9 to 12 are reported as expected.
    for (int i = 0; i < 8; i++) {
      if (jj_la1[i] == jj_gen) {
        for (int j = 0; j < 32; j++) {
          if ((jj_la1_0[i] & (1<<j)) != 0) {
            la1tokens[j] = true;
          }
        }
      }
    }
    for (int i = 0; i < 14; i++) {
      if (la1tokens[i]) {
        jj_expentry = new int[1];
        jj_expentry[0] = i;
        jj_expentries.add(jj_expentry);
      }
    }
    int[][] exptokseq = new int[jj_expentries.size()][];
    for (int i = 0; i < jj_expentries.size(); i++) {
      exptokseq[i] = jj_expentries.get(i);
    }
    // Each expected kind becomes a one-element sequence, passed along with tokenImage and the last
    // good token.
    return new ParseException(token, exptokseq, tokenImage);
  }

  /** Enable tracing. */
  final public static void enable_tracing() {
  }

  /** Disable tracing. */
  final public static void disable_tracing() {
  }

}
