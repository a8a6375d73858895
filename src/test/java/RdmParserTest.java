/*
 * Builds RDM text from fixed string pieces and checks what RdmParser fills in: the server header
 * fields, the collection count, lookup by name, the fallback from alias to name, and the attribute
 * list read from FieldsSupported and FieldsWithTypes.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** Reading the search server's collection descriptions. */
public class RdmParserTest {
    static final String HEADER = "@RDMSERVER { srv\nDescription{1}:\td\nMaintainer{1}:\tm\nReferer{1}:\tr\n"
            + "Supported-RDM-Query-Language{1}:\tq\nSupported-Catalog-Service-ID{1}:\tc\nSupported-RDM-Type{1}:\tt\n}\n";

    /**
     * Opens a collection block for the given name, adds the caller's lines, then three fixed
     * content lines; END closes the block.
     */
    static String collection(String name, String lines) {
        return "@COLLECTION { " + name + "\n" + lines + "ContentCharsets{1}:\tx\nContentLanguages{2}:\ten\n"
                + "ContentTypes{9}:\ttext/html\n";
    }

    /**
     * A null withTypes leaves out the FieldsWithTypes line altogether.
     */
    static String fields(String supported, String withTypes) {
        return "FieldsSupported{0}:\t" + supported + "\n" + (withTypes == null ? "" : "FieldsWithTypes{0}:\t" + withTypes + "\n");
    }

    static final String END = "NumberOfDocuments{1}:\t7\nScoreRange{5}:\t0-100\n}\n";

    @Test
    public void readsTheServerHeader() {
        RdmParser rdm = new RdmParser(HEADER);
        assertEquals("srv d m r q c t", rdm.RdmServer + " " + rdm.Description + " " + rdm.Maintainer + " " + rdm.Referer + " "
                + rdm.Supported_RDM_Query_Language + " " + rdm.Supported_Catalog_Service_ID + " " + rdm.Supported_RDM_Type);
        // Text that holds only the header yields zero collections.
        assertEquals(0, rdm.collectionCount());
    }

    @Test
    public void aliasFallsBackToTheName() {
        RdmParser rdm = new RdmParser(HEADER + collection("web", "CollectionAlias{3}:\tWeb\n") + END
                + collection("docs", "") + END);
        assertEquals(2, rdm.collectionCount());
        assertEquals("Web", rdm.collectionDesc("web").CollectionAlias);
        // Without a CollectionAlias line the alias is the name; without FieldsSupported, attrDesc
        // stays null, and an unknown name gives null.
        assertEquals("docs", rdm.collectionDesc("docs").CollectionAlias);
        assertEquals("text/html 7 0-100", rdm.collectionDesc("docs").ContentTypes + " "
                + rdm.collectionDesc("docs").NumberOfDocuments + " " + rdm.collectionDesc("docs").ScoreRange);
        assertNull(rdm.collectionDesc("docs").attrDesc);
        assertNull(rdm.collectionDesc("none"));
    }

    @Test
    public void fieldsWithTypesGiveAliasesAndTypes() {
        RdmParser rdm = new RdmParser(HEADER + collection("web", "") + fields("title,modified", "Title,Changed{DATE}") + END);
        AttributeDesc[] attr = rdm.collectionDesc("web").attrDesc;
        assertEquals(2, rdm.collectionDesc("web").attrcount);
        // "Title,Changed{DATE}" pairs with "title,modified" by position: "Title" has no braces, so
        // its type is TXT, and "Changed{DATE}" gives alias Changed and type DATE.
        assertEquals("title Title TXT", attr[0].name + " " + attr[0].alias + " " + attr[0].type);
        assertEquals("modified Changed DATE", attr[1].name + " " + attr[1].alias + " " + attr[1].type);
        // NumberOfDocuments is still read after the fields lines, so parsing carries on past them.
        assertEquals("7", rdm.collectionDesc("web").NumberOfDocuments);
    }

    @Test
    public void fieldsWithoutTypesAndEmptyEntries() {
        RdmParser rdm = new RdmParser(HEADER + collection("web", "") + fields("a,,b", null) + END);
        CollectionDesc web = rdm.collectionDesc("web");
        // With no FieldsWithTypes line, the field takes the FieldsSupported text, and the empty
        // entry between the two commas is skipped, which leaves 2 attributes whose aliases are
        // their names.
        assertEquals("a,,b", web.FieldsWithTypes);
        assertEquals(2, web.attrcount);
        assertEquals("a a b b", web.attrDesc[0].name + " " + web.attrDesc[0].alias + " " + web.attrDesc[1].name + " " + web.attrDesc[1].alias);
        assertEquals("7", web.NumberOfDocuments);
    }
}
