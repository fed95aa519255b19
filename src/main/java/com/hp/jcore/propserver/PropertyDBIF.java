package com.hp.jcore.propserver;

import com.hp.jcore.util.PropertyDB;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

/**
 *  RMI Interface for the PropertyDB
 */

public interface PropertyDBIF extends Remote {

    // Retrieve the property database.
    public PropertyDB makePropertyDB()
    throws RemoteException;

    // Add subkey before current position.
	public void addSubkey(PropertyDB db)
	throws RemoteException;

    // Add subkey before current position.
	public void addSubkey(String subkey)
	throws RemoteException;

	// Get db name
	public String getDBName()
	throws RemoteException;

	// Set db name
	public void setDBName(String newName)
	throws RemoteException;

	// Is this DB dirty?
	public boolean isDirty(boolean recursive)
	throws RemoteException;

	// Clear dirty flag.
	public void clearDirty()
	throws RemoteException;

	// Does subkey exist at current level?
	public boolean existsKey(String subkey)
	throws RemoteException;

	// Does name exist at current level?
	public boolean existsName(String name)
	throws RemoteException;

	// Remove a subkey by value.
	public void removeSubkey(String subkey)
	throws RemoteException;

	// Remove a name by value.
	public void removeName(String name)
	throws RemoteException;

	// Rename the specified subkey.
	public void renameSubkey(String oldKey, String newKey)
	throws RemoteException;

	// Get the database for the specified subkey.
	public PropertyDBIF getSubkeyDB(String subkey)
	throws RemoteException;

	// Get all subkeys in current key.
	public Vector getSubkeys(String subkey)
	throws RemoteException;

	// Get all names in current key.
	public Vector getNames(String subkey)
	throws RemoteException;

	// Reverse the I/O, writing from memory to file.
	public void store(boolean clearDirty)
	throws RemoteException, IOException;

	// Get the specified String value.
	public String getString(String key, String name)
	throws RemoteException;

	// Get the specified String value.
	public String getString(String key, String name, String def)
	throws RemoteException;

	// Set the specified String value.
	public void setString(String key, String name, String value)
	throws RemoteException;

	// Get the specified Integer value.
	public int getInteger(String key, String name, int def)
	throws RemoteException;

	// Set the specified Integer value.
	public void setInteger(String key, String name, int value)
	throws RemoteException;

	// Get the specified Long value.
	public long getLong(String key, String name, long def)
	throws RemoteException;

	// Set the specified Long value.
	public void setLong(String key, String name, long value)
	throws RemoteException;

	// Get the specified boolean value.
	public boolean getBoolean(String key, String name, boolean def)
	throws RemoteException;

	// Set the specified boolean value.
	public void setBoolean(String key, String name, boolean value)
	throws RemoteException;

    // Scan a directory for files matching the filespec list.
    public int scanFilespec(String dir, String filespecList)
    throws RemoteException;
}
