import netscape.application.Target;

public class RdmParser implements Target {
  public String RdmServer;
  public String Description;
  public String Maintainer;
  public String Referer;
  public String Supported_RDM_Query_Language;
  public String Supported_Catalog_Service_ID;
  public String Supported_RDM_Type;
  public CollectionDesc colldesc[];
  private int maxCollectionDesc = 256;
  private int collecCount;
  private String rdm;
  private String crlf = "\r\n";
  private String nl = "\n";
  private String tab = ":\t";
  private int begin;
  private int end;
  private AttrTypeOp typeop;

  public RdmParser(String rdm) {
    this.rdm = rdm;
    colldesc = new CollectionDesc[maxCollectionDesc];
    new AttrTypeOp();
    if (rdm != null)
      Parse();
  }

  void Parse() {
    String collectionTag = "@COLLECTION { ";
    String rdmServerTag = "@RDMSERVER { ";
    String fieldsSupportedTag = "FieldsSupported";
    String fieldsWithTypesTag = "FieldsWithTypes";
    String token;

    // The server name is the rest of the line after the tag. Each of the next six values is read
    // after the next ":\t" found from the cursor.
    RdmServer = nextToken(rdmServerTag);
    Description = nextToken();
    Maintainer = nextToken();
    Referer = nextToken();
    Supported_RDM_Query_Language = nextToken();
    Supported_Catalog_Service_ID = nextToken();
    Supported_RDM_Type = nextToken();

    // Stops when no further collection tag follows the cursor or 256 entries exist.
    while ((begin = rdm.indexOf(collectionTag, begin)) != -1 && collecCount < maxCollectionDesc) {
      colldesc[collecCount] = new CollectionDesc();
      begin += collectionTag.length();
      end = rdm.indexOf(nl, begin);
      // The name is everything from the tag to the end of the line.
      colldesc[collecCount].CollectionName = new String(rdm.substring(begin, end));
      // nextRdmAttr moves begin to the next line and returns its text before "{". Only an exact
      // "CollectionAlias" is read as an alias; otherwise the alias copies the name.
      if (nextRdmAttr().equals("CollectionAlias"))
	colldesc[collecCount].CollectionAlias = nextToken();
      else
	colldesc[collecCount].CollectionAlias = colldesc[collecCount].CollectionName;
      colldesc[collecCount].ContentCharsets = nextToken();
      colldesc[collecCount].ContentLanguages = nextToken();
      colldesc[collecCount].ContentTypes = nextToken();
      // Looks at the next line's key, the text between the last value's newline and the next "{",
      // without moving begin. The field lists are parsed only when FieldsSupported comes next.
      token = rdm.substring(end+1, rdm.indexOf("{", end+1));
      if (token != null && token.equals(fieldsSupportedTag)) {
	colldesc[collecCount].FieldsSupported = nextToken();
	token = rdm.substring(end+1, rdm.indexOf("{", end+1));
	if (token != null && token.equals(fieldsWithTypesTag)) {
	  colldesc[collecCount].FieldsWithTypes = nextToken();
	}
	else 
	  colldesc[collecCount].FieldsWithTypes = colldesc[collecCount].FieldsSupported;
	createAttrDesc(colldesc[collecCount]);
      }
      colldesc[collecCount].NumberOfDocuments = nextToken();
      colldesc[collecCount].ScoreRange = nextToken();
      collecCount++;
    }
  }

  void createAttrDesc(CollectionDesc cdesc) {
    // Every slot is pre-filled with an empty name and alias and type "TXT", which is kept unless a
    // "{type}" suffix overrides it.
    cdesc.attrDesc = new AttributeDesc[cdesc.attrmax];
    int i, j;
    int attrCount = 0;
    int typeCount = 0;

    for (i = 0; i < cdesc.attrmax; i++) {
      cdesc.attrDesc[i] = new AttributeDesc();
      cdesc.attrDesc[i].name = "";
      cdesc.attrDesc[i].alias = "";
      cdesc.attrDesc[i].type = "TXT";
    }

    // Splits the comma list into names. Empty pieces are skipped and spaces are kept. Trace for
    // "a,,b": 'a' goes to slot 0; the first comma moves j to 1; the second comma leaves j at 1
    // because slot 1 is still empty; 'b' is last, so it fills slot 1 and j becomes 2. attrcount is
    // then 2.
    for (i = 0, j = 0; i< cdesc.FieldsSupported.length() && j < cdesc.attrmax; i++) {
      if (cdesc.FieldsSupported.charAt(i) == ',') {
	if (cdesc.attrDesc[j].name.length() > 0) j++;
      }
      else if (i+1 == cdesc.FieldsSupported.length()) {
	cdesc.attrDesc[j].name = new StringBuffer(cdesc.attrDesc[j].name).append(cdesc.FieldsSupported.charAt(i)).toString();
	j++;
      }
      else 
	cdesc.attrDesc[j].name = new StringBuffer(cdesc.attrDesc[j].name).append(cdesc.FieldsSupported.charAt(i)).toString();
    }
    cdesc.attrcount = j;
      
    // Same splitting as for names. Each finished piece is passed to setAttrAlias, so slots line up
    // with the names only when both lists have the same pieces in the same order.
    for (i = 0, j = 0; i < cdesc.FieldsWithTypes.length() && j < cdesc.attrmax; i++) {
      if (cdesc.FieldsWithTypes.charAt(i) == ',') {
	if (cdesc.attrDesc[j].alias.length() > 0) {
	  setAttrAlias(cdesc.attrDesc[j]);
	  j++;
	}
      }
      else if (i+1 == cdesc.FieldsWithTypes.length()) {
	cdesc.attrDesc[j].alias = new StringBuffer(cdesc.attrDesc[j].alias).append(cdesc.FieldsWithTypes.charAt(i)).toString();
	setAttrAlias(cdesc.attrDesc[j]);
	j++;
      }
      else
	cdesc.attrDesc[j].alias = new StringBuffer(cdesc.attrDesc[j].alias).append(cdesc.FieldsWithTypes.charAt(i)).toString();
    }
  }

  /**
   * Splits "name{type}" into alias and type. For example, "date{DATE}" gives loc 4 and Eloc 9, so
   * type = "DATE" and alias = "date". A "{" at position 0 or a missing "}" leaves the alias whole
   * and the type "TXT".
   */
  void setAttrAlias(AttributeDesc attrD) {
    String Ltag = "{";
    String Etag = "}";
    int loc;
    int Eloc;
    String type;
    loc = attrD.alias.indexOf(Ltag, 0);
    if (loc > 0) {
      Eloc = attrD.alias.indexOf(Etag, loc);
      if (Eloc > 0) {
	type = new String(attrD.alias.substring(loc+1, Eloc));
	attrD.alias = new String(attrD.alias.substring(0, loc));
	attrD.type = type;
      }
    }
  }

  String nextRdmAttr() {
    // Moves begin to the start of the next line, and end to the next "{".
    begin = rdm.indexOf(nl, begin) + nl.length();
    end = rdm.indexOf("{", begin);
    return new String(rdm.substring(begin, end));
  }

  String nextToken(String token) {
    // For example, "Maintainer:\tops\n" gives "ops", without the newline. end stays on that
    // newline for the next step.
    begin = rdm.indexOf(token, begin) + token.length();
    end = rdm.indexOf(nl, begin);
    return new String(rdm.substring(begin, end));
  }

  String nextToken() {
    return nextToken(tab);
  }

  public int collectionCount() {
    return collecCount;
  }

  /**
   * Linear search by exact CollectionName that returns the first match, or null when there is
   * none.
   */
  CollectionDesc collectionDesc(String cName) {
    int i;
    for (i = 0; i < collectionCount(); i++)
      if (colldesc[i].CollectionName.equals(cName))
	return colldesc[i];
    return null;
  }

  /**
   * A null entry, or a table already holding 256 entries, is ignored without any signal.
   */
  public void addCollectionDesc(CollectionDesc cDesc) {
    if (collecCount < maxCollectionDesc && cDesc != null){
      colldesc[collecCount] = cDesc;
      collecCount++;
    }
  }

  /**
   * Prints the server fields in parse order. Fields never parsed print as "null".
   */
  public void printHeader() {
    System.out.println("-----------------------");
    System.out.println(RdmServer);
    System.out.println(Description);
    System.out.println(Maintainer);
    System.out.println(Referer);
    System.out.println(Supported_RDM_Query_Language);
    System.out.println(Supported_Catalog_Service_ID);
    System.out.println(Supported_RDM_Type);
    System.out.println("-----------------------");
  }

  public void performCommand(String cmd, Object data) {
  }
}
