/*
 * One loopback server serves every test in the class: startServer binds it and runs the accept
 * loop on a daemon thread, and stopServer closes the socket, which ends that loop. Each test makes
 * HttpGet requests and checks the status, the header text, the body, the final URL and the
 * authentication flag. Connections are served one at a time, in the order accepted.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The HTTP client against a loopback server that answers by path: /ok with 200, /hop/N with a
 * 302 to /hop/N-1 and /hop/0 with 200, /secret with 401.
 */
public class HttpMethodTest {
    static ServerSocket server;
    static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, and binding to the loopback address keeps the
        // server local; the backlog is 50.
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        base = "http://127.0.0.1:" + server.getLocalPort();
        Thread thread = new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket client = server.accept()) {
                    // Only the request line is read, and its second token is the path, so "GET
                    // /hop/3 HTTP/1.0" gives "/hop/3".
                    String path = new BufferedReader(new InputStreamReader(client.getInputStream())).readLine().split(" ")[1];
                    // "/hop/3".substring(5) is "3", so hops is 3; any path without the prefix gets
                    // -1 and, unless it is "/ok", falls through to the 401 reply.
                    int hops = path.startsWith("/hop/") ? Integer.parseInt(path.substring(5)) : -1;
                    // The 302 carries an absolute Location one hop lower, so /hop/2 points to base
                    // + "/hop/1".
                    String reply = path.equals("/ok") || hops == 0 ? "HTTP/1.0 200 OK\r\nServer: test\r\n\r\nbody of " + path
                            : hops > 0 ? "HTTP/1.1 302 Found\r\nLocation: " + base + "/hop/" + (hops - 1) + "\r\n\r\n"
                            : "HTTP/1.0 401 Unauthorized\r\n\r\n";
                    // No Content-Length is sent; the try-with-resources closes the connection
                    // after this write, and that close marks the end of the body.
                    client.getOutputStream().write(reply.getBytes(StandardCharsets.ISO_8859_1));
                } catch (Exception e) {
                    // the server was closed
                }
            }
        });
        // As a daemon, the thread cannot keep the JVM alive after the tests end.
        thread.setDaemon(true);
        thread.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // Closing the socket makes a blocked accept throw; the catch swallows it and the loop then
        // sees isClosed and stops.
        server.close();
    }

    @Test
    public void okGivesStatusHeaderAndBody() throws Exception {
        HttpGet get = new HttpGet(base + "/ok");
        assertEquals(200, get.getResponseStatus());
        // The header text keeps each line's CRLF but not the blank line that ends the header.
        assertEquals("HTTP/1.0 200 OK\r\nServer: test\r\n", get.getResponseHeader());
        assertEquals("body of /ok", get.getResponseBody());
        assertFalse(get.BasicAuthenticationRequired());
    }

    @Test
    public void redirectsAreFollowedAtMostThreeTimes() throws Exception {
        // Three redirects are followed, 3 to 2 to 1 to 0, and the last answer is a 200 from
        // /hop/0.
        HttpGet followed = new HttpGet(base + "/hop/3");
        assertEquals(200, followed.getResponseStatus());
        assertEquals("body of /hop/0", followed.getResponseBody());
        assertEquals(base + "/hop/0", followed.getUrl().toString());
        // From /hop/4, the three follows reach /hop/1, whose own 302 is returned unfollowed, so
        // the status is 302 and the URL stays at /hop/1.
        HttpGet stopped = new HttpGet(base + "/hop/4");
        assertEquals(302, stopped.getResponseStatus());
        assertEquals(base + "/hop/1", stopped.getUrl().toString());
    }

    @Test
    public void unauthorizedAsksForBasicAuthentication() throws Exception {
        assertTrue(new HttpGet(base + "/secret").BasicAuthenticationRequired());
    }

    @Test
    public void aClosedPortRaisesHttpSocketException() throws Exception {
        int port;
        // Binding a port and then closing it leaves a port with no listener, so the connection is
        // refused.
        try (ServerSocket closed = new ServerSocket(0)) { port = closed.getLocalPort(); }
        try {
            new HttpGet("http://127.0.0.1:" + port + "/ok");
            fail();
        } catch (HttpSocketException e) {
            // The message is passed as the assertion text so that a failure shows what was
            // actually thrown.
            assertTrue(e.getMessage(), e.getMessage().startsWith("127.0.0.1:" + port + ":"));
        }
    }
}
