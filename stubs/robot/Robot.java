// Stand-in for the Wi-Fi robot car (a device) that the app drives at
// http://192.168.4.1/?State=<F|B|L|R|S><n>. It serves HTTP on this machine; the app reaches it
// through the JVM's proxy setting (http.proxyHost=127.0.0.1, http.proxyPort=its port). It prints
// and keeps each State it receives and answers 200.
package robot;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Robot {
    public final List<String> states = new CopyOnWriteArrayList<>();
    public final int port;

    public Robot(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            for (String parameter : query == null ? new String[0] : query.split("&")) {
                if (parameter.startsWith("State=")) {
                    states.add(parameter.substring(6));
                    System.out.println("robot: State=" + parameter.substring(6));
                }
            }
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        this.port = server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("robot: listening on 127.0.0.1:" + new Robot(Integer.parseInt(args[0])).port);
    }
}
