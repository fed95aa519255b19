/*
 * Runs RemotePropertyServer in a child JVM on a free loopback port and reaches it through
 * ClientPSComponent, checking that server databases are shared over RMI, that copies are detached,
 * and that an unreachable port gives null server databases while local files still read. The temp
 * folder with shared.prp and shared.cfg, the server process and its port are class-wide: set up
 * once before all tests and destroyed after them.
 */
package com.hp.jcore.propserver;

import static org.junit.Assert.*;

import com.hp.jcore.framework.ComponentInfo;
import com.hp.jcore.framework.ComponentMgr;
import com.hp.jcore.util.PropertyDB;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 *  Starts the server through RemotePropertyServer.main in a JVM of its
 *  own and reaches it through ClientPSComponent.
 */
public class RemotePropertyServerTest {

    @ClassRule
    public static TemporaryFolder s_tmp = new TemporaryFolder();

    private static Process s_server;
    private static int s_port;

    private static int freePort() throws Exception {
        // Port 0 asks the system for any free port; the socket is closed on return so the child
        // JVM can bind that number.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        File dir = s_tmp.getRoot();
        Files.write(new File(dir, "shared.prp").toPath(), "top=1\n[sub]\nold=1\n".getBytes("UTF-8"));
        Files.write(new File(dir, "shared.cfg").toPath(), "mode=cfg\n".getBytes("UTF-8"));
        s_port = freePort();
        // The child gets the same java binary and classpath, plus the data directory and port as
        // arguments; its stderr is inherited so server errors show in the test output.
        s_server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Djava.rmi.server.hostname=localhost", "-cp", System.getProperty("java.class.path"),
                RemotePropertyServer.class.getName(), dir.getPath(), String.valueOf(s_port))
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Blocks until the child prints its first line, and setup goes on only when that line
        // contains "ready".
        String ready = new BufferedReader(new InputStreamReader(s_server.getInputStream())).readLine();
        assertTrue("server did not start: " + ready, ready != null && ready.contains("ready"));
    }

    @AfterClass
    public static void stopServer() throws Exception {
        s_server.destroy();
        s_server.waitFor();
    }

    /** Initialize ClientPSComponent as the JCore host does, with the server at port. */
    private static LocalPropertyServer connect(int port) {
        // ComponentMgr.getServerInterface reads jcore.server.port, and the property is cleared
        // right after initialize so later tests see only the port they pass.
        System.setProperty("jcore.server.port", String.valueOf(port));
        ComponentInfo cfg = new ComponentInfo("test");
        cfg.setString(null, "DBPATH", s_tmp.getRoot().getPath());
        ClientPSComponent component = new ClientPSComponent();
        component.initialize(cfg, new ComponentMgr());
        System.clearProperty("jcore.server.port");
        return (LocalPropertyServer) component.getInterface();
    }

    @Test
    public void serverDatabaseOverRmi() throws Exception {
        PropertyDBIF db = connect(s_port).getServerDB("shared");
        // The database must be an RMI stub rather than a local copy, so the writes below go to the
        // server process.
        assertTrue(db instanceof RemotePropertyDB_Stub);
        assertEquals("1", db.getString(null, "top"));
        db.setString("a/b", "s", "text");
        db.setInteger("a", "i", 7);
        db.setLong("a", "l", 1L << 40);
        db.setBoolean("a", "b", true);
        assertEquals("text", db.getString("a/b", "s", "def"));
        assertEquals(7, db.getInteger("a", "i", 0));
        assertEquals(1L << 40, db.getLong("a", "l", 0));
        assertTrue(db.getBoolean("a", "b", false));

        // A value written through the subkey's stub must show up through db, so both reach the
        // same server-side tree.
        PropertyDBIF sub = db.getSubkeyDB("sub");
        sub.setString(null, "new", "2");
        assertEquals("2", db.getString("sub", "new"));
        assertTrue(db.isDirty(true));

        // makePropertyDB yields a local PropertyDB that already holds the value just set on the
        // server.
        PropertyDB copy = db.makePropertyDB();
        assertEquals("2", copy.getString("sub", "new"));

        // After store(true), shared.prp is read directly to check the old value, the new one and
        // the new subkey a.
        db.store(true);
        assertFalse(db.isDirty(true));
        PropertyDB back = new PropertyDB(new File(s_tmp.getRoot(), "shared.prp"));
        assertEquals("1", back.getString("sub", "old"));
        assertEquals("2", back.getString("sub", "new"));
        assertEquals(7, back.getInteger("a", "i", 0));
    }

    @Test
    public void extensionAndCopyOfServerDatabase() throws Exception {
        LocalPropertyServer local = connect(s_port);
        assertEquals("cfg", local.getServerDB("shared", "cfg").getString(null, "mode"));

        PropertyDB copy = local.getCopyOfServerDB("shared");
        assertEquals("1", copy.getString(null, "top"));
        // Changing the copy must leave the server's value at 1.
        copy.setString(null, "top", "changed");
        assertEquals("1", local.getServerDB("shared").getString(null, "top"));
    }

    @Test
    public void noServerGivesNullButLocalDatabasesWork() throws Exception {
        // A fresh free port has no registry, so server lookups give null, yet getLocalDB still
        // reads shared.prp from DBPATH.
        LocalPropertyServer local = connect(freePort());
        assertNull(local.getServerDB("shared"));
        assertNull(local.getCopyOfServerDB("shared"));
        assertEquals("1", local.getLocalDB("shared").getString(null, "top"));
    }
}
