/*
 * Starts an in-process HTTP server on a free loopback port that answers every path with the same
 * PNG bytes. The file name in a link therefore matters only to the adapter reading it, never to
 * the server.
 */
package com.ellavex.FreeProxy54172;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import javax.imageio.ImageIO;

/** Serves a 40x20 PNG at every path, on 127.0.0.1, for the adapters' WebService. */
class ImageServer
{
    private final HttpServer server;

    ImageServer() throws IOException
    {
        BufferedImage image = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // Port 0 lets the system pick a free port, and link() reads back the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The declared length is the PNG's byte count, which matches exactly what is written
            // next.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
    }

    String link(String name)
    {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
    }

    void stop()
    {
        server.stop(0);
    }

    /** A link to a port of this machine where nothing listens. */
    static String deadLink() throws IOException
    {
        // The socket holds a free port only while the try block runs and is closed on return, so
        // nothing listens there and a connection is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
        {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/gone.png";
        }
    }
}
