/*
 * Exercises PropertyDB on its own: typed getters and setters with defaults over '/'-separated key
 * paths, subkey and name order, dirty flags, a store and read-back round trip through the file
 * format, parse errors, and directory scanning by file pattern.
 */
package com.hp.jcore.util;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PropertyDBTest {

    @Rule
    public TemporaryFolder m_tmp = new TemporaryFolder();

    private File write(String name, String text) throws Exception {
        File file = new File(m_tmp.getRoot(), name);
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file;
    }

    @Test
    public void typedValuesWithDefaultsAndKeyPaths() {
        PropertyDB db = new PropertyDB("test");
        db.setInteger("a/b", "int", 42);
        db.setLong("a/b", "long", 1L << 40);
        db.setBoolean("a", "bool", true);
        // The empty key and null both address the root, so "text" sits beside subkey a.
        db.setString("", "text", "top");
        db.setString("a", "bad", "x1");

        assertEquals(42, db.getInteger("a/b", "int", -1));
        assertEquals(1L << 40, db.getLong("a/b", "long", -1));
        assertTrue(db.getBoolean("a", "bool", false));
        assertEquals("top", db.getString(null, "text"));
        // getSubkeyDB returns the live child a, so the rest of the path, "b", resolves from there.
        assertEquals(42, db.getSubkeyDB("a").getInteger("b", "int", -1));

        assertNull(db.getString("a/b", "missing"));
        assertEquals("def", db.getString("a/x", "text", "def"));
        // "x1" fails Integer.parseInt and Long.parseLong, so the defaults come back; getBoolean
        // accepts only true or false in any case, so it falls back too.
        assertEquals(-1, db.getInteger("a", "bad", -1));
        assertEquals(-2L, db.getLong("a", "bad", -2L));
        assertTrue(db.getBoolean("a", "bad", true));
        // A missing name reads as "" in getBoolean, which is neither word, giving the default.
        assertFalse(db.getBoolean("a", "missing", false));
        assertNull(db.getSubkeyDB("a/x"));
        assertEquals(Arrays.asList("a"), db.getSubkeys(null));
    }

    @Test
    public void subkeysAndNamesAtOneLevel() {
        PropertyDB db = new PropertyDB("test");
        db.addSubkey("one");
        db.setString("two", "v", "2");
        db.addSubkey("three");
        // Adding an existing name does nothing, so the order stays one, two, three.
        db.addSubkey("one");
        assertEquals(Arrays.asList("one", "two", "three"), db.getSubkeys(""));

        PropertyDB other = new PropertyDB("two");
        other.setString(null, "v", "new");
        // Adding a database replaces the same-named entry in place rather than appending.
        db.addSubkey(other);
        assertEquals(Arrays.asList("one", "two", "three"), db.getSubkeys(""));
        assertEquals("new", db.getString("two", "v"));

        db.renameSubkey("two", "deux");
        assertEquals(Arrays.asList("one", "deux", "three"), db.getSubkeys(""));
        assertEquals("new", db.getString("deux", "v"));
        assertFalse(db.existsKey("two"));

        db.removeSubkey("one");
        assertEquals(Arrays.asList("deux", "three"), db.getSubkeys(null));

        db.setString(null, "x", "1");
        db.setString(null, "y", "2");
        // Re-setting x changes its value but not its place in the name order.
        db.setString(null, "x", "3");
        assertEquals(Arrays.asList("x", "y"), db.getNames(null));
        db.removeName("x");
        assertFalse(db.existsName("x"));
        assertTrue(db.existsName("y"));
        assertEquals(Arrays.asList("y"), db.getNames(null));
        assertTrue(db.getNames("nowhere").isEmpty());
        assertTrue(db.getSubkeys("nowhere").isEmpty());
    }

    @Test
    public void dirtyFlags() throws Exception {
        PropertyDB db = new PropertyDB("test");
        assertFalse(db.isDirty(true));
        // Creating a and b also marks the root dirty, since each parent's addSubkey sets its flag.
        db.setString("a/b", "v", "1");
        assertTrue(db.isDirty(false));
        db.clearDirty();
        assertFalse(db.isDirty(true));

        // Only b changes now: the root's own flag stays clear while the recursive check finds b.
        db.setString("a/b", "v", "2");
        assertFalse(db.isDirty(false));
        assertTrue(db.isDirty(true));
        // db is not a file, so nothing is written; store(false) also leaves the flags set.
        db.store(false);
        assertTrue(db.isDirty(true));
        db.store(true);
        assertFalse(db.isDirty(true));

        db.removeName("missing");
        db.removeSubkey("missing");
        assertFalse(db.isDirty(true));
    }

    @Test
    public void storeThenReadBackTree() throws Exception {
        File file = new File(m_tmp.getRoot(), "tree.prp");
        PropertyDB db = new PropertyDB("tree");
        db.setFilename(file.getPath());
        db.setIsFile(true);
        // The parser splits at the first '=' and skips only lines that start with '#', so this
        // value comes back verbatim.
        db.setString(null, "eq", " a=b # c ");
        db.setString("a/b", "deep", "1");
        db.setString("a", "shallow", "[x]");
        // empty and a/e hold no values but still get "[path]" lines, so they come back as subkeys.
        db.addSubkey("empty");
        db.getSubkeyDB("a").addSubkey("e");

        File own = write("own.prp", "v=old\n");
        PropertyDB ownDB = new PropertyDB(own);
        ownDB.setDBName("own");
        ownDB.setString(null, "v", "new");
        // ownDB is a file of its own: store writes it to own.prp and leaves it out of tree.prp, so
        // back lacks it.
        db.addSubkey(ownDB);
        db.store(true);

        PropertyDB back = new PropertyDB(file);
        assertEquals(file.getPath(), back.getDBName());
        assertEquals(" a=b # c ", back.getString(null, "eq"));
        assertEquals("1", back.getString("a/b", "deep"));
        assertEquals("[x]", back.getString("a", "shallow"));
        assertEquals(Arrays.asList("a", "empty"), back.getSubkeys(null));
        assertEquals(Arrays.asList("b", "e"), back.getSubkeys("a"));
        assertFalse(back.isDirty(true));
        assertEquals("new", new PropertyDB(own).getString(null, "v"));
    }

    @Test
    public void malformedLineAndMissingFile() throws Exception {
        // The fifth line has neither '=' nor brackets, so parsing fails there.
        File file = write("bad.prp", "# comment\n\nok=1\n[sub]\nno equals sign\n");
        try {
            new PropertyDB(file);
            fail("a malformed line must not parse");
        } catch (DBParseException dpe) {
            assertTrue(dpe.getMessage().contains("line 5"));
        }
        try {
            new PropertyDB(new File(m_tmp.getRoot(), "none.prp"));
            fail("a missing file must not read");
        } catch (FileNotFoundException fnfe) {
        }
    }

    @Test
    public void scanFilespecAddsMatchingFiles() throws Exception {
        // Only a.cfg and b.prp match "*.cfg;?.prp": c.txt has another extension, and x1.prp and
        // dir.prp have more than one character before the dot.
        write("b.prp", "v=b\n");
        write("a.cfg", "v=a\n");
        write("c.txt", "v=c\n");
        write("x1.prp", "broken\n");
        new File(m_tmp.getRoot(), "dir.prp").mkdir();

        PropertyDB db = new PropertyDB("scan");
        assertEquals(2, db.scanFilespec(m_tmp.getRoot().getPath(), "*.cfg;?.prp"));
        assertEquals(Arrays.asList("a.cfg", "b.prp"), db.getSubkeys(null));
        assertEquals("b", db.getString("b.prp", "v"));

        db.setString("b.prp", "v", "changed");
        // Scanned subkeys are file-backed, so store on the root writes b.prp though the root is
        // not a file.
        db.store(false);
        assertEquals("changed", new PropertyDB(new File(m_tmp.getRoot(), "b.prp")).getString(null, "v"));
        // A missing directory lists as null, which gives zero.
        assertEquals(0, db.scanFilespec(new File(m_tmp.getRoot(), "none").getPath(), "*"));
    }
}
