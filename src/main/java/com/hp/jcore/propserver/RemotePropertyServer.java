package com.hp.jcore.propserver;

import com.hp.jcore.framework.JCoreUnicastRemoteObject;
import com.hp.jcore.framework.ServiceManager;
import com.hp.jcore.util.DBParseException;
import com.hp.jcore.util.PropertyDB;

import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

/**
 * This is the RemotePropertyServer class.  The
 * remotePropertyServer provides access to PropertyDBs across
 * the network.
 */

public class RemotePropertyServer extends JCoreUnicastRemoteObject implements RemotePropertyServerIF {

  /**
   * Every database served, and every RemotePropertyDB handed out, is backed by this local server.
   */
  private LocalPropertyServer m_local;

  public RemotePropertyServer(LocalPropertyServer local) throws RemoteException {
    // Exports this object on the port ServiceManager suggests.
    super(ServiceManager.getSuggestedRemotePort());
    m_local = local;
  }

  /**
   * This is the getServerDB(name) method.  It should be called by
   * remote sites.  It loads a PropertyDB from local storage by
   * calling local.getLocalDB(name), and then makes a RemotePropertyDB
   * for it to deliver the result.
   */
  public PropertyDBIF getServerDB(String name) throws RemoteException, IOException, DBParseException {
    // A missing database and a failure to export its wrapper both give null, so callers can't tell
    // them apart.
    PropertyDB db = m_local.getLocalDB(name);
    if (db != null) {
      try {
        return new RemotePropertyDB(db, m_local);
      } catch (RemoteException re) {
        return null;
      }
    } else {
      return null;
    }
  }

  public PropertyDBIF getServerDB(String name, String exten) throws RemoteException, IOException, DBParseException {
    PropertyDB db = m_local.getLocalDB(name, exten);
    if (db != null) {
      try {
        return new RemotePropertyDB(db, m_local);
      } catch (RemoteException re) {
        return null;
      }
    } else {
      return null;
    }
  }

  /**
   * Returns the database itself rather than a RemotePropertyDB wrapper; null passes through.
   */
  public PropertyDB getCopyOfServerDB(String name) throws RemoteException, IOException, DBParseException {
    return m_local.getLocalDB(name);
  }

  /**
   * Start the server: create the RMI registry on the port and bind a
   * RemotePropertyServer for the databases under dbpath as
   * SERVER_PROPERTY_SERVER. It serves until stopped.
   */
  public static void main(String[] args) throws Exception {
    if (args.length < 1) {
      System.err.println("usage: RemotePropertyServer <dbpath> [<registry port>]");
      System.exit(2);
    }
    // A non-numeric port throws NumberFormatException. Without a port, the standard registry port
    // 1099 is used.
    int port = (args.length > 1) ? Integer.parseInt(args[1]) : Registry.REGISTRY_PORT;
    Registry registry = LocateRegistry.createRegistry(port);
    registry.bind("SERVER_PROPERTY_SERVER", new RemotePropertyServer(new LocalPropertyServer(args[0], null)));
    System.out.println("Property server ready on port " + port + " for " + args[0]);
  }
}
