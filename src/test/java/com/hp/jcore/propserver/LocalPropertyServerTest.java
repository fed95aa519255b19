/*
 * Checks a LocalPropertyServer built on a temporary directory with no server: local databases are
 * read from and stored to files named by database and extension, and every server lookup is
 * expected to give null.
 */
package com.hp.jcore.propserver;

import static org.junit.Assert.*;

import com.hp.jcore.util.PropertyDB;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LocalPropertyServerTest {

    @Rule
    public TemporaryFolder m_tmp = new TemporaryFolder();

    @Test
    public void localDatabasesReadAndStoreTheirFiles() throws Exception {
        File dir = m_tmp.getRoot();
        Files.write(new File(dir, "app.prp").toPath(), "[win]\nwidth=640\n".getBytes("UTF-8"));
        Files.write(new File(dir, "app.cfg").toPath(), "mode=cfg\n".getBytes("UTF-8"));
        // The second argument is null; the second test expects every server lookup to return null
        // in this setup.
        LocalPropertyServer server = new LocalPropertyServer(dir.getPath(), null);

        PropertyDB db = server.getLocalDB("app");
        assertEquals(640, db.getInteger("win", "width", 0));
        // Repeated lookups must return the same live object, so changes made through db are what
        // storeDB writes.
        assertSame(db, server.getLocalDB("app"));
        assertEquals("cfg", server.getLocalDB("app", "cfg").getString(null, "mode"));

        db.setInteger("win", "width", 800);
        server.storeDB("app", true);
        assertEquals(800, new PropertyDB(new File(dir, "app.prp")).getInteger("win", "width", 0));

        // No fresh.prp exists, yet an empty database is expected, and its own store(true) must
        // create the file.
        PropertyDB fresh = server.getLocalDB("fresh");
        assertTrue(fresh.getNames(null).isEmpty());
        fresh.setString(null, "v", "1");
        fresh.store(true);
        assertEquals("1", new PropertyDB(new File(dir, "fresh.prp")).getString(null, "v"));

        fresh.setString(null, "v", "2");
        // untouched is looked up but never changed; after shutdown it must leave no file, while
        // fresh's unsaved value 2 must reach its file.
        server.getLocalDB("untouched");
        server.shutdown();
        assertEquals("2", new PropertyDB(new File(dir, "fresh.prp")).getString(null, "v"));
        assertFalse(new File(dir, "untouched.prp").exists());
    }

    @Test
    public void noServerGivesNoServerDatabases() throws Exception {
        LocalPropertyServer server = new LocalPropertyServer(m_tmp.getRoot().getPath(), null);
        assertNull(server.getServerDB("app"));
        assertNull(server.getServerDB("app", "cfg"));
        assertNull(server.getCopyOfServerDB("app"));
    }
}
