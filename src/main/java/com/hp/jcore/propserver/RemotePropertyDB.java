package com.hp.jcore.propserver;

import com.hp.jcore.framework.JCoreUnicastRemoteObject;
import com.hp.jcore.framework.ServiceManager;
import com.hp.jcore.util.PropertyDB;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Vector;

/**
 * RMI wrapper around one PropertyDB; every method forwards directly to m_db and adds no locking of
 * its own.
 */
public class RemotePropertyDB extends JCoreUnicastRemoteObject implements PropertyDBIF {

	public RemotePropertyDB(PropertyDB pdb, LocalPropertyServer lSvr) throws RemoteException {
		// Uses the port suggested by ServiceManager for this remote object.
		super(ServiceManager.getSuggestedRemotePort());
		// This class only hands m_lSvr on to the wrappers built in getSubkeyDB.
		m_lSvr = lSvr;
		m_db = pdb;
	}

	// Retrieve the property database.
	public PropertyDB makePropertyDB()
	throws RemoteException{
		// Returns the wrapped instance itself rather than building a new database.
		return m_db;
	}

	// Add subkey before current position.
	public void addSubkey(PropertyDB db)
	throws RemoteException{
		m_db.addSubkey(db);
	}

	// Add subkey before current position.
	public void addSubkey(String subkey)
	throws RemoteException{
		m_db.addSubkey(subkey);
	}

	// Get db name
	public String getDBName()
	throws RemoteException{
		return m_db.getDBName();
	}

	// Set db name
	public void setDBName(String newName)
	throws RemoteException{
		m_db.setDBName(newName);
	}

	// Is this DB dirty?
	public boolean isDirty(boolean recursive)
	throws RemoteException{
		return m_db.isDirty(recursive);
	}

	// Clear dirty flag.
	public void clearDirty()
	throws RemoteException{
		m_db.clearDirty();
	}

	// Does subkey exist at current level?
	public boolean existsKey(String subkey)
	throws RemoteException{
		return m_db.existsKey(subkey);
	}

	// Does name exist at current level?
	public boolean existsName(String name)
	throws RemoteException{
		return m_db.existsName(name);
	}

	// Remove a subkey by value.
	public void removeSubkey(String subkey)
	throws RemoteException{
		m_db.removeSubkey(subkey);
	}

	// Remove a name by value.
	public void removeName(String name)
	throws RemoteException{
		m_db.removeName(name);
	}

	// Rename the specified subkey.
	public void renameSubkey(String oldKey, String newKey)
	throws RemoteException{
		m_db.renameSubkey(oldKey, newKey);
	}

	// Get the database for the specified subkey.
	public PropertyDBIF getSubkeyDB(String subkey)
	throws RemoteException{
		// Null when the subkey does not exist; otherwise a new wrapper is built on each call, so
		// two calls for the same subkey give distinct wrapper objects.
		PropertyDBIF rpdb = null;
		PropertyDB db = m_db.getSubkeyDB(subkey);

		if (db != null) {
			rpdb = new RemotePropertyDB(db, m_lSvr);
		}
		return rpdb;
	}

	// Get all subkeys in current key.
	public Vector getSubkeys(String subkey)
	throws RemoteException{
		return m_db.getSubkeys(subkey);
	}

	// Get all names in current key.
	public Vector getNames(String subkey)
	throws RemoteException{
		return m_db.getNames(subkey);
	}

	// Reverse the I/O, writing from memory to file.
	public void store(boolean clearDirty)
	throws RemoteException, IOException{
		// An IOException from the write reaches the caller unchanged.
		m_db.store(clearDirty);
	}

	// Get the specified String value.
	public String getString(String key, String name)
	throws RemoteException{
		return m_db.getString(key, name);
	}

	// Get the specified String value.
	public String getString(String key, String name, String def)
	throws RemoteException{
		return m_db.getString(key, name, def);
	}

	// Set the specified String value.
	public void setString(String key, String name, String value)
	throws RemoteException{
		m_db.setString(key, name, value);
	}

	// Get the specified Integer value.
	public int getInteger(String key, String name, int def)
	throws RemoteException{
		return m_db.getInteger(key, name, def);
	}

	// Set the specified Integer value.
	public void setInteger(String key, String name, int value)
	throws RemoteException{
		m_db.setInteger(key, name, value);
	}

	// Get the specified Long value.
	public long getLong(String key, String name, long def)
	throws RemoteException{
		return m_db.getLong(key, name, def);
	}

	// Set the specified Long value.
	public void setLong(String key, String name, long value)
	throws RemoteException{
		m_db.setLong(key, name, value);
	}

	// Get the specified boolean value.
	public boolean getBoolean(String key, String name, boolean def)
	throws RemoteException{
		return m_db.getBoolean(key, name, def);
	}

	// Set the specified boolean value.
	public void setBoolean(String key, String name, boolean value)
	throws RemoteException{
		m_db.setBoolean(key, name, value);
	}

    // Scan a directory for files matching the filespec list.
    public int scanFilespec(String dir, String filespecList)
    throws RemoteException {
        return m_db.scanFilespec(dir, filespecList);
    }

    /**
     * The reference passed to the constructor, not a copy: changes made through this interface
     * alter the creator's PropertyDB directly.
     */
    private PropertyDB m_db;
    private LocalPropertyServer m_lSvr;
}
