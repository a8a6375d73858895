/*
 * Starts SearchServer on a free loopback port and points the codebase property at it, so that
 * PageApplet's getCodeBase reaches it. It then checks that each of the maxentry field menus of a
 * new WebPubSearch lists the three attributes given in the test data.
 */
import static netscape.application.Driver.titles;
import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;

import org.junit.Test;

/** WebPubSearch made, as a caller makes it, with a CollectionView on a server that has web_htm. */
public class WebPubSearchTest {
    @Test
    public void fieldMenusListTheAttributesOfWebHtm() throws Exception {
        int port;
        // Port 0 makes the system choose a free port; the socket is closed again so that
        // SearchServer can bind that port.
        try (ServerSocket free = new ServerSocket(0)) { port = free.getLocalPort(); }
        SearchServer server = new SearchServer(port, "stubs/collections.tsv");
        server.start();
        System.setProperty("codebase", "http://127.0.0.1:" + port + "/");
        try {
            LangPhrase phrases = new LangPhrase();
            phrases.setStatic(phrases);
            WebPubSearch search = new WebPubSearch(new CollectionView(0, 0, 390, 25), 0, 0, 500, 200);
            for (int i = 0; i < search.maxentry; i++)
                assertEquals("title, author, modified", titles(search.docfield[i]));
        } finally {
            System.clearProperty("codebase");
            // Closing the socket ends the server thread's loop, which runs only while the socket
            // is open.
            server.socket.close();
        }
    }
}
