/**
 * One collection of the search server, as RdmParser reads it. attrDesc holds attrcount attributes
 * and is null when the collection has no FieldsSupported.
 */
public class CollectionDesc {
  public String CollectionName;
  public String CollectionAlias;
  public String ContentCharsets;
  public String ContentLanguages;
  public String ContentTypes;
  public String FieldsSupported;
  public String FieldsWithTypes;
  public String NumberOfDocuments;
  public String ScoreRange;
  public AttributeDesc attrDesc[];
  public int attrmax = 64;
  public int attrcount;
}
