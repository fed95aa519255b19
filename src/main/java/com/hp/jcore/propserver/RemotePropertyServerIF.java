/*
 * Declares the remote interface through which clients fetch a property database by name:
 * getServerDB returns a PropertyDBIF, optionally chosen with an extension, while getCopyOfServerDB
 * returns a PropertyDB value.
 */
package com.hp.jcore.propserver;

import com.hp.jcore.util.DBParseException;
import com.hp.jcore.util.PropertyDB;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RemotePropertyServerIF extends Remote {
  PropertyDBIF getServerDB(String name) throws RemoteException, IOException, DBParseException;
  PropertyDBIF getServerDB(String name, String exten) throws RemoteException, IOException, DBParseException;
  PropertyDB getCopyOfServerDB(String name) throws RemoteException, IOException, DBParseException;
}
