package com.hp.jcore.propserver;

import com.hp.jcore.util.PropertyDB;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Keeps one PropertyDB per local database name, loaded on first use, and forwards server-shared
 * requests to the remote server when one is given.
 */
public class LocalPropertyServer {

    public LocalPropertyServer(String localPath, RemotePropertyServerIF rServer) {
        // Ensures m_path ends in a separator so file names can be built by plain concatenation:
        // "data" becomes "data/" where the separator is '/'.
        if (localPath.charAt(localPath.length() - 1) != File.separatorChar) {
            m_path = localPath + File.separator;
        }
        else {
            m_path = localPath;
        }
        m_rServer = rServer;
    }

    /**
     * Get the database with the specified name if it lives locally.
     */
    public synchronized PropertyDB
    getLocalDB(String name) throws IOException
    {
        // The same cached instance is returned on every call, so edits accumulate in memory until
        // storeDB or shutdown writes them.
        PropertyDB db = (PropertyDB) m_dbs.get(name);

        if (db == null) {
            String fName = dbFileName(name);
            File file = new File(fName);
            try {
                db = new PropertyDB(file);
            } catch (FileNotFoundException fnfe) {
                /*
                 * We know we was pointed to a file that didn't exist
                 * straight off, so we set the name and the isFile
                 * flag manually.
                 */

                db = new PropertyDB(fName);
                db.setFilename(fName);
                db.setIsFile(true);
            }
            // A database for a missing file is cached too, with its file name already set.
            m_dbs.put(name, db);
        }
        return db;
    }

    /**
     * Get the database with the specified name if it lives locally.
     */
    public synchronized PropertyDB
    getLocalDB(String name, String exten) throws IOException
    {
        // Cache key is name + "." + exten, so getLocalDB("a", "prp") and getLocalDB("a") are
        // separate entries for the same file.
        PropertyDB db = (PropertyDB) m_dbs.get(name + "." + exten);

        if (db == null) {
            String fName = dbFileName(name, exten);
            File file = new File(fName);
            try {
                db = new PropertyDB(file);
            } catch (FileNotFoundException fnfe) {
                /*
                 * We know we was pointed to a file that didn't exist
                 * straight off, so we set the name and the isFile
                 * flag manually.
                 */

                db = new PropertyDB(fName);
                db.setFilename(fName);
                db.setIsFile(true);
            }
            m_dbs.put(name + "." + exten, db);
        }
        return db;
    }

    /**
     *  Get the interface for a server-shared database.
     *  @param name The name of the database.
     *  @return An IF for the database.
     */
    public PropertyDBIF
    getServerDB(String name)
    {
        PropertyDBIF dbIF = null;
        // Null is returned when there is no remote server or the remote call fails, so callers
        // must check for null.
        if (m_rServer != null) {
            try {
                dbIF = m_rServer.getServerDB(name);
            } catch (RemoteException re) {
            } catch (IOException ioe) {
            }
        }
        return dbIF;
    }

    /**
     *  Get the interface for a server-shared database.
     *  @param name The name of the database.
     *  @param exten The file extension of the database.
     *  @return An IF for the database.
     */
    public PropertyDBIF
    getServerDB(String name, String exten)
    {
        PropertyDBIF dbIF = null;
        if (m_rServer != null) {
            try {
                dbIF = m_rServer.getServerDB(name, exten);
            } catch (RemoteException re) {
            } catch (IOException ioe) {
            }
        }
        return dbIF;
    }

    /**
     *  Get the interface for a duplicate of a server-shared db.
     *  The local client db name is identical to the server db.
     *  @param name The name of the database.
     *  @return An IF for the database.
     */
    public PropertyDB
    getCopyOfServerDB(String name)
    {
        PropertyDB db = null;

        if (m_rServer != null) {
            try {
                db = m_rServer.getCopyOfServerDB(name);
            } catch (RemoteException e) {
            } catch (IOException ioe) {
            }
        }
        return db;
    }

    /*
     *  Shutdown the server. The loaded databases that have
     *  changed are written back.
     */
    public synchronized void shutdown()
    throws IOException
    {
        // Only databases reported dirty with the recursive check are written; an IOException stops
        // the loop and later databases are left unwritten.
        Enumeration e = m_dbs.keys();
        while (e.hasMoreElements()) {
            String name = (String) e.nextElement();
            PropertyDB db = (PropertyDB) m_dbs.get(name);
            if (db.isDirty(true)) {
                db.store(true);
            }
        }
    }

    /**
     * Dump any changes to the specified database.
     */
    void storeDB(String name, boolean clearDirty)
    throws IOException
    {
        // The name must be the cache key, including ".exten" for databases opened with an
        // extension; unknown names do nothing.
        PropertyDB db = (PropertyDB) m_dbs.get(name);

        if (db != null) {
            db.store(clearDirty);
        }
    }

    /**
     *  Get the filename for a DB.
     */
    private String dbFileName(String name) {
         // For name "prefs" this gives m_path + "prefs.prp".
         return m_path + name + ".prp";
    }

    /**
     *  Get the filename for a DB.
     */
    private String dbFileName(String name, String exten) {
        return m_path + name + "." + exten;
    }

    private Dictionary      m_dbs    = new Hashtable();
    private String          m_path;
    private RemotePropertyServerIF  m_rServer;
}
