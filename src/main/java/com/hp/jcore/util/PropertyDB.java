package com.hp.jcore.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.io.Writer;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

/**
 *  A hierarchical property database: named string values and ordered
 *  subkeys, each a PropertyDB of its own. A key is a path of subkey
 *  names joined by '/'; null or "" is this DB itself.
 *
 *  File format: one "name=value" a line; a line "[a/b]" starts the
 *  subkey a/b; blank lines and lines starting with '#' are skipped.
 */

public class PropertyDB implements Serializable {

    /**
     *  Make an empty database, not a file.
     */
    public PropertyDB(String name) {
        m_name = name;
    }

    /**
     *  Read a database from a file.
     *  @throws FileNotFoundException if the file does not exist.
     *  @throws DBParseException if a line is malformed.
     */
    public PropertyDB(File file) throws IOException {
        // The name is the whole path, not the file name; scanFilespec renames it afterwards.
        this(file.getPath());
        m_filename = file.getPath();
        m_isFile = true;

        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
        try {
            PropertyDB current = this;
            String line;
            int lineNo = 0;
            while ((line = in.readLine()) != null) {
                lineNo++;
                // Only the first '=' splits, so values may hold '=' while names cannot; spaces on
                // both sides are kept. eq > 0 rejects a line starting with '='.
                int eq = line.indexOf('=');
                // Only a '#' in the first column starts a comment; "  #x" with no '=' fails to
                // parse.
                if (line.trim().length() == 0 || line.startsWith("#")) {
                    continue;
                }
                else if (line.startsWith("[") && line.endsWith("]")) {
                    // Section paths resolve from this DB, not from the section before: "[a/b]"
                    // after "[c]" is a/b, not c/a/b.
                    current = getKey(line.substring(1, line.length() - 1), true);
                }
                else if (eq > 0) {
                    // A name repeated in the file keeps its first place and its last value.
                    current.setString(null, line.substring(0, eq), line.substring(eq + 1));
                }
                else {
                    // lineNo counts skipped lines too, so it is the 1-based line in the file.
                    throw new DBParseException(m_filename, lineNo, line);
                }
            }
        } finally {
            in.close();
        }
        // Parsing went through putValue and addSubkey, which set the dirty flags.
        clearDirty();
    }

    /**
     *  Set the file this database is stored to.
     */
    public synchronized void
    setFilename(String filename)
    {
        m_filename = filename;
    }

    /**
     *  Set whether this database is stored to a file of its own.
     */
    public synchronized void
    setIsFile(boolean isFile)
    {
        m_isFile = isFile;
    }

    /**
     *  Write each file-backed database in this tree to its file.
     */
    public synchronized void
    store(boolean clearDirty)
    throws IOException
    {
        // Only file-backed DBs open a file; the values of the others go into the file of their
        // nearest file-backed ancestor through write().
        if (m_isFile) {
            Writer out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(m_filename), "UTF-8"));
            try {
                write(out, null);
            } finally {
                out.close();
            }
        }
        // Every subkey is visited, so file-backed DBs at any depth write their own files; false
        // since the top call clears the whole tree at once.
        for (int i = 0; i < m_subkeys.size(); i++) {
            ((PropertyDB) m_subkeys.elementAt(i)).store(false);
        }
        if (clearDirty) {
            clearDirty();
        }
    }

    /**
     *  Add a database as a subkey under its own name, replacing one
     *  of that name.
     */
    public synchronized void
    addSubkey(PropertyDB db)
    {
        PropertyDB old = findSubkey(db.getDBName());
        if (old == null) {
            m_subkeys.addElement(db);
        }
        else {
            // The replacement takes the old one's place in the order.
            m_subkeys.setElementAt(db, m_subkeys.indexOf(old));
        }
        m_dirty = true;
    }

    /**
     *  Add an empty subkey, unless it exists.
     */
    public synchronized void
    addSubkey(String subkey)
    {
        // For an existing subkey nothing changes, the dirty flag included.
        if (findSubkey(subkey) == null) {
            m_subkeys.addElement(new PropertyDB(subkey));
            m_dirty = true;
        }
    }

    public synchronized String
    getDBName()
    {
        return m_name;
    }

    public synchronized void
    setDBName(String newName)
    {
        m_name = newName;
    }

    /**
     *  Has this DB changed since it was read, made or cleared?
     *  @param recursive Also look at the subkeys, at any depth.
     */
    public synchronized boolean
    isDirty(boolean recursive)
    {
        // Stops at the first dirty subkey; with recursive false only this DB's own flag counts.
        for (int i = 0; recursive && i < m_subkeys.size(); i++) {
            if (((PropertyDB) m_subkeys.elementAt(i)).isDirty(true)) {
                return true;
            }
        }
        return m_dirty;
    }

    /**
     *  Clear the dirty flag of this DB and all its subkeys.
     */
    public synchronized void
    clearDirty()
    {
        m_dirty = false;
        for (int i = 0; i < m_subkeys.size(); i++) {
            ((PropertyDB) m_subkeys.elementAt(i)).clearDirty();
        }
    }

    public synchronized boolean
    existsKey(String subkey)
    {
        return findSubkey(subkey) != null;
    }

    public synchronized boolean
    existsName(String name)
    {
        return m_values.containsKey(name);
    }

    public synchronized void
    removeSubkey(String subkey)
    {
        // A missing subkey gives null, which removeElement does not find, so the flag stays as it
        // was.
        if (m_subkeys.removeElement(findSubkey(subkey))) {
            m_dirty = true;
        }
    }

    public synchronized void
    removeName(String name)
    {
        if (m_names.removeElement(name)) {
            m_values.remove(name);
            m_dirty = true;
        }
    }

    /**
     *  Rename a subkey; it keeps its place, values and subkeys.
     */
    public synchronized void
    renameSubkey(String oldKey, String newKey)
    {
        PropertyDB db = findSubkey(oldKey);
        if (db != null) {
            db.setDBName(newKey);
            m_dirty = true;
        }
    }

    /**
     *  Get the live database of a key, or null.
     */
    public synchronized PropertyDB
    getSubkeyDB(String key)
    {
        return getKey(key, false);
    }

    /**
     *  Get the names of the subkeys of a key, in order.
     */
    public synchronized Vector
    getSubkeys(String key)
    {
        Vector keys = new Vector();
        PropertyDB db = getKey(key, false);
        // A missing key yields the empty result itself; an existing key's list is copied first.
        Vector subkeys = (db == null) ? keys : (Vector) db.m_subkeys.clone();
        for (int i = 0; i < subkeys.size(); i++) {
            keys.addElement(((PropertyDB) subkeys.elementAt(i)).getDBName());
        }
        return keys;
    }

    /**
     *  Get the value names of a key, in order.
     */
    public synchronized Vector
    getNames(String key)
    {
        PropertyDB db = getKey(key, false);
        return (db == null) ? new Vector() : (Vector) db.m_names.clone();
    }

    /**
     *  Get a value, or null.
     */
    public synchronized String
    getString(String key, String name)
    {
        PropertyDB db = getKey(key, false);
        // name must not be null: Hashtable.get throws NullPointerException on a null key.
        return (db == null) ? null : (String) db.m_values.get(name);
    }

    public synchronized String
    getString(String key, String name, String def)
    {
        String value = getString(key, name);
        return (value == null) ? def : value;
    }

    /**
     *  Set a value, making the subkeys of the key that are missing.
     */
    public synchronized void
    setString(String key, String name, String value)
    {
        // Only setters make subkeys; reads never do. Hashtable.put rejects a null name or value.
        getKey(key, true).putValue(name, value);
    }

    public synchronized int
    getInteger(String key, String name, int def)
    {
        try {
            // A missing value reaches parseInt as null, which also throws NumberFormatException,
            // so missing, malformed and out-of-range values like "3000000000" all give def.
            return Integer.parseInt(getString(key, name));
        } catch (NumberFormatException nfe) {
            return def;
        }
    }

    public synchronized void
    setInteger(String key, String name, int value)
    {
        setString(key, name, String.valueOf(value));
    }

    public synchronized long
    getLong(String key, String name, long def)
    {
        try {
            return Long.parseLong(getString(key, name));
        } catch (NumberFormatException nfe) {
            return def;
        }
    }

    public synchronized void
    setLong(String key, String name, long value)
    {
        setString(key, name, String.valueOf(value));
    }

    public synchronized boolean
    getBoolean(String key, String name, boolean def)
    {
        // "" stands for a missing value; only "true" or "false", in any case, count, so "yes"
        // gives def.
        String value = getString(key, name, "");
        if (value.equalsIgnoreCase("true")) {
            return true;
        }
        else if (value.equalsIgnoreCase("false")) {
            return false;
        }
        return def;
    }

    public synchronized void
    setBoolean(String key, String name, boolean value)
    {
        setString(key, name, String.valueOf(value));
    }

    /**
     *  Read the files of a directory that match one of the patterns
     *  (split by ';', with '*' and '?') and add each as a subkey named
     *  by its file name. Files that cannot be read are skipped.
     *  @return The number of files added.
     */
    public synchronized int
    scanFilespec(String dir, String filespecList)
    {
        // Each pattern is quoted with \Q...\E and reopened around the wildcards: "*.cfg;?.prp"
        // becomes \Q\E.*\Q.cfg\E|\Q\E.\Q.prp\E. matches() needs the whole file name.
        String regex = "\\Q" + filespecList.replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q").replace(";", "\\E|\\Q") + "\\E";
        // null when dir is missing or not a directory, giving 0.
        String[] files = new File(dir).list();
        int count = 0;

        if (files != null) {
            // Sorted so subkeys are added in name order, whatever order list() returns.
            Arrays.sort(files);
            for (int i = 0; i < files.length; i++) {
                if (files[i].matches(regex)) {
                    try {
                        // Directories and unparsable files throw IOException here and are not
                        // counted.
                        PropertyDB db = new PropertyDB(new File(dir, files[i]));
                        // The DB stays file-backed, so store writes it back to its own file.
                        db.setDBName(files[i]);
                        addSubkey(db);
                        count++;
                    } catch (IOException ioe) {
                    }
                }
            }
        }
        return count;
    }

    /**
     *  Get the database of a key path, or null; with create, the
     *  missing subkeys are made.
     */
    private synchronized PropertyDB
    getKey(String key, boolean create)
    {
        PropertyDB db = this;
        if (key != null && key.length() > 0) {
            // split drops trailing empty names, so "a/" is "a", but a leading or inner one, as in
            // "a//b", is a name of its own.
            String[] names = key.split("/");
            for (int i = 0; i < names.length && db != null; i++) {
                if (create) {
                    db.addSubkey(names[i]);
                }
                db = db.findSubkey(names[i]);
            }
        }
        return db;
    }

    /**
     *  Get the subkey of this name at this level, or null.
     */
    private synchronized PropertyDB
    findSubkey(String subkey)
    {
        for (int i = 0; i < m_subkeys.size(); i++) {
            PropertyDB db = (PropertyDB) m_subkeys.elementAt(i);
            if (db.getDBName().equals(subkey)) {
                return db;
            }
        }
        return null;
    }

    private synchronized void
    putValue(String name, String value)
    {
        // New names go to the end; a changed value keeps its name's place.
        if (!m_values.containsKey(name)) {
            m_names.addElement(name);
        }
        m_values.put(name, value);
        m_dirty = true;
    }

    /**
     *  Write the values of this DB, then each subkey that is not a
     *  file of its own under a "[path]" line.
     */
    private synchronized void
    write(Writer out, String path)
    throws IOException
    {
        // Values go first: after a "[...]" line the reader files every value under that section.
        for (int i = 0; i < m_names.size(); i++) {
            String name = (String) m_names.elementAt(i);
            // Nothing is escaped: to read back the same, names must hold no '=' and neither names
            // nor values a line break.
            out.write(name + "=" + m_values.get(name) + "\n");
        }
        for (int i = 0; i < m_subkeys.size(); i++) {
            PropertyDB db = (PropertyDB) m_subkeys.elementAt(i);
            // File-backed subkeys, with all below them, are left out; store writes them to their
            // own files.
            if (!db.m_isFile) {
                // Headers carry the full path from the file's top DB, as the reader resolves them
                // from there: b under a gives "[a/b]".
                String subPath = (path == null) ? db.getDBName() : path + "/" + db.getDBName();
                // Written even for an empty subkey, so it still exists after reading back.
                out.write("[" + subPath + "]\n");
                db.write(out, subPath);
            }
        }
    }

    private String      m_name;
    private String      m_filename;
    private boolean     m_isFile;
    private boolean     m_dirty;
    private Vector      m_names    = new Vector();
    private Hashtable   m_values   = new Hashtable();
    private Vector      m_subkeys  = new Vector();
}
