/*
 * Stand-in for the search server. On loopback at the port it is given, it answers GET /rdm, the
 * request for collection descriptions that CollectionView makes, with the text that RdmParser
 * reads, made from a data file of collections (stubs/collections.tsv). Any other path gets 404:
 * the pages that only the browser opens (/search, /help/...) need nothing from it.
 * Start: java -cp target/classes SearchServer <port> [data file]
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class SearchServer implements Runnable {
    ServerSocket socket;
    String dataFile;

    public SearchServer(int port, String dataFile) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        this.dataFile = dataFile;
    }

    /** Serves on a daemon thread. */
    public void start() {
        Thread thread = new Thread(this, "SearchServer");
        thread.setDaemon(true);
        thread.start();
    }

    public void run() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                answer(client);
            } catch (IOException e) {
                if (!socket.isClosed()) System.err.println("SearchServer: " + e);
            }
        }
    }

    void answer(Socket client) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
        String requestLine = in.readLine();
        for (String line = in.readLine(); line != null && line.length() > 0; line = in.readLine()) ;
        String[] request = requestLine == null ? new String[0] : requestLine.split(" ");
        boolean found = request.length > 1 && request[0].equals("GET") && request[1].equals("/rdm");
        String body = found ? rdm() : "Not found\n";
        String reply = "HTTP/1.0 " + (found ? "200 OK" : "404 Not Found") + "\r\n"
                + "Content-Type: text/plain\r\nContent-Length: " + body.length() + "\r\n\r\n" + body;
        OutputStream out = client.getOutputStream();
        out.write(reply.getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }

    /** The server header, then one @COLLECTION block for each line of the data file. */
    String rdm() throws IOException {
        StringBuilder text = new StringBuilder("@RDMSERVER { search-server-stand-in\n");
        field(text, "Description", "Search server stand-in");
        field(text, "Maintainer", "root@localhost");
        field(text, "Referer", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        field(text, "Supported-RDM-Query-Language", "search");
        field(text, "Supported-Catalog-Service-ID", "none");
        field(text, "Supported-RDM-Type", "collections");
        text.append("}\n");
        for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.ISO_8859_1)) {
            if (line.trim().length() == 0 || line.startsWith("#")) continue;
            String[] column = (line + "\t\t\t").split("\t", -1);
            text.append("@COLLECTION { ").append(column[0]).append('\n');
            if (column[1].length() > 0) field(text, "CollectionAlias", column[1]);
            field(text, "ContentCharsets", "iso-8859-1");
            field(text, "ContentLanguages", "en");
            field(text, "ContentTypes", "text/html");
            if (column[2].length() > 0) {
                field(text, "FieldsSupported", column[2].replaceAll("\\{[^}]*\\}", ""));
                field(text, "FieldsWithTypes", column[2]);
            }
            field(text, "NumberOfDocuments", column[3].length() > 0 ? column[3] : "0");
            field(text, "ScoreRange", "0-100");
            text.append("}\n");
        }
        return text.toString();
    }

    static void field(StringBuilder text, String name, String value) {
        text.append(name).append('{').append(value.length()).append("}:\t").append(value).append('\n');
    }

    public static void main(String[] args) throws IOException {
        SearchServer server = new SearchServer(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/collections.tsv");
        System.out.println("search server stand-in at http://127.0.0.1:" + server.socket.getLocalPort() + "/");
        server.run();
    }
}
